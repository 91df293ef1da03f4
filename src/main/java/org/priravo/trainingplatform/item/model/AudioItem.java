/*
 * Audio item: an Item subclass carrying a URL and a duration, tagged "AudioItem" so Jackson can
 * pick it from the type property declared on Item. Instances are built through the nested Builder,
 * which wraps one fresh AudioItem and sets fields on it as each chained call is made. Equality and
 * hash code add only the URL to the Item fields, so two items differing only in duration are
 * equal.
 */
package org.priravo.trainingplatform.item.model;

import java.io.Serializable;
import java.util.Objects;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import org.codehaus.jackson.annotate.JsonTypeName;
import org.priravo.trainingplatform.creator.model.Creator;

@JsonTypeName(value = "AudioItem")
@Getter
@Setter
@NoArgsConstructor
public class AudioItem extends Item implements Serializable {

    public String url;
    public Long duration;

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof AudioItem))
            return false;
        if (!super.equals(o))
            return false;
        AudioItem item = (AudioItem) o;
        // Duration is left out here and in hashCode alike, which keeps the two consistent.
        return Objects.equals(url, item.url);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), url);
    }

    @Override
    public String toString() {
        // Lists url and the inherited fields but not duration or index.
        return "AudioItem{url='" + url + '\'' +
                ", name='" + name + '\'' +
                ", type='" + type + '\'' +
                ", key='" + key + '\'' +
                ", createdBy=" + createdBy +
                ", created=" + created +
                ", lastUpdatedBy=" + lastUpdatedBy +
                ", lastUpdated=" + lastUpdated +
                ", description='" + description + '\'' +
                ", deleted=" + deleted +
                '}';
    }

    /**
     * Each setter writes straight into the model created in the constructor and returns this typed
     * as AudioItem.Builder, so url and duration stay reachable later in a chain.
     */
    public static class Builder extends Item.Builder<AudioItem> {

        public Builder() {
            super(new AudioItem());
        }

        public AudioItem.Builder url(String url) {
            model.setUrl(url);
            return this;
        }

        public AudioItem.Builder duration(Long duration) {
            model.setDuration(duration);
            return this;
        }

        /**
         * Declared here under its own name rather than as an override; it sets the inherited
         * createdBy field directly.
         */
        public AudioItem.Builder createBy(Creator createdBy) {
            model.createdBy = createdBy;
            return this;
        }

        @Override
        public AudioItem.Builder description(String description) {
            model.description = description;
            return this;
        }

        @Override
        public AudioItem.Builder index(int index) {
            model.setIndex(index);
            return this;
        }

        @Override
        public AudioItem.Builder lastUpdatedBy(Creator lastUpdatedBy) {
            model.lastUpdatedBy = lastUpdatedBy;
            return this;
        }

        @Override
        public AudioItem.Builder name(String name) {
            model.setName(name);
            return this;
        }

        @Override
        public AudioItem.Builder type(String type) {
            model.setType(type);
            return this;
        }

        @Override
        public AudioItem.Builder created(long created) {
            model.created = created;
            return this;
        }

        @Override
        public AudioItem.Builder deleted(boolean deleted) {
            model.deleted = deleted;
            return this;
        }

        @Override
        public AudioItem.Builder key(String key) {
            model.key = key;
            return this;
        }

        @Override
        public AudioItem.Builder lastUpdated(long lastUpdated) {
            model.lastUpdated = lastUpdated;
            return this;
        }
    }

    /**
     * Each call returns a new builder and therefore a new AudioItem.
     */
    public static AudioItem.Builder builder() {
        return new AudioItem.Builder();
    }
}
