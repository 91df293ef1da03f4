/*
 * Implements EverestObjectRecordsDao over the Room database passed to the constructor, running SQL
 * against the EverestObjectRecord table. Writes go through three statement adapters built once in
 * the constructor, and each write method wraps its adapter call in a transaction, so a failed bind
 * or execute rolls back. One-shot reads acquire a pooled RoomSQLiteQuery, bind arguments, read the
 * cursor into fresh EverestObjectRecord objects and release both cursor and query in finally. The
 * two LiveData reads bind the query the same way but hand it to EverestObjectRecordsDao_Impl$4 or
 * $5, which re-run it whenever the table is invalidated and release it on finalization.
 */
package com.norvofen.everestdb.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public class EverestObjectRecordsDao_Impl implements EverestObjectRecordsDao {
    /**
     * Runs a DELETE matched by app_id, bucket and object_key; the other fields of the passed
     * record are ignored.
     */
    public final EntityDeletionOrUpdateAdapter __deletionAdapterOfEverestObjectRecord;
    /**
     * Its createQuery lists all eight columns in the same order that bind fills them.
     */
    public final EntityInsertionAdapter __insertionAdapterOfEverestObjectRecord;
    /**
     * Shared with the LiveData classes, which read it directly to run queries and to reach the
     * invalidation tracker.
     */
    public final RoomDatabase __roomDatabase;
    /**
     * Rewrites every column of the row whose app_id, bucket and object_key match the record.
     */
    public final EntityDeletionOrUpdateAdapter __updateAdapterOfEverestObjectRecord;

    public EverestObjectRecordsDao_Impl(RoomDatabase everestObjectsLocalDb) {
        this.__roomDatabase = everestObjectsLocalDb;
        // Placeholders are 1-based and follow the column list in createQuery, so a field added to
        // the statement must be bound at the matching index in this bind.
        this.__insertionAdapterOfEverestObjectRecord = new EntityInsertionAdapter<EverestObjectRecord>(everestObjectsLocalDb) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, EverestObjectRecord everestObjectRecord) {
                // A null reference goes through bindNull rather than the typed bind; the same
                // split repeats for every string and blob column below.
                String appId = everestObjectRecord.appId;
                if (appId == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, appId);
                }
                String bucket = everestObjectRecord.bucket;
                if (bucket == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, bucket);
                }
                String key = everestObjectRecord.key;
                if (key == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, key);
                }
                // usn, state and version are primitives, so they are bound with bindLong and are
                // never NULL; the int fields widen to long.
                supportSQLiteStatement.bindLong(4, everestObjectRecord.usn);
                byte[] data = everestObjectRecord.data;
                if (data == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindBlob(5, data);
                }
                // state goes to column modified and version to column deleted, mirroring how the
                // read paths map them back.
                supportSQLiteStatement.bindLong(6, everestObjectRecord.state);
                supportSQLiteStatement.bindLong(7, everestObjectRecord.version);
                // The properties map is stored as the string returned by Converters.mapToJson and
                // bound as NULL when that string is null.
                String mapToJson = Converters.mapToJson(everestObjectRecord.properties);
                if (mapToJson == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, mapToJson);
                }
            }

            @Override
            public String createQuery() {
                // If the new row violates a uniqueness constraint, SQLite removes the conflicting
                // row and inserts this one instead of failing.
                return "INSERT OR REPLACE INTO `EverestObjectRecord`(`app_id`,`bucket`,`object_key`,`usn`,`everst_object_info`,`modified`,`deleted`,`modifiedProperties`) VALUES (?,?,?,?,?,?,?,?)";
            }
        };
        // Binds only the three identifying fields, in the order of the WHERE clause.
        this.__deletionAdapterOfEverestObjectRecord = new EntityDeletionOrUpdateAdapter<EverestObjectRecord>(everestObjectsLocalDb) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, EverestObjectRecord everestObjectRecord) {
                String appId = everestObjectRecord.appId;
                if (appId == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, appId);
                }
                String bucket = everestObjectRecord.bucket;
                if (bucket == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, bucket);
                }
                String key = everestObjectRecord.key;
                if (key == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, key);
                }
            }

            @Override
            public String createQuery() {
                // A null in any of the three binds makes its `= ?` never true in SQL, so nothing
                // is deleted.
                return "DELETE FROM `EverestObjectRecord` WHERE `app_id` = ? AND `bucket` = ? AND `object_key` = ?";
            }
        };
        // Fills the eleven placeholders of the UPDATE: eight SET values, then the same three
        // identifying fields again for the WHERE clause.
        this.__updateAdapterOfEverestObjectRecord = new EntityDeletionOrUpdateAdapter<EverestObjectRecord>(everestObjectsLocalDb) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, EverestObjectRecord everestObjectRecord) {
                String appId = everestObjectRecord.appId;
                if (appId == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, appId);
                }
                String bucket = everestObjectRecord.bucket;
                if (bucket == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, bucket);
                }
                String key = everestObjectRecord.key;
                if (key == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, key);
                }
                supportSQLiteStatement.bindLong(4, everestObjectRecord.usn);
                byte[] data = everestObjectRecord.data;
                if (data == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindBlob(5, data);
                }
                // Same column order as the insert adapter, so both statements store identical
                // values for a given record.
                supportSQLiteStatement.bindLong(6, everestObjectRecord.state);
                supportSQLiteStatement.bindLong(7, everestObjectRecord.version);
                String mapToJson = Converters.mapToJson(everestObjectRecord.properties);
                if (mapToJson == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, mapToJson);
                }
                // WHERE clause: primary key of the record being updated
                String whereAppId = everestObjectRecord.appId;
                if (whereAppId == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, whereAppId);
                }
                String whereBucket = everestObjectRecord.bucket;
                if (whereBucket == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, whereBucket);
                }
                String whereKey = everestObjectRecord.key;
                if (whereKey == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, whereKey);
                }
            }

            @Override
            public String createQuery() {
                // The WHERE values come from the record itself, so the SET writes app_id, bucket
                // and object_key back to their own values; for example, a record (a1, b1, k1)
                // updates only row (a1, b1, k1). OR IGNORE skips the row instead of failing when a
                // constraint conflict occurs, and when no row matches, nothing changes.
                return "UPDATE OR IGNORE `EverestObjectRecord` SET `app_id` = ?,`bucket` = ?,`object_key` = ?,`usn` = ?,`everst_object_info` = ?,`modified` = ?,`deleted` = ?,`modifiedProperties` = ? WHERE `app_id` = ? AND `bucket` = ? AND `object_key` = ?";
            }
        };
    }

    @Override
    public void deleteRecord(EverestObjectRecord everestObjectRecord) {
        // handle executes the delete; its affected-row count is not used, so deleting a missing
        // record raises no error.
        this.__roomDatabase.beginTransaction();
        try {
            this.__deletionAdapterOfEverestObjectRecord.handle(everestObjectRecord);
            // Reached only if handle returned; if it throws, endTransaction runs without this mark
            // and the transaction rolls back.
            this.__roomDatabase.setTransactionSuccessful();
        } finally {
            this.__roomDatabase.endTransaction();
        }
    }

    @Override
    public void insertRecord(EverestObjectRecord everestObjectRecord) {
        // Every write method here uses the same order: beginTransaction, the work,
        // setTransactionSuccessful, then endTransaction in finally.
        this.__roomDatabase.beginTransaction();
        try {
            // insert binds the record through the insertion adapter and executes it inside this
            // transaction.
            this.__insertionAdapterOfEverestObjectRecord.insert(everestObjectRecord);
            this.__roomDatabase.setTransactionSuccessful();
        } finally {
            this.__roomDatabase.endTransaction();
        }
    }

    @Override
    public void updateRecord(EverestObjectRecord everestObjectRecord) {
        this.__roomDatabase.beginTransaction();
        try {
            // When no row matches or a conflict is ignored, the table stays unchanged and no error
            // is raised.
            this.__updateAdapterOfEverestObjectRecord.handle(everestObjectRecord);
            this.__roomDatabase.setTransactionSuccessful();
        } finally {
            this.__roomDatabase.endTransaction();
        }
    }

    @Override
    public List<EverestObjectRecord> getRecords(String appId, String bucket) {
        // The 2 sizes the query's argument slots. Rows with a non-zero deleted column are left
        // out, and results sort by object_key descending, so keys k1, k3, k2 come back as k3, k2,
        // k1.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM EverestObjectRecord WHERE app_id = ? and bucket = ? and deleted=0 order by object_key desc", 2);
        // A null appId or bucket binds NULL, and since app_id = NULL is never true, the result is
        // then an empty list.
        if (appId == null) {
            // binding type 1 marks the argument as NULL
            query.bindNull(1);
        } else {
            query.bindString(1, appId);
        }
        if (bucket == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, bucket);
        }
        Cursor cursor = this.__roomDatabase.query(query);
        try {
            // Indexes are looked up by name once before the loop, so a renamed column fails here
            // with an exception instead of reading a wrong column.
            int columnIndexOrThrow = cursor.getColumnIndexOrThrow("app_id");
            int columnIndexOrThrow2 = cursor.getColumnIndexOrThrow("bucket");
            int columnIndexOrThrow3 = cursor.getColumnIndexOrThrow("object_key");
            int columnIndexOrThrow4 = cursor.getColumnIndexOrThrow("usn");
            int columnIndexOrThrow5 = cursor.getColumnIndexOrThrow("everst_object_info");
            int columnIndexOrThrow6 = cursor.getColumnIndexOrThrow("modified");
            int columnIndexOrThrow7 = cursor.getColumnIndexOrThrow("deleted");
            int columnIndexOrThrow8 = cursor.getColumnIndexOrThrow("modifiedProperties");
            // Sized from getCount; an empty cursor yields an empty list, never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            // moveToNext starts from before the first row, so each row is visited once.
            while (cursor.moveToNext()) {
                EverestObjectRecord everestObjectRecord = new EverestObjectRecord();
                everestObjectRecord.appId = cursor.getString(columnIndexOrThrow);
                everestObjectRecord.bucket = cursor.getString(columnIndexOrThrow2);
                everestObjectRecord.key = cursor.getString(columnIndexOrThrow3);
                everestObjectRecord.usn = cursor.getLong(columnIndexOrThrow4);
                everestObjectRecord.data = cursor.getBlob(columnIndexOrThrow5);
                // Column modified fills state and column deleted fills version, matching the order
                // the insert and update adapters bind them.
                everestObjectRecord.state = cursor.getInt(columnIndexOrThrow6);
                everestObjectRecord.version = cursor.getInt(columnIndexOrThrow7);
                // properties is rebuilt from the stored string by Converters.jsonToMap, the
                // counterpart of the mapToJson used when writing.
                everestObjectRecord.properties = Converters.jsonToMap(cursor.getString(columnIndexOrThrow8));
                arrayList.add(everestObjectRecord);
            }
            return arrayList;
        } finally {
            cursor.close();
            // Returns the query to Room's shared pool; it must not be used after this.
            query.release();
        }
    }

    @Override
    public LiveData<List<EverestObjectRecord>> getRecordsLiveData(String appId, String bucket) {
        // The query is not released here: EverestObjectRecordsDao_Impl$4 takes ownership, re-runs
        // it on each invalidation and releases it in finalize.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM EverestObjectRecord WHERE app_id = ? and bucket = ? and deleted=0  order by object_key desc", 2);
        if (appId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, appId);
        }
        if (bucket == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, bucket);
        }
        // getLiveData returns the LiveData whose value compute() produces on a background executor
        // once it has an active observer.
        return new EverestObjectRecordsDao_Impl$4(this, query).getLiveData();
    }

    @Override
    public EverestObjectRecord getRecordWithDeleted(String appId, String bucket, String key) {
        // No deleted filter, so this also finds records whose deleted column is non-zero.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM EverestObjectRecord WHERE app_id = ? and bucket = ? and object_key = ?", 3);
        if (appId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, appId);
        }
        if (bucket == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, bucket);
        }
        if (key == null) {
            query.bindNull(3);
        } else {
            query.bindString(3, key);
        }
        Cursor cursor = this.__roomDatabase.query(query);
        try {
            int columnIndexOrThrow = cursor.getColumnIndexOrThrow("app_id");
            int columnIndexOrThrow2 = cursor.getColumnIndexOrThrow("bucket");
            int columnIndexOrThrow3 = cursor.getColumnIndexOrThrow("object_key");
            int columnIndexOrThrow4 = cursor.getColumnIndexOrThrow("usn");
            int columnIndexOrThrow5 = cursor.getColumnIndexOrThrow("everst_object_info");
            int columnIndexOrThrow6 = cursor.getColumnIndexOrThrow("modified");
            int columnIndexOrThrow7 = cursor.getColumnIndexOrThrow("deleted");
            int columnIndexOrThrow8 = cursor.getColumnIndexOrThrow("modifiedProperties");
            EverestObjectRecord everestObjectRecord = null;
            // Only the first row is read; with no match the method returns null.
            if (cursor.moveToFirst()) {
                EverestObjectRecord everestObjectRecord2 = new EverestObjectRecord();
                everestObjectRecord2.appId = cursor.getString(columnIndexOrThrow);
                everestObjectRecord2.bucket = cursor.getString(columnIndexOrThrow2);
                everestObjectRecord2.key = cursor.getString(columnIndexOrThrow3);
                everestObjectRecord2.usn = cursor.getLong(columnIndexOrThrow4);
                everestObjectRecord2.data = cursor.getBlob(columnIndexOrThrow5);
                everestObjectRecord2.state = cursor.getInt(columnIndexOrThrow6);
                everestObjectRecord2.version = cursor.getInt(columnIndexOrThrow7);
                everestObjectRecord2.properties = Converters.jsonToMap(cursor.getString(columnIndexOrThrow8));
                everestObjectRecord = everestObjectRecord2;
            }
            return everestObjectRecord;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public LiveData<EverestObjectRecord> getRecordLiveData(String appId, String bucket, String key) {
        // Same filter as getActiveRecord, but the bound query goes to
        // EverestObjectRecordsDao_Impl$5, which emits null while no row with deleted=0 matches.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM EverestObjectRecord WHERE app_id = ? and bucket = ? and object_key = ?   and deleted=0 ", 3);
        if (appId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, appId);
        }
        if (bucket == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, bucket);
        }
        if (key == null) {
            query.bindNull(3);
        } else {
            query.bindString(3, key);
        }
        return new EverestObjectRecordsDao_Impl$5(this, query).getLiveData();
    }

    @Override
    public EverestObjectRecord getActiveRecord(String appId, String bucket, String key) {
        // Filters on deleted=0, so a record still in the table with a non-zero deleted column
        // reads as null here, while getRecordWithDeleted returns it.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM EverestObjectRecord WHERE app_id = ? and bucket = ? and object_key = ?  and deleted=0 ", 3);
        if (appId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, appId);
        }
        if (bucket == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, bucket);
        }
        if (key == null) {
            query.bindNull(3);
        } else {
            query.bindString(3, key);
        }
        Cursor cursor = this.__roomDatabase.query(query);
        try {
            int columnIndexOrThrow = cursor.getColumnIndexOrThrow("app_id");
            int columnIndexOrThrow2 = cursor.getColumnIndexOrThrow("bucket");
            int columnIndexOrThrow3 = cursor.getColumnIndexOrThrow("object_key");
            int columnIndexOrThrow4 = cursor.getColumnIndexOrThrow("usn");
            int columnIndexOrThrow5 = cursor.getColumnIndexOrThrow("everst_object_info");
            int columnIndexOrThrow6 = cursor.getColumnIndexOrThrow("modified");
            int columnIndexOrThrow7 = cursor.getColumnIndexOrThrow("deleted");
            int columnIndexOrThrow8 = cursor.getColumnIndexOrThrow("modifiedProperties");
            EverestObjectRecord everestObjectRecord = null;
            if (cursor.moveToFirst()) {
                EverestObjectRecord everestObjectRecord2 = new EverestObjectRecord();
                everestObjectRecord2.appId = cursor.getString(columnIndexOrThrow);
                everestObjectRecord2.bucket = cursor.getString(columnIndexOrThrow2);
                everestObjectRecord2.key = cursor.getString(columnIndexOrThrow3);
                everestObjectRecord2.usn = cursor.getLong(columnIndexOrThrow4);
                everestObjectRecord2.data = cursor.getBlob(columnIndexOrThrow5);
                everestObjectRecord2.state = cursor.getInt(columnIndexOrThrow6);
                everestObjectRecord2.version = cursor.getInt(columnIndexOrThrow7);
                everestObjectRecord2.properties = Converters.jsonToMap(cursor.getString(columnIndexOrThrow8));
                everestObjectRecord = everestObjectRecord2;
            }
            return everestObjectRecord;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public List<EverestObjectRecord> getModifiedRecords(String appId, String bucket) {
        // Selects rows with modified = 1 whatever their deleted value, so records with a non-zero
        // deleted column are included; ordered by object_key descending.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM EverestObjectRecord WHERE app_id = ? and bucket = ? and modified = 1 order by object_key desc", 2);
        if (appId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, appId);
        }
        if (bucket == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, bucket);
        }
        Cursor cursor = this.__roomDatabase.query(query);
        try {
            int columnIndexOrThrow = cursor.getColumnIndexOrThrow("app_id");
            int columnIndexOrThrow2 = cursor.getColumnIndexOrThrow("bucket");
            int columnIndexOrThrow3 = cursor.getColumnIndexOrThrow("object_key");
            int columnIndexOrThrow4 = cursor.getColumnIndexOrThrow("usn");
            int columnIndexOrThrow5 = cursor.getColumnIndexOrThrow("everst_object_info");
            int columnIndexOrThrow6 = cursor.getColumnIndexOrThrow("modified");
            int columnIndexOrThrow7 = cursor.getColumnIndexOrThrow("deleted");
            int columnIndexOrThrow8 = cursor.getColumnIndexOrThrow("modifiedProperties");
            // Records are built field by field exactly as in getRecords; a column change must be
            // repeated in every read path of this class and in EverestObjectRecordsDao_Impl$4 and
            // $5.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                EverestObjectRecord everestObjectRecord = new EverestObjectRecord();
                everestObjectRecord.appId = cursor.getString(columnIndexOrThrow);
                everestObjectRecord.bucket = cursor.getString(columnIndexOrThrow2);
                everestObjectRecord.key = cursor.getString(columnIndexOrThrow3);
                everestObjectRecord.usn = cursor.getLong(columnIndexOrThrow4);
                everestObjectRecord.data = cursor.getBlob(columnIndexOrThrow5);
                everestObjectRecord.state = cursor.getInt(columnIndexOrThrow6);
                everestObjectRecord.version = cursor.getInt(columnIndexOrThrow7);
                everestObjectRecord.properties = Converters.jsonToMap(cursor.getString(columnIndexOrThrow8));
                arrayList.add(everestObjectRecord);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
