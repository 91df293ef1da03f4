/*
 * Serializable image description: a java.net.URL plus height and width. The URL is stored as a URL
 * object but read and written as a string. Parsing happens in the setter and in the builder's
 * image method. Equality and hashing cover all three fields.
 */
package org.priravo.trainingplatform.helperClasses;

import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Objects;

public class ImageResource implements Serializable {

    public URL imageResourceURL;
    public double height;
    public double width;

    public ImageResource() {
    }

    public static ImageResource.Builder builder(){
        return new ImageResource.Builder(new ImageResource());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof ImageResource))
            return false;
        ImageResource imageResource = (ImageResource) o;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==;
        // URL.equals may resolve host names, so this comparison can be slow.
        return Double.compare(imageResource.height, height) == 0
                && Double.compare(imageResource.width, width) == 0
                && Objects.equals(this.imageResourceURL, imageResource.imageResourceURL);
    }

    public double getHeight() {
        return height;
    }

    public String getImageResourceURL() {
        return imageResourceURL == null ? "http://" : imageResourceURL.toString();
    }

    public double getWidth() {
        return width;
    }

    @Override
    public int hashCode() {
        return Objects.hash(imageResourceURL, height, width);
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public void setImageResourceURL(String imageResourceURL) {
        try {
            if (imageResourceURL != null && !imageResourceURL.equals("")) {
                this.imageResourceURL = new URL(imageResourceURL);
            } else {
                this.imageResourceURL = new URL("http://");
            }
        } catch (MalformedURLException e) {
            this.imageResourceURL = null;
            e.printStackTrace();
        }
    }

    public void setWidth(double width) {
        this.width = width;
    }

    public static class Builder {

        public ImageResource imageResource;

        public Builder(ImageResource imageResource){
            this.imageResource = imageResource;
        }

        public ImageResource build(){
            return imageResource;
        }

        public Builder height(double height){
            imageResource.height = height;
            return this;
        }

        public Builder image( String imageResourceURL){
            try {
                // Unlike the setter, null or empty input here leaves the field null; valid input
                // is parsed once here and again inside setImageResourceURL.
                if (imageResourceURL != null && !imageResourceURL.equals("")) {
                    imageResource.setImageResourceURL(new URL(imageResourceURL).toString());
                } else {
                    imageResource.imageResourceURL = null;
                }
            } catch (MalformedURLException e) {
                imageResource.imageResourceURL = null;
                e.printStackTrace();
            }
            return this;
        }

        public Builder width(double width){
            imageResource.width = width;
            return this;
        }
    }
}
