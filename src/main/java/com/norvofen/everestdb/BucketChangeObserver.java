package com.norvofen.everestdb;

/**
 * A simple callback for bucket change events.
 */
public interface BucketChangeObserver {
    /**
     * Event callback for change events
     *
     * @param bucketId id of the changed bucket
     */
    void onChange(String bucketId);
}
