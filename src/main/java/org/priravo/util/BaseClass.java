/*
 * Gives the models a shared key plus created and last-updated times, with value equality over
 * those three fields and a self-typed builder for subclass builders to extend. equals and hashCode
 * read the same three fields, so instances that agree on them compare and hash alike.
 */
package org.priravo.util;

import java.io.Serializable;
import java.util.Objects;

/**
 * Base of the training-platform and job-portal models: the document key and its created and
 * last-updated times (milliseconds).
 */
public class BaseClass implements Serializable {

    public String key;
    public long created;
    public long lastUpdated;

    public BaseClass() {
    }

    public BaseClass(String key, long created, long lastUpdated) {
        this.key = key;
        this.created = created;
        this.lastUpdated = lastUpdated;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public long getCreated() {
        return created;
    }

    public void setCreated(long created) {
        this.created = created;
    }

    public long getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(long lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The instanceof test means a subclass instance can equal a plain BaseClass with the same
        // key and times, and a null o returns false here.
        if (!(o instanceof BaseClass)) return false;
        BaseClass baseClass = (BaseClass) o;
        return created == baseClass.created
                && lastUpdated == baseClass.lastUpdated
                && Objects.equals(key, baseClass.key);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal objects always share a hash code; a
        // null key is allowed.
        return Objects.hash(key, created, lastUpdated);
    }

    /**
     * Self-typed builder of the base fields; T is the concrete builder class, so the setters
     * return it and chains keep the subclass's own steps.
     */
    public static class SuperBuilder<T> {

        public String key;
        public long createdDate;
        public long updatedDate;

        /**
         * The setters cast this to the given class, so a subclass builder must pass its own class,
         * or every setter throws ClassCastException.
         */
        public final Class<T> superBuilderClass;

        public SuperBuilder(Class<T> builderClass) {
            this.superBuilderClass = builderClass;
        }

        public T key(String key) {
            this.key = key;
            return superBuilderClass.cast(this);
        }

        public T createdDate(long createdDate) {
            this.createdDate = createdDate;
            return superBuilderClass.cast(this);
        }

        public T updatedDate(long updatedDate) {
            this.updatedDate = updatedDate;
            return superBuilderClass.cast(this);
        }

        /**
         * createdDate and updatedDate feed created and lastUpdated; unset dates stay 0 and an
         * unset key stays null.
         */
        public BaseClass build() {
            return new BaseClass(key, createdDate, updatedDate);
        }
    }
}
