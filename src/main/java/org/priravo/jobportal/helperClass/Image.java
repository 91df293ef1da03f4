/*
 * Serializable value holding an image URL, a second URL in thumborUrl, and pixel width and height,
 * read and written through plain getters and setters.
 */
package org.priravo.jobportal.helperClass;

import java.io.Serializable;

@SuppressWarnings("UnusedDeclaration")
public class Image implements Serializable {

    public int height;

    public String imageUrl;

    public String thumborUrl;

    public int width;

    public Image() {
    }

    /**
     * Sets only the URL; width and height stay 0 and thumborUrl stays null until set.
     */
    public Image(final String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getHeight() {
        return height;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getThumborUrl() {
        return thumborUrl;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setThumborUrl(String thumborUrl) {
        this.thumborUrl = thumborUrl;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
