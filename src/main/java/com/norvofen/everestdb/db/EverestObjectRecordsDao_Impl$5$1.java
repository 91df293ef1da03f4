/*
 * Relays Room invalidation events for its tables to the single-record LiveData
 * EverestObjectRecordsDao_Impl$5, calling its invalidate() so the record is queried again.
 */
package com.norvofen.everestdb.db;

import androidx.room.InvalidationTracker;

import java.util.Set;

public class EverestObjectRecordsDao_Impl$5$1 extends InvalidationTracker.Observer {
    public final EverestObjectRecordsDao_Impl$5 liveData;

    public EverestObjectRecordsDao_Impl$5$1(EverestObjectRecordsDao_Impl$5 liveData, String tableName, String... additionalTableNames) {
        super(tableName, additionalTableNames);
        this.liveData = liveData;
    }

    @Override
    public void onInvalidated(Set<String> tables) {
        this.liveData.invalidate();
    }
}
