/*
 * Progress record for a quiz item that adds no fields to ItemProgress. It carries only the quiz
 * reference, completion flag, type and Model fields, and it inherits equals and hashCode
 * unchanged. The fluent Builder, through ItemProgress.Builder, sets those fields on a single
 * instance and returns itself from each call so the calls chain.
 */
package org.priravo.trainingplatform.progress.model;

import java.io.Serializable;

import org.priravo.trainingplatform.creator.model.Creator;
import org.priravo.trainingplatform.helperClasses.ModelReference;
import org.priravo.trainingplatform.item.model.QuizItem;

public class QuizProgress extends ItemProgress<QuizItem> implements Serializable {

    public static Builder builder() {
        return new Builder(new QuizProgress());
    }

    public static class Builder extends ItemProgress.Builder<QuizProgress> {

        public Builder(QuizProgress model) {
            super(model);
            // Sets model explicitly to the instance passed in, so every setter below, including
            // the Model overrides, writes to that one object.
            this.model = model;
        }

        public Builder completed(boolean completed) {
            model.completed = completed;
            return this;
        }

        public Builder item(ModelReference<QuizItem> item) {
            model.item = item;
            return this;
        }

        public Builder type(String type) {
            model.type = type;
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

    public QuizProgress() {
    }

    /**
     * All three values go straight to ItemProgress; type is not checked against the class, so any
     * string is accepted.
     */
    public QuizProgress(ModelReference<QuizItem> item, boolean completed, String type) {
        super(item, completed, type);
    }
}
