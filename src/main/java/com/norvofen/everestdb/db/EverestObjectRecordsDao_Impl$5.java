/*
 * Backs the LiveData returned by getRecordLiveData, computing at most one EverestObjectRecord from
 * the held, already bound query. As in the list variant, the first compute registers a weak
 * EverestObjectRecordsDao_Impl$5$1 observer on the EverestObjectRecord table, so any write there
 * triggers a recompute. finalize() returns the query to Room's pool.
 */
package com.norvofen.everestdb.db;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.room.InvalidationTracker;
import androidx.room.RoomSQLiteQuery;

public class EverestObjectRecordsDao_Impl$5 extends ComputableLiveData<EverestObjectRecord> {
    public final EverestObjectRecordsDao_Impl dao;
    /**
     * Strong reference that keeps the weakly registered observer alive as long as this LiveData.
     */
    public InvalidationTracker.Observer _observer;
    public final RoomSQLiteQuery query;

    public EverestObjectRecordsDao_Impl$5(EverestObjectRecordsDao_Impl everestObjectRecordsDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = everestObjectRecordsDao_Impl;
        this.query = roomSQLiteQuery;
    }

    @Override
    protected EverestObjectRecord compute() {
        EverestObjectRecord everestObjectRecord;
        // register once so that table changes trigger a recompute
        if (this._observer == null) {
            this._observer = new EverestObjectRecordsDao_Impl$5$1(this, "EverestObjectRecord");
            this.dao.__roomDatabase.getInvalidationTracker().addWeakObserver(this._observer);
        }
        Cursor cursor = this.dao.__roomDatabase.query(this.query);
        try {
            int columnIndexOrThrow = cursor.getColumnIndexOrThrow("app_id");
            int columnIndexOrThrow2 = cursor.getColumnIndexOrThrow("bucket");
            int columnIndexOrThrow3 = cursor.getColumnIndexOrThrow("object_key");
            int columnIndexOrThrow4 = cursor.getColumnIndexOrThrow("usn");
            int columnIndexOrThrow5 = cursor.getColumnIndexOrThrow("everst_object_info");
            int columnIndexOrThrow6 = cursor.getColumnIndexOrThrow("modified");
            int columnIndexOrThrow7 = cursor.getColumnIndexOrThrow("deleted");
            int columnIndexOrThrow8 = cursor.getColumnIndexOrThrow("modifiedProperties");
            // Only the first row is read; with no matching row compute() returns null, so
            // observers receive null rather than an earlier record.
            if (cursor.moveToFirst()) {
                everestObjectRecord = new EverestObjectRecord();
                everestObjectRecord.appId = cursor.getString(columnIndexOrThrow);
                everestObjectRecord.bucket = cursor.getString(columnIndexOrThrow2);
                everestObjectRecord.key = cursor.getString(columnIndexOrThrow3);
                everestObjectRecord.usn = cursor.getLong(columnIndexOrThrow4);
                everestObjectRecord.data = cursor.getBlob(columnIndexOrThrow5);
                everestObjectRecord.state = cursor.getInt(columnIndexOrThrow6);
                // Column modified fills state and column deleted fills version.
                everestObjectRecord.version = cursor.getInt(columnIndexOrThrow7);
                everestObjectRecord.properties = Converters.jsonToMap(cursor.getString(columnIndexOrThrow8));
            } else {
                everestObjectRecord = null;
            }
            return everestObjectRecord;
        } finally {
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        // Releases the pooled query only when this object is collected, since every recompute
        // reuses it.
        this.query.release();
    }
}
