/*
 * Holds one video's title, url, date and image from the "chun" array.
 */
package com.valletro.buddscriptall.data;

public class DataChun {
    public String DataChunTitle;
    public String DataChunUrl;
    public String DataChunDate;
    public String DataChunImage;
}
