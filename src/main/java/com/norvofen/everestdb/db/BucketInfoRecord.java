package com.norvofen.everestdb.db;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

/**
 * Per-bucket sync state: maxUsn is the server's change mark the bucket was last synced to, so the
 * next sync asks only for changes after it. Keyed by app_id and bucket.
 */
@Entity(primaryKeys = {"app_id", "bucket"})
public class BucketInfoRecord {

    @NonNull
    @ColumnInfo(name = "app_id")
    public String appId;

    @NonNull
    @ColumnInfo(name = "bucket")
    public String bucket;

    @ColumnInfo(name = "max_usn")
    public long maxUsn;

    /**
     * Stored as an integer column; 1 once the first full load has finished.
     */
    public int initalSyncComplete;

    public String getAppId() {
        return appId;
    }

    public String getBucket() {
        return bucket;
    }

    public long getMaxUsn() {
        return maxUsn;
    }
}
