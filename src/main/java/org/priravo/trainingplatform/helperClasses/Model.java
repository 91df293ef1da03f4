/*
 * Abstract serializable base for stored entities. It adds a description, a deleted flag, and
 * creator and updater records to the key and timestamp fields it inherits. Model.Builder<T> holds
 * one subclass instance supplied by the subclass builder and sets the shared fields on it.
 */
package org.priravo.trainingplatform.helperClasses;

import java.io.Serializable;

import org.priravo.trainingplatform.creator.model.Creator;
import org.priravo.util.BaseClass;

/**
 * Base POJO used to build the model classes
 */

public abstract class Model extends BaseClass implements Serializable {

    public String description;

    public boolean deleted;

    public Creator createdBy;

    public Creator lastUpdatedBy;

    public Creator getCreatedBy() {
        return createdBy;
    }

    public String getDescription() {
        return description;
    }

    public Creator getLastUpdatedBy() {
        return lastUpdatedBy;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setCreatedBy(Creator createdBy) {
        this.createdBy = createdBy;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLastUpdatedBy(Creator lastUpdatedBy) {
        this.lastUpdatedBy = lastUpdatedBy;
    }

    /**
     * Generic over the concrete model so build returns that type; its setters are declared to
     * return plain Builder, so subclasses override them to keep chaining on their own builder
     * type.
     */
    public static class Builder<T extends Model> {

        public T model;

        public Builder(T model){
            this.model = model;
        }

        //Returns model object
        public T build(){
            return model;
        }

        /**
         * created, key and lastUpdated are inherited fields written directly; there is no setter
         * here for description.
         */
        public Builder created(long created){
            model.created = created;
            return this;
        }

        public Builder createdBy(Creator creator){
            model.createdBy = creator;
            return this;
        }

        public Builder deleted(boolean deleted){
            model.deleted = deleted;
            return this;
        }

        public Builder key(String key){
            model.key = key;
            return this;
        }

        public Builder lastUpdated(long lastUpdated){
            model.lastUpdated = lastUpdated;
            return this;
        }

        public Builder lastUpdatedBy(Creator lastUpdatedBy){
            model.lastUpdatedBy = lastUpdatedBy;
            return this;
        }

    }

}
