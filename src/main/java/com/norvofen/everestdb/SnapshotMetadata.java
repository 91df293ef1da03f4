/*
 * Immutable holder for a snapshot's cache flag, pending-writes flag and timestamp. TaskFetchBucket
 * creates it with (false, false, 0) for fresh server results.
 */
package com.norvofen.everestdb;

public class SnapshotMetadata {
    public final boolean fromCache;
    public final boolean hasPendingWrites;
    /**
     * Has no getter, so it is read through the field.
     */
    public final long timestamp;

    public SnapshotMetadata(boolean fromCache, boolean hasPendingWrites, long timestamp) {
        this.fromCache = fromCache;
        this.hasPendingWrites = hasPendingWrites;
        this.timestamp = timestamp;
    }

    public boolean getFromCache(){
        return fromCache;
    }

    public boolean getHasPendingWrites(){
        return hasPendingWrites;
    }
}
