/*
 * Progress record for a text item that adds no state of its own. It keeps only what ItemProgress
 * and Model hold and uses their equals and hashCode. builder() creates one instance, and chained
 * setters that each return the builder fill it in.
 */
package org.priravo.trainingplatform.progress.model;

import java.io.Serializable;

import org.priravo.trainingplatform.creator.model.Creator;
import org.priravo.trainingplatform.helperClasses.ModelReference;
import org.priravo.trainingplatform.item.model.TextItem;

public class TextItemProgress extends ItemProgress<TextItem> implements Serializable {

    public static Builder builder() {
        return new Builder(new TextItemProgress());
    }

    public static class Builder extends ItemProgress.Builder<TextItemProgress> {
        /**
         * Refers to the same object the superclass constructor receives. The completed, item and
         * type setters write through this field and the Model setters write through the inherited
         * model field, so both must point at one instance.
         */
        public TextItemProgress progress;

        public Builder(TextItemProgress progress) {
            super(progress);
            this.progress = progress;
        }

        public Builder completed(boolean completed) {
            progress.completed = completed;
            return this;
        }

        public Builder item(ModelReference<TextItem> item) {
            progress.item = item;
            return this;
        }

        public Builder type(String type) {
            progress.type = type;
            return this;
        }

        @Override
        public Builder created(long created) {
            model.created = created;
            return this;
        }

        @Override
        public Builder createdBy(Creator creator) {
            model.createdBy = creator;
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
        public Builder lastUpdatedBy(Creator creator) {
            model.lastUpdatedBy = creator;
            return this;
        }
    }

    public TextItemProgress() {
    }

    /**
     * Forwards all three values to ItemProgress unchanged.
     */
    public TextItemProgress(ModelReference<TextItem> item, boolean completed, String type) {
        super(item, completed, type);
    }
}
