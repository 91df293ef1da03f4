/*
 * Flat carrier for three progress values: seconds reached, a completion flag and a key, with no
 * item reference, type or audit fields. It is filled through setters or the fluent Builder.
 */
package org.priravo.trainingplatform.progress.model;

public class ItemProgressDTO {
    public int seconds;
    public boolean completed;
    public String key;

    public static Builder builder() {
        return new Builder();
    }

    public String getKey() {
        return key;
    }

    public int getSeconds() {
        return seconds;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }

    public static class Builder {
        /**
         * One instance is created along with the Builder, and build returns that same object every
         * time, so setters called after build also change what was already returned.
         */
        public ItemProgressDTO itemProgressDTO = new ItemProgressDTO();

        public Builder completed(boolean completed) {
            itemProgressDTO.completed = completed;
            return this;
        }

        public Builder key(String key) {
            itemProgressDTO.key = key;
            return this;
        }

        public Builder seconds(int seconds) {
            itemProgressDTO.seconds = seconds;
            return this;
        }

        public ItemProgressDTO build() {
            return itemProgressDTO;
        }
    }
}
