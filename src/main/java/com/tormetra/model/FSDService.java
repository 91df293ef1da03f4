/*
 * Names a service with a String id, a list of required documents, timestamps and a deleted flag.
 * It defines no equals or hashCode, so two instances are equal only when they are the same object;
 * FSDServiceType, by contrast, compares by id. An FSDServiceType holds one of these and prints it
 * inside its own toString.
 */
package com.tormetra.model;

import app.helpers.CommonHelper;

import java.io.Serializable;
import java.util.List;

public class FSDService implements Serializable {
    public String            id;
    public String            name;
    public List<FSDDocument> documents;
    public int               createdUnixTimeStamp;
    public int               lastUpdatedTimeStamp;
    public boolean           deleted;

    public int getCreatedUnixTimeStamp() {
        return createdUnixTimeStamp;
    }

    public List<FSDDocument> getDocuments() {
        return documents;
    }

    public String getId() {
        return id;
    }

    public int getLastUpdatedTimeStamp() {
        return lastUpdatedTimeStamp;
    }

    public String getName() {
        return name;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setCreatedUnixTimeStamp(int createdUnixTimeStamp) {
        this.createdUnixTimeStamp = createdUnixTimeStamp;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setDocuments(List<FSDDocument> documents) {
        this.documents = documents;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastUpdatedTimeStamp(int lastUpdatedTimeStamp) {
        this.lastUpdatedTimeStamp = lastUpdatedTimeStamp;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        final StringBuilder sb = CommonHelper.newStringBuilder("FSDService{id='");
        CommonHelper.appendAll(sb, id, '\'', ", name='");
        CommonHelper.appendAll(sb, name, '\'', ", documents=");
        // The documents list is appended through the list's own toString, so each FSDDocument
        // appears in whatever form that class prints, and a null list prints as null.
        return sb.append(documents).append(", createdUnixTimeStamp=").append(createdUnixTimeStamp)
                .append(", lastUpdatedTimeStamp=").append(lastUpdatedTimeStamp).append(", deleted=").append(deleted)
                .append('}').toString();
    }
}
