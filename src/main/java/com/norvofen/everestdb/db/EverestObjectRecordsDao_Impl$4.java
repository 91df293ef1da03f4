/*
 * Backs the LiveData returned by getRecordsLiveData: each compute() runs the held, already bound
 * query and maps every row into an EverestObjectRecord. On the first compute it creates an
 * EverestObjectRecordsDao_Impl$4$1 observer on the EverestObjectRecord table and registers it
 * weakly with the database's invalidation tracker. Any later write to that table calls
 * invalidate(), which makes ComputableLiveData run compute() again on a background executor. This
 * instance owns the query for its whole life and releases it only in finalize().
 */
package com.norvofen.everestdb.db;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.room.InvalidationTracker;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;

public class EverestObjectRecordsDao_Impl$4 extends ComputableLiveData<List<EverestObjectRecord>> {
    public final EverestObjectRecordsDao_Impl dao;
    /**
     * Kept in a field because the tracker holds observers only weakly; without this strong
     * reference the observer could be collected and updates would stop.
     */
    public InvalidationTracker.Observer _observer;
    /**
     * Bound once by the DAO and re-run on every recompute, so it must stay unreleased while this
     * object is alive.
     */
    public final RoomSQLiteQuery query;

    public EverestObjectRecordsDao_Impl$4(EverestObjectRecordsDao_Impl everestObjectRecordsDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = everestObjectRecordsDao_Impl;
        this.query = roomSQLiteQuery;
    }

    @Override
    protected List<EverestObjectRecord> compute() {
        // register once so that table changes trigger a recompute
        if (this._observer == null) {
            this._observer = new EverestObjectRecordsDao_Impl$4$1(this, "EverestObjectRecord");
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
            // Capacity comes from the row count; an empty result gives an empty list, never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                EverestObjectRecord everestObjectRecord = new EverestObjectRecord();
                everestObjectRecord.appId = cursor.getString(columnIndexOrThrow);
                everestObjectRecord.bucket = cursor.getString(columnIndexOrThrow2);
                everestObjectRecord.key = cursor.getString(columnIndexOrThrow3);
                everestObjectRecord.usn = cursor.getLong(columnIndexOrThrow4);
                everestObjectRecord.data = cursor.getBlob(columnIndexOrThrow5);
                // Column modified fills field state and column deleted fills field version.
                everestObjectRecord.state = cursor.getInt(columnIndexOrThrow6);
                everestObjectRecord.version = cursor.getInt(columnIndexOrThrow7);
                everestObjectRecord.properties = Converters.jsonToMap(cursor.getString(columnIndexOrThrow8));
                arrayList.add(everestObjectRecord);
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        this.query.release();
    }
}
