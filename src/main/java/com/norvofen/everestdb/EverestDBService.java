package com.norvofen.everestdb;

import com.google.android.gms.tasks.Task;

import java.util.Map;

/**
 * Queries, observes, saves and deletes documents. Callers in this package cast it to
 * EverestDbServiceImpl to reach the rest.
 */
public interface EverestDBService {
    Task<QuerySnapshot> runQuery(Query query);

    LiveCollectionData observeCollection(CollectionReference collectionReference);

    Task<DocumentSnapshot> saveDocument(DocumentReference documentReference, Map<String, Object> data, SetOptions setOptions);

    Task<Void> deleteDocument(DocumentReference documentReference);

    void subscribe(String bucket, BucketChangeObserver changeObserver);
}
