/*
 * Flat, serializable view of a sponsor in which images are carried as plain strings instead of
 * ImageResource objects, with a key for identifying the record and a fluent Builder for filling it
 * in.
 */
package org.priravo.trainingplatform.sponser;

import java.io.Serializable;

public class SponsorDTO implements Serializable {
    public String bannerImage;
    public String imaeUrl;
    public String key;
    public String link;
    public String name;

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getBannerImage() {
        return bannerImage;
    }

    public String getImaeUrl() {
        return imaeUrl;
    }

    public String getKey() {
        return key;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public void setBannerImage(String bannerImage) {
        this.bannerImage = bannerImage;
    }

    public void setImaeUrl(String imaeUrl) {
        this.imaeUrl = imaeUrl;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setName(String name) {
        this.name = name;
    }

    public static class Builder {
        /**
         * Created when the Builder is constructed; every chained call sets a property on this one
         * instance through its setter.
         */
        public SponsorDTO sponsorDTO = new SponsorDTO();

        public Builder bannerImage(String bannerImage) {
            sponsorDTO.setBannerImage(bannerImage);
            return this;
        }

        /**
         * Returns the instance being filled, not a copy, so later builder calls still alter it.
         */
        public SponsorDTO buid() {
            return sponsorDTO;
        }

        /**
         * Stores into the imaeUrl property; the builder method name and the field name are spelled
         * differently.
         */
        public Builder imageUrl(String imageUrl) {
            sponsorDTO.setImaeUrl(imageUrl);
            return this;
        }

        public Builder key(String key) {
            sponsorDTO.setKey(key);
            return this;
        }

        public Builder link(String link) {
            sponsorDTO.setLink(link);
            return this;
        }

        public Builder name(String name) {
            sponsorDTO.setName(name);
            return this;
        }
    }
}
