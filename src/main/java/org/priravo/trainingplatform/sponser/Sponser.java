/*
 * Holds a sponsor's name, link and two image resources on top of the common record fields
 * inherited from Model, and offers a fluent Builder for assembling one. The Builder creates a
 * single Sponser up front, and each chained call writes straight into that instance's public
 * fields, so build hands back the same object the calls have been filling.
 */
package org.priravo.trainingplatform.sponser;

import org.priravo.trainingplatform.creator.model.Creator;
import org.priravo.trainingplatform.helperClasses.ImageResource;
import org.priravo.trainingplatform.helperClasses.Model;

public class Sponser extends Model {
    /**
     * Public like the other fields, so the Builder below assigns them directly rather than through
     * the setters.
     */
    public ImageResource bannerImage;
    public ImageResource imageResource;
    public String link;
    public String name;

    public Sponser() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public ImageResource getBannerImage() {
        return bannerImage;
    }

    /**
     * Returns the description field inherited from Model; setDescription below writes the same
     * field.
     */
    @Override
    public String getDescription() {
        return description;
    }

    public ImageResource getImageResource() {
        return imageResource;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public void setBannerImage(ImageResource bannerImage) {
        this.bannerImage = bannerImage;
    }

    @Override
    public void setDescription(String description) {
        this.description = description;
    }

    public void setImageResource(ImageResource imageResource) {
        this.imageResource = imageResource;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setName(String name) {
        this.name = name;
    }


    /**
     * Model.Builder receives the new Sponser in its constructor and exposes it as model, which
     * every method here changes in place.
     */
    public static class Builder extends Model.Builder<Sponser> {
        public Builder() {
            super(new Sponser());
        }

        public Builder bannerImage(ImageResource bannerImage) {
            model.bannerImage = bannerImage;
            return this;
        }

        public Builder description(String description) {
            model.description = description;
            return this;
        }

        public Builder imageResource(ImageResource imageResource) {
            model.imageResource = imageResource;
            return this;
        }

        public Builder link(String link) {
            model.link = link;
            return this;
        }

        public Builder name(String name) {
            model.name = name;
            return this;
        }

        @Override
        public Sponser build() {
            // No copy is made: calling build twice returns the same instance, and builder calls
            // made after build still change the object already returned.
            return model;
        }

        /**
         * These overrides narrow the return type to this Builder, so a chain such as
         * created(...).name(...) keeps access to the Sponser-specific methods.
         */
        @Override
        public Builder created(long created) {
            model.created = created;
            return this;
        }

        @Override
        public Builder createdBy(Creator createdBy) {
            model.createdBy = createdBy;
            return this;
        }

        @Override
        public Builder deleted(boolean deleted) {
            model.deleted = deleted;
            return this;
        }

        @Override
        public Builder key(String key) {
            model.key = key;
            return this;
        }

        @Override
        public Builder lastUpdated(long lastUpdated) {
            model.lastUpdated = lastUpdated;
            return this;
        }

        @Override
        public Builder lastUpdatedBy(Creator lastUpdatedBy) {
            model.lastUpdatedBy = lastUpdatedBy;
            return this;
        }
    }
}
