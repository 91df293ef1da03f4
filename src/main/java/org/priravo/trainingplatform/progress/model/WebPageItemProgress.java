/*
 * Tracks progress through a web page item using only the state inherited from ItemProgress: the
 * item reference, the completion flag and the type. Equality and hashing come entirely from the
 * superclass, since no fields are added here. builder() returns a fluent builder whose setters
 * fill one new instance and return the builder, so calls can be chained.
 */
package org.priravo.trainingplatform.progress.model;

import java.io.Serializable;

import org.priravo.trainingplatform.creator.model.Creator;
import org.priravo.trainingplatform.helperClasses.Model;
import org.priravo.trainingplatform.helperClasses.ModelReference;
import org.priravo.trainingplatform.item.model.WebPageItem;
import org.priravo.util.BaseClass;

public class WebPageItemProgress extends ItemProgress<WebPageItem> implements Serializable {

    public WebPageItemProgress() {
    }

    public WebPageItemProgress(ModelReference<WebPageItem> item, boolean completed, String uid, String type) {
        // Hands item, completed and type to the ItemProgress constructor.
        super(item, completed, type);
    }

    public static Builder builder() {
        // Each call wraps a new empty instance, so builders never share state.
        return new Builder(new WebPageItemProgress());
    }

    public static class Builder extends Model.Builder<WebPageItemProgress> {
        public WebPageItemProgress progress;

        public Builder(WebPageItemProgress model) {
            super(model);
            // progress is the same object that was given to the base builder. completed, item and
            // type are set through it.
            progress = model;
        }

        public WebPageItemProgress.Builder completed(boolean completed) {
            progress.completed = completed;
            return this;
        }

        public WebPageItemProgress.Builder item(ModelReference<WebPageItem> item) {
            progress.item = item;
            return this;
        }

        public WebPageItemProgress.Builder type(String type) {
            progress.type = type;
            return this;
        }

        @Override
        public WebPageItemProgress.Builder created(long created) {
            model.created = created;
            return this;
        }

        @Override
        public WebPageItemProgress.Builder createdBy(Creator creator) {
            model.createdBy = creator;
            return this;
        }

        @Override
        public WebPageItemProgress.Builder deleted(boolean deleted) {
            model.deleted = deleted;
            return this;
        }

        @Override
        public WebPageItemProgress.Builder key(String key) {
            ((BaseClass) model).key = key;
            return this;
        }

        @Override
        public WebPageItemProgress.Builder lastUpdated(long lastUpdated) {
            model.lastUpdated = lastUpdated;
            return this;
        }

        @Override
        public WebPageItemProgress.Builder lastUpdatedBy(Creator creator) {
            model.lastUpdatedBy = creator;
            return this;
        }
    }
}
