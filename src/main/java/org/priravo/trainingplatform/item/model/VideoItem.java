/*
 * Video item: an Item subclass with a URL and a duration, tagged "VideoItem" for Jackson subtype
 * selection; it mirrors AudioItem field for field. equals and hashCode add the URL to the Item
 * comparison but not the duration. The nested Builder wraps one new VideoItem, and its overrides
 * return VideoItem.Builder so that url and duration stay callable after inherited setters.
 */
package org.priravo.trainingplatform.item.model;

import java.io.Serializable;
import java.util.Objects;

import lombok.Getter;
import lombok.Setter;
import org.codehaus.jackson.annotate.JsonTypeName;
import org.priravo.trainingplatform.creator.model.Creator;

@JsonTypeName(value = "VideoItem")
@Getter
@Setter
public class VideoItem extends Item implements Serializable {

    public String url;
    /**
     * Boxed Long, so an unset duration is null rather than zero.
     */
    public Long duration;

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof VideoItem))
            return false;
        if (!super.equals(o))
            return false;
        VideoItem item = (VideoItem) o;
        // Duration is excluded, so two videos at the same URL with the same name and type are
        // equal whatever their lengths.
        return Objects.equals(url, item.url);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), url);
    }

    public static class Builder extends Item.Builder<VideoItem> {

        public Builder() {
            super(new VideoItem());
        }

        public Builder url(String url) {
            model.setUrl(url);
            return this;
        }

        public Builder duration(Long duration) {
            model.setDuration(duration);
            return this;
        }

        /**
         * A separate method, not an override, that sets the inherited createdBy field directly.
         */
        public Builder createBy(Creator createdBy) {
            model.createdBy = createdBy;
            return this;
        }

        @Override
        public Builder description(String description) {
            model.description = description;
            return this;
        }

        @Override
        public Builder index(int index) {
            model.setIndex(index);
            return this;
        }

        @Override
        public Builder lastUpdatedBy(Creator lastUpdatedBy) {
            model.lastUpdatedBy = lastUpdatedBy;
            return this;
        }

        @Override
        public Builder name(String name) {
            model.setName(name);
            return this;
        }

        @Override
        public Builder type(String type) {
            model.setType(type);
            return this;
        }

        @Override
        public Builder created(long created) {
            model.created = created;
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
    }

    /**
     * Each call yields a fresh builder and a fresh VideoItem.
     */
    public static VideoItem.Builder builder() {
        return new VideoItem.Builder();
    }
}
