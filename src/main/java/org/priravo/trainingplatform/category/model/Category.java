/*
 * Describes a category by name and image on top of the common Model fields such as key,
 * description, creator and timestamps. Objects come from builder(), whose Builder fills a fresh
 * Category through Model.Builder's model field, or from the no-argument constructor and setters.
 * equals and hashCode extend Model's versions with the same two category fields, so the pair stays
 * consistent.
 */
package org.priravo.trainingplatform.category.model;

import java.io.Serializable;
import java.util.Objects;

import org.priravo.trainingplatform.creator.model.Creator;
import org.priravo.trainingplatform.helperClasses.ImageResource;
import org.priravo.trainingplatform.helperClasses.Model;

public class Category extends Model implements Serializable {
    public String name;
    public ImageResource imageResource;

    public Category(){
        super();
    }

    public static Builder builder(){
        return new Builder();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Category)) return false;
        // Model's equality check runs first, so two categories with the same name and image but
        // differing Model fields are not equal.
        if (!super.equals(o)) return false;
        Category category = (Category) o;
        // Objects.equals treats two null names, or two null images, as equal rather than throwing.
        return Objects.equals(name, category.name) &&
                Objects.equals(imageResource, category.imageResource);
    }

    @Override
    public String getDescription() {
        return description;
    }

    public ImageResource getImageResource() {
        return imageResource;
    }

    public String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        // Folding super.hashCode() together with the two fields that equals compares keeps equal
        // categories at equal hash codes.
        return Objects.hash(super.hashCode(),name, imageResource);
    }

    @Override
    public void setDescription(String description) {
        this.description = description;
    }

    public void setImageResource(ImageResource imageResource) {
        this.imageResource = imageResource;
    }

    public void setName(String name) {
        this.name = name;
    }

    public static class Builder extends Model.Builder<Category>{
        public Builder(){
            // The Category made here is the object every setter below writes into.
            super(new Category());
        }

        public Builder description(String description) {
            model.description = description;
            return this;
        }

        public Builder imageResource(ImageResource imageResource) {
            model.imageResource = imageResource;
            return this;
        }

        public Builder name(String name) {
            model.name = name;
            return this;
        }

        /**
         * These overrides write the Model fields directly and return Category.Builder, so a chain
         * can go on to name() or imageResource() after them.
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
