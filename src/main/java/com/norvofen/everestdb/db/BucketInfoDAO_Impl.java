/*
 * Implements the bucket-info DAO directly on Room. insert binds a record's four fields into an
 * INSERT OR REPLACE statement inside a transaction. find binds the app id and bucket into a pooled
 * query and maps the first matching row back into a record, or returns null.
 */
package com.norvofen.everestdb.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings("unchecked")
public class BucketInfoDAO_Impl implements BucketInfoDAO {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter __insertionAdapterOfBucketInfoRecord;

    public BucketInfoDAO_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The adapter's createQuery SQL and its bind indices must agree: positions 1 to 4 map
        // app_id, bucket, max_usn and initalSyncComplete, in that order.
        this.__insertionAdapterOfBucketInfoRecord = new EntityInsertionAdapter<BucketInfoRecord>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `BucketInfoRecord`(`app_id`,`bucket`,`max_usn`,`initalSyncComplete`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BucketInfoRecord value) {
                // String fields bind as SQL NULL when they are absent, while the two numeric
                // columns always bind as longs.
                if (value.getAppId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getAppId());
                }
                if (value.getBucket() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getBucket());
                }
                stmt.bindLong(3, value.getMaxUsn());
                stmt.bindLong(4, value.initalSyncComplete);
            }
        };
    }

    public void insert(BucketInfoRecord bucketInfoRecord) {
        // The transaction is committed only if insert returns without throwing. Otherwise
        // endTransaction in the finally block rolls it back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfBucketInfoRecord.insert(bucketInfoRecord);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    public BucketInfoRecord find(final String appId, final String bucket){
        final String _sql = "SELECT * FROM BucketInfoRecord WHERE app_id = ? and bucket = ?";
        // The query is acquired from Room's statement pool with 2 argument slots, and it is
        // released in the finally block so the pooled object is returned even on error.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (appId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, appId);
        }
        _argIndex = 2;
        if (bucket == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, bucket);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column indices are looked up by name, so this throws if the result lacks any of the
            // four columns.
            final int _cursorIndexOfAppId = _cursor.getColumnIndexOrThrow("app_id");
            final int _cursorIndexOfBucket = _cursor.getColumnIndexOrThrow("bucket");
            final int _cursorIndexOfMaxUsn = _cursor.getColumnIndexOrThrow("max_usn");
            final int _cursorIndexOfInitalSyncComplete = _cursor.getColumnIndexOrThrow("initalSyncComplete");
            final BucketInfoRecord _result;
            // Only the first row is read, and when no row matches, the method returns null rather
            // than an empty record.
            if(_cursor.moveToFirst()) {
                _result = new BucketInfoRecord();
                _result.appId = _cursor.getString(_cursorIndexOfAppId);
                _result.bucket = _cursor.getString(_cursorIndexOfBucket);
                _result.maxUsn = _cursor.getLong(_cursorIndexOfMaxUsn);
                _result.initalSyncComplete = _cursor.getInt(_cursorIndexOfInitalSyncComplete);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

}
