/*
 * Abstract base for every kind of training item, adding a name, type and index to Model. The
 * Jackson 1.x annotations make the JSON "type" property carry a subtype name, and the listed names
 * map it to TextItem, VideoItem, AudioItem, WebPageItem or QuizItem when reading. The generic
 * Builder holds the model instance that a subclass constructor passes in and sets fields on it.
 * Subclasses override its methods to return their own builder type.
 */
package org.priravo.trainingplatform.item.model;

import java.io.Serializable;
import java.util.Objects;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.annotate.JsonTypeInfo;
import org.priravo.trainingplatform.helperClasses.Model;

@JsonSubTypes(value = {
        @JsonSubTypes.Type(
                value = TextItem.class,
                name = "TextItem"),
        @JsonSubTypes.Type(
                value = VideoItem.class,
                name = "VideoItem"),
        @JsonSubTypes.Type(
                value = AudioItem.class,
                name = "AudioItem"),
        @JsonSubTypes.Type(
                value = WebPageItem.class,
                name = "WebPageItem"),
        @JsonSubTypes.Type(
                value = QuizItem.class,
                name = "QuizItem")
})
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "type", use = JsonTypeInfo.Id.NAME)
@Getter
@Setter
@NoArgsConstructor
public abstract class Item extends Model implements Serializable{

    public String name;

    public String type;

    public int index;

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof Item))
            return false;
        if (!super.equals(o))
            return false;
        Item item = (Item) o;
        // Index takes no part in equality or the hash, so an item moved to another position stays
        // equal to its former copy.
        return Objects.equals(name, item.name) && Objects.equals(type, item.type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), name, type);
    }

    // T ties the builder to one concrete Item subclass; model is the instance passed to the
    // constructor, and every call changes it in place.
    public abstract static class Builder<T extends Item> extends Model.Builder<T> {
        public Builder(T model){
            super (model);
        }

        /**
         * Returns Builder<T>, so a chain through this base method loses subclass-only setters
         * unless the subclass overrides it.
         */
        public Builder<T> index(int index) {
            model.setIndex(index);
            return this;
        }

        public Builder<T> name(String name) {
            model.setName(name);
            return this;
        }

        public Builder<T> type(String type) {
            model.setType(type);
            return this;
        }

        public Builder<T> description(String description) {
            model.description = description;
            return this;
        }

        @Override
        public Builder<T> created(long created) {
            model.created = created;
            return this;
        }

        @Override
        public Builder<T> deleted(boolean deleted) {
            model.deleted = deleted;
            return this;
        }

        @Override
        public Builder<T> key(String key) {
            model.key = key;
            return this;
        }

        @Override
        public Builder<T> lastUpdated(long lastUpdated) {
            model.lastUpdated = lastUpdated;
            return this;
        }
    }

}
