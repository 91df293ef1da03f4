/*
 * Declares Room operations on object rows. Queries read live rows (deleted=0), rows regardless of
 * the deleted flag, or locally modified rows. Insert, update and delete work by the composite key.
 */
package com.norvofen.everestdb.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

/**
 * Queries over EverestObjectRecord rows, addressed by app_id, bucket and object_key.
 */
@Dao
public interface EverestObjectRecordsDao {
    @Delete
    void deleteRecord(EverestObjectRecord everestObjectRecord);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertRecord(EverestObjectRecord everestObjectRecord);

    /**
     * A conflicting update is skipped silently instead of aborting, unlike insertRecord, which
     * replaces the existing row.
     */
    @Update(onConflict = OnConflictStrategy.IGNORE)
    void updateRecord(EverestObjectRecord everestObjectRecord);

    /**
     * The list queries sort by object_key in descending order.
     */
    @Query("SELECT * FROM EverestObjectRecord WHERE app_id = :appId and bucket = :bucket and deleted=0 order by object_key desc")
    List<EverestObjectRecord> getRecords(String appId, String bucket);

    @Query("SELECT * FROM EverestObjectRecord WHERE app_id = :appId and bucket = :bucket and deleted=0  order by object_key desc")
    LiveData<List<EverestObjectRecord>> getRecordsLiveData(String appId, String bucket);

    /**
     * Unlike getActiveRecord, this returns the row even when its deleted column is nonzero. It
     * returns null when no row matches.
     */
    @Query("SELECT * FROM EverestObjectRecord WHERE app_id = :appId and bucket = :bucket and object_key = :key")
    EverestObjectRecord getRecordWithDeleted(String appId, String bucket, String key);

    @Query("SELECT * FROM EverestObjectRecord WHERE app_id = :appId and bucket = :bucket and object_key = :key   and deleted=0 ")
    LiveData<EverestObjectRecord> getRecordLiveData(String appId, String bucket, String key);

    @Query("SELECT * FROM EverestObjectRecord WHERE app_id = :appId and bucket = :bucket and object_key = :key  and deleted=0 ")
    EverestObjectRecord getActiveRecord(String appId, String bucket, String key);

    /**
     * Filters only on modified = 1, so rows with a nonzero deleted value are included.
     */
    @Query("SELECT * FROM EverestObjectRecord WHERE app_id = :appId and bucket = :bucket and modified = 1 order by object_key desc")
    List<EverestObjectRecord> getModifiedRecords(String appId, String bucket);
}
