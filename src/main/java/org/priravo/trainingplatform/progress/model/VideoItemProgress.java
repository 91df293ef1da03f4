/*
 * Tracks progress through a video item. It keeps a watched position in seconds and a duration on
 * top of the item reference, completion flag and type inherited from ItemProgress. Instances come
 * from the constructors or from builder(). The builder's fluent setters write straight into one
 * new instance and return the builder, so calls can be chained.
 */
package org.priravo.trainingplatform.progress.model;

import java.io.Serializable;
import java.util.Objects;

import org.priravo.trainingplatform.creator.model.Creator;
import org.priravo.trainingplatform.helperClasses.Model;
import org.priravo.trainingplatform.helperClasses.ModelReference;
import org.priravo.trainingplatform.item.model.VideoItem;
import org.priravo.util.BaseClass;

public class VideoItemProgress extends ItemProgress<VideoItem> implements Serializable {
    public int seconds;
    /**
     * Set only through setDuration or the builder. The four-argument constructor leaves it at 0,
     * and it takes no part in equals or hashCode.
     */
    public int duration;

    public VideoItemProgress() {
    }

    /**
     * Passes item, completed and type to ItemProgress and sets seconds; duration is left at its
     * default of 0.
     */
    public VideoItemProgress(ModelReference<VideoItem> item, boolean completed, int seconds, String type) {
        super(item, completed, type);
        this.seconds = seconds;
    }

    /**
     * Each call wraps a new empty VideoItemProgress, so two builders never share an instance.
     */
    public static Builder builder() {
        return new Builder(new VideoItemProgress());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VideoItemProgress)) return false;
        // Adds only seconds to the inherited comparison, so two records that differ only in
        // duration compare equal.
        if (!super.equals(o)) return false;
        VideoItemProgress that = (VideoItemProgress) o;
        return seconds == that.seconds;
    }

    public int getDuration() {
        return duration;
    }

    public int getSeconds() {
        return seconds;
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), seconds);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }

    public static class Builder extends Model.Builder<VideoItemProgress> {
        public VideoItemProgress progress;

        /**
         * progress is the same instance that was handed to the base builder. completed, item and
         * type are written through it, while the other setters use the inherited model reference.
         */
        public Builder(VideoItemProgress model) {
            super(model);
            progress = model;
        }

        public VideoItemProgress.Builder completed(boolean completed) {
            progress.completed = completed;
            return this;
        }

        public VideoItemProgress.Builder duration(int duration) {
            model.duration = duration;
            return this;
        }

        public VideoItemProgress.Builder item(ModelReference<VideoItem> item) {
            progress.item = item;
            return this;
        }

        public VideoItemProgress.Builder seconds(int seconds) {
            model.seconds = seconds;
            return this;
        }

        public VideoItemProgress.Builder type(String type) {
            progress.type = type;
            return this;
        }

        @Override
        public VideoItemProgress.Builder created(long created) {
            model.created = created;
            return this;
        }

        @Override
        public VideoItemProgress.Builder createdBy(Creator creator) {
            model.createdBy = creator;
            return this;
        }

        @Override
        public VideoItemProgress.Builder deleted(boolean deleted) {
            model.deleted = deleted;
            return this;
        }

        @Override
        public VideoItemProgress.Builder key(String key) {
            ((BaseClass) model).key = key;
            return this;
        }

        @Override
        public VideoItemProgress.Builder lastUpdated(long lastUpdated) {
            model.lastUpdated = lastUpdated;
            return this;
        }

        @Override
        public VideoItemProgress.Builder lastUpdatedBy(Creator creator) {
            model.lastUpdatedBy = creator;
            return this;
        }
    }
}
