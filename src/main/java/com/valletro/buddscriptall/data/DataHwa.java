/*
 * Holds one video's title, url, date and image from the "hwa" array.
 */
package com.valletro.buddscriptall.data;

public class DataHwa {
    public String DataHwaTitle;
    public String DataHwaUrl;
    public String DataHwaDate;
    public String DataHwaImage;
}
