/*
 * Holds one video's title, url, date and image from the "aa" array.
 */
package com.valletro.buddscriptall.data;

public class DataAa {
    public String DataAaTitle;
    public String DataAaUrl;
    public String DataAaDate;
    public String DataAaImage;
}
