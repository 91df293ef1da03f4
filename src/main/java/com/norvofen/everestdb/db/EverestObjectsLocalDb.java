/*
 * Declares the Room database for the EverestObjectRecord and BucketInfoRecord tables at schema
 * version 3, exposing one DAO for each.
 */
package com.norvofen.everestdb.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = {EverestObjectRecord.class, BucketInfoRecord.class}, version = 3)
public abstract class EverestObjectsLocalDb extends RoomDatabase {
    public abstract BucketInfoDAO getBucketInfoDao();

    public abstract EverestObjectRecordsDao getEverestObjectRecordsDao();
}
