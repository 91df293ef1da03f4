package com.norvofen.everestdb;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.norvofen.everestdb.db.EverestObjectRecord;
import com.norvofen.everestdb.db.EverestObjectRecordsDao;

import java.util.ArrayList;
import java.util.List;

/**
 * The documents of one collection as they stand in the local database, re-emitted whenever they
 * change. While it has active observers, a remote collection is subscribed to and synced,
 * so changes made elsewhere reach the local database and then this LiveData.
 */
public class LiveCollectionData extends MediatorLiveData<Resource<List<DocumentSnapshot>>> {
    public final CollectionReference collection;
    public final EverestDbServiceImpl service;
    public final LiveData<List<EverestObjectRecord>> records;

    public LiveCollectionData(CollectionReference collection, EverestDbServiceImpl service, EverestObjectRecordsDao recordsDao) {
        this.collection = collection;
        this.service = service;
        this.records = recordsDao.getRecordsLiveData(service.localDatabase.accountId, collection.path);
        addSource(records, new Observer<List<EverestObjectRecord>>() {
            @Override
            public void onChanged(List<EverestObjectRecord> everestObjectRecords) {
                // Room runs the query again on a write anywhere in the table; only a change of this
                // collection's documents is emitted.
                Resource<List<DocumentSnapshot>> resource = toResource(everestObjectRecords);
                if (getValue() == null || getValue().data == null || resource.data == null
                        || !Utils.diffAndGetChanges(getValue().data, resource.data).isEmpty()) {
                    setValue(resource);
                }
            }
        });
    }

    /**
     * Records with local changes are flagged as from cache, like the local query does.
     */
    public static Resource<List<DocumentSnapshot>> toResource(List<EverestObjectRecord> records) {
        List<DocumentSnapshot> snapshots = new ArrayList<>();
        if (records != null) {
            try {
                for (EverestObjectRecord record : records) {
                    snapshots.add(new DocumentSnapshot(Utils.toEntity(record), record.state != 0, true));
                }
            } catch (Exception e) {
                return Resource.error(e.getMessage(), null);
            }
        }
        return Resource.success(snapshots);
    }

    @Override
    protected void onActive() {
        super.onActive();
        if (!Utils.isLocalPath(collection.path)) {
            Log.d("EverestDB.LiveCollection", "active:" + collection.path);
            EverestDB everestDB = EverestDB.getInstance();
            service.subscribe(collection.path, everestDB.bucketChangeObserver);
            everestDB.sync(collection);
        }
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        if (!Utils.isLocalPath(collection.path)) {
            service.unsubscribe(collection.path, EverestDB.getInstance().bucketChangeObserver);
        }
    }
}
