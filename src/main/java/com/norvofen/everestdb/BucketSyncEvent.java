/*
 * Pairs a bucket id with one of four sync states for BucketSyncObserver callbacks.
 */
package com.norvofen.everestdb;

public class BucketSyncEvent {
    public BucketSyncEvent(String bucketId, Type type, boolean hasMore, String error) {
        this.bucketId = bucketId;
        this.type = type;
    }

    public final String bucketId;
    public final Type type;

    public String getBucketId() {
        return bucketId;
    }

    /**
     * Package-private, so only this package can name the states.
     */
    enum Type {
        SYNCING,
        ERROR,
        COMPLETE,
        LOADING_MORE,
    }
}
