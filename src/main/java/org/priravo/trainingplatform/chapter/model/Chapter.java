/*
 * Chapter is a serializable model holding a name, a position index and a duration on top of the
 * shared Model fields. It is created through a fluent Builder that writes each value straight onto
 * one Chapter instance. Equality and hashing combine the Model-level comparison with name and
 * duration only.
 */
package org.priravo.trainingplatform.chapter.model;

import java.io.Serializable;
import java.util.Objects;

import org.priravo.trainingplatform.creator.model.Creator;
import org.priravo.trainingplatform.helperClasses.Model;
import org.priravo.util.BaseClass;

public class Chapter extends Model implements Serializable {
    public String name;
    public int index;
    /**
     * Boxed Long, so a chapter can carry no duration at all; Objects.equals and Objects.hash treat
     * two nulls as equal.
     */
    public Long duration;

    public static Builder builder() {
        return new Builder();
    }


    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof Chapter))
            return false;
        if (!super.equals(o))
            return false;
        Chapter chapter = (Chapter) o;
        // Index is left out, so two chapters that differ only in position compare equal and hash
        // alike; the instanceof check above also lets subclasses of Chapter pass.
        return Objects.equals(name, chapter.name) && Objects.equals(duration, chapter.duration);
    }

    public Long getDuration() {
        return duration;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, plus super.hashCode(), so equal chapters
        // give equal hashes as long as the Model side keeps the same contract.
        return Objects.hash(super.hashCode(), name, duration);
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setName(String name) {
        this.name = name;
    }

    public static class Builder extends Model.Builder<Chapter> {
        public Builder() {
            // The new Chapter handed to the parent constructor is the one object that every setter
            // below mutates.
            super(new Chapter());
        }

        @Override
        public Builder created(long created) {
            model.created = created;
            return this;
        }

        @Override
        public Builder createdBy(Creator createdBy) {
            model.createdBy = createdBy;
            return this;
        }

        @Override
        public Builder deleted(boolean deleted) {
            model.deleted = deleted;
            return this;
        }

        public Builder description(String description) {
            model.description = description;
            return this;
        }

        @Override
        public Builder key(String key) {
            ((BaseClass) model).key = key;
            return this;
        }

        @Override
        public Builder lastUpdated(long lastUpdated) {
            model.lastUpdated = lastUpdated;
            return this;
        }

        @Override
        public Builder lastUpdatedBy(Creator lastUpdatedBy) {
            model.lastUpdatedBy = lastUpdatedBy;
            return this;
        }

        public Builder duration(Long duration) {
            model.duration = duration;
            return this;
        }

        public Builder index(int index) {
            model.index = index;
            return this;
        }

        public Builder name(String name) {
            model.name = name;
            return this;
        }

        @Override
        public Chapter build() {
            // Returns the same instance each time without copying, so calling setters on the
            // builder after build() still changes the chapter already handed out.
            return model;
        }

    }
}
