package com.norvofen.everestdb.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

/**
 * Stores and looks up the sync state of a bucket; insert replaces the row with the same key.
 */
@Dao
public interface BucketInfoDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(BucketInfoRecord bucketInfoRecord);

    @Query("SELECT * FROM BucketInfoRecord WHERE app_id = :appId and bucket = :bucket")
    BucketInfoRecord find(String appId, String bucket);
}
