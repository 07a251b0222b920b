/*
 * Holds one video's title, url, date and image from the "ji" array.
 */
package com.valletro.buddscriptall.data;

public class DataJi {
    public String DataJiTitle;
    public String DataJiUrl;
    public String DataJiDate;
    public String DataJiImage;
}
