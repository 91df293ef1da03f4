/*
 * Describes a service type that belongs to one FSDService and has its own name, description,
 * document list, timestamps and deleted flag. Its identity is the numeric id alone: equals and
 * hashCode ignore every other field. Two instances with the same id but different names or deleted
 * flags therefore count as the same element in sets and as the same map key. toString nests the
 * owning service's text.
 */
package com.tormetra.model;

import app.helpers.CommonHelper;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class FSDServiceType implements Serializable {
    public long              id;
    public FSDService        service;
    public String            name;
    public String            description;
    public List<FSDDocument> documents;
    public int               createdUnixTimeStamp;
    public int               lastUpdatedTimeStamp;
    public boolean           deleted;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals a plain FSDServiceType, even when the ids match.
        if (o == null || getClass() != o.getClass()) return false;
        FSDServiceType that = (FSDServiceType) o;
        // Only id decides; for example, id 5 named "A" and id 5 named "B" are equal.
        return id == that.id;
    }

    public int getCreatedUnixTimeStamp() {
        return createdUnixTimeStamp;
    }

    public String getDescription() {
        return description;
    }

    public List<FSDDocument> getDocuments() {
        return documents;
    }

    public long getId() {
        return id;
    }

    public int getLastUpdatedTimeStamp() {
        return lastUpdatedTimeStamp;
    }

    public String getName() {
        return name;
    }

    public FSDService getService() {
        return service;
    }

    @Override
    public int hashCode() {
        // Hashes id alone so the result agrees with equals: equal ids always give equal hashes.
        return Objects.hash(id);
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

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDocuments(List<FSDDocument> documents) {
        this.documents = documents;
    }

    /**
     * Changing the id of an instance already stored in a hash set or used as a map key leaves it
     * under its old hash, so lookups by the new id will miss it.
     */
    public void setId(long id) {
        this.id = id;
    }

    public void setLastUpdatedTimeStamp(int lastUpdatedTimeStamp) {
        this.lastUpdatedTimeStamp = lastUpdatedTimeStamp;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setService(FSDService service) {
        this.service = service;
    }

    @Override
    public String toString() {
        final StringBuilder sb = CommonHelper.newStringBuilder("FSDServiceType{id=");
        sb.append(id);
        sb.append(", service=");
        sb.append(service);
        sb.append(", name='");
        CommonHelper.appendAll(sb, name, '\'', ", description='");
        CommonHelper.appendAll(sb, description, '\'', ", documents=");
        return sb.append(documents).append(", createdUnixTimeStamp=").append(createdUnixTimeStamp)
                .append(", lastUpdatedTimeStamp=").append(lastUpdatedTimeStamp).append(", deleted=").append(deleted)
                .append('}').toString();
    }
}
