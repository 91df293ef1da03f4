/*
 * Flat transfer object for an item, with key, type, name, description, duration, seconds and a
 * completion flag, filled through a chained builder.
 */
package org.priravo.trainingplatform.item.model;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class ItemDTO {
    public String key;
    public String type;
    public String name;
    public String description;
    public long duration;
    public long seconds;
    public boolean completed;

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        /**
         * The builder owns a single ItemDTO created in its constructor, and build returns that
         * same instance, so builder calls made after build still change the returned object.
         */
        public ItemDTO itemDto;

        public Builder() {
            itemDto = new ItemDTO();
        }

        public Builder key(String key) {
            itemDto.setKey(key);
            return this;
        }

        public Builder type(String type) {
            itemDto.setType(type);
            return this;
        }

        public Builder name(String name) {
            itemDto.setName(name);
            return this;
        }

        public Builder description(String description) {
            itemDto.setDescription(description);
            return this;
        }

        public Builder duration(long duration) {
            itemDto.setDuration(duration);
            return this;
        }

        /**
         * Takes an int, which widens to the long field.
         */
        public Builder seconds(int seconds) {
            itemDto.setSeconds(seconds);
            return this;
        }

        public Builder completed(boolean completed) {
            itemDto.setCompleted(completed);
            return this;
        }

        public ItemDTO build() {
            return itemDto;
        }
    }
}
