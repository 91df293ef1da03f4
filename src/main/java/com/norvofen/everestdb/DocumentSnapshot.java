package com.norvofen.everestdb;

import java.util.Map;

/**
 * Holds a document's path, data and metadata; entity is null when the snapshot was built from a
 * path alone.
 */
public class DocumentSnapshot {
    public final String path;
    public final SnapshotMetadata metadata;
    public final EverestEntity entity;

    /**
     * Represents a document with its path, its data and information about its metadata.
     *
     * @param entity the stored EverestEntity
     * @param fromCache  whether the snapshot was read from the local cache
     * @param hasPendingWrites whether some data was updated locally and not yet synced to the server
     */
    public DocumentSnapshot(EverestEntity entity,
                            boolean fromCache,
                            boolean hasPendingWrites) {

        this.entity = entity;
        String path = entity.getPath();
        if (path == null) {
            path = entity.updatePath;//the path can come up as null, fall back to the update path
        }
        this.path = path;
        // The timestamp comes from the entity's everestObject, and is 0 when that object is
        // absent.
        this.metadata = new SnapshotMetadata(fromCache,hasPendingWrites,entity.everestObject!=null?entity.everestObject.timestamp:0);
    }

    /**
     * A snapshot built from a path alone has no entity, so getData, getField and toObject return
     * null and the timestamp is 0.
     */
    public DocumentSnapshot(String path,
                            boolean fromCache,
                            boolean hasPendingWrites) {

        this.path = path;
        this.entity = null;
        this.metadata = new SnapshotMetadata(fromCache,hasPendingWrites,0);
    }
    /**
     * Returns the document data, or null when there is no entity.
     */
    public Map<String, Object> getData() {
        if (entity == null) {
            return null;
        }
        return entity.getData();
    }

    /**
     * Null data gives null rather than an instance with default fields.
     */
    public <T> T toObject(Class<T> clazz) {
        if(getData()==null) return null;
        return CustomClassMapper.convertToCustomClass(getData(),clazz);
    }

    public EverestEntity getEntity() {
        return entity;
    }

    public Object getField(String field) {
        if (entity == null) {
            return null;
        }
        return entity.getField(field);
    }

}
