/*
 * Records how far a learner has got through an audio item. On top of the item reference,
 * completion flag and type string from ItemProgress, it keeps a playback position in seconds and
 * the item's duration. Instances come from the no-arg constructor, the four-argument constructor
 * or the fluent Builder, whose setters fill one shared instance. Equality and hashing add seconds
 * to the inherited comparison, so two records that differ only in duration compare equal.
 */
package org.priravo.trainingplatform.progress.model;

import java.io.Serializable;
import java.util.Objects;

import org.priravo.trainingplatform.creator.model.Creator;
import org.priravo.trainingplatform.helperClasses.Model;
import org.priravo.trainingplatform.helperClasses.ModelReference;
import org.priravo.trainingplatform.item.model.AudioItem;

public class AudioItemProgress extends ItemProgress<AudioItem> implements Serializable {
    
    /**
     * A plain int, so a new instance starts at 0 seconds; nothing here caps it at duration or
     * rejects negative values.
     */
    public int seconds;
    public int duration;

    public static Builder builder() {
       return new Builder(new AudioItemProgress());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AudioItemProgress)) return false;
        if (!super.equals(o)) return false;
        AudioItemProgress progress = (AudioItemProgress) o;
        return seconds == progress.seconds;
    }

    public int getSeconds() {
        return seconds;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public int hashCode() {
        // Hashes the same extra field that equals compares, seconds, so equal instances keep equal
        // hashes as long as the superclass pair agrees.
        return Objects.hash(super.hashCode(), seconds);
    }

    /**
     * Extends Model.Builder directly rather than ItemProgress.Builder. Each setter returns this so
     * calls chain, e.g. builder().item(ref).seconds(42).completed(false).
     */
    public static class Builder extends Model.Builder<AudioItemProgress> {

        public AudioItemProgress progress;

        /**
         * The setters below write through either progress or the inherited model field, so both
         * must refer to the instance passed in here for the built object to carry every value.
         */
        public Builder(AudioItemProgress progress) {
            super(progress);
            this.progress = progress;
        }

        public Builder completed(boolean completed) {
            progress.completed = completed;
            return this;
        }

        public Builder duration(int duration) {
            model.duration = duration;
            return this;
        }

        public Builder item(ModelReference<AudioItem> item) {
            progress.item = item;
            return this;
        }

        public Builder seconds(int seconds) {
            model.seconds = seconds;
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

    public AudioItemProgress() {
    }

    /**
     * Leaves duration at 0; set it afterwards with setDuration.
     */
    public AudioItemProgress(ModelReference<AudioItem> item, boolean completed, int seconds, String type) {
        super(item, completed, type);
        this.seconds = seconds;
    }
}
