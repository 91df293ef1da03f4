/*
 * Callback receiving a BucketSyncEvent that holds a bucket id and sync state.
 */
package com.norvofen.everestdb;

public interface BucketSyncObserver {
    void onEvent(BucketSyncEvent event);
}
