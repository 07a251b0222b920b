/*
 * Holds one video's title, url, date and image from the "ban" array.
 */
package com.valletro.buddscriptall.data;

public class DataBan {
    public String DataBanTitle;
    public String DataBanUrl;
    public String DataBanDate;
    public String DataBanImage;
}
