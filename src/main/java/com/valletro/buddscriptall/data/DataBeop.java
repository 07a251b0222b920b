/*
 * Holds one video's title, url, date and image from the "beop" array.
 */
package com.valletro.buddscriptall.data;

public class DataBeop {
    public String DataBeopTitle;
    public String DataBeopUrl;
    public String DataBeopDate;
    public String DataBeopImage;
}
