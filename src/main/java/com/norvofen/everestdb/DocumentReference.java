/*
 * Points at one document by its collection path plus a document id and turns reads, observation,
 * writes and deletes into calls on EverestDbServiceImpl. One-shot reads run TaskGetDocument on the
 * network executor, live reads map the local database record's LiveData through
 * RecordResourceFunction, and writes first flatten the object to plain Java types. The service
 * passed in must be an EverestDbServiceImpl, because every operation casts to it.
 */
package com.norvofen.everestdb;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.norvofen.everestdb.db.EverestObjectRecord;

import java.util.Map;

public class DocumentReference {
    public final String path;
    public final CollectionReference collection;
    public final String documentId;
    public final EverestDBService service;

    /**
     * Not read within this class; it is kept on the reference for whatever receives it.
     */
    public final boolean forceServer;

    public DocumentReference(EverestDBService service, CollectionReference collection, String documentId, boolean forceServer) {
        this.collection = collection;
        // path is the collection's path, not a document path; the document is identified by the
        // pair of path and documentId.
        this.path = collection.getPath();
        this.documentId = documentId;
        this.service = service;
        this.forceServer = forceServer;
    }

    public Task<DocumentSnapshot> getDocument() {
        EverestDbServiceImpl service1 = (EverestDbServiceImpl) service;
        AppExecutors appExecutors = service1.getExecutors();
        TaskGetDocument getDocument = new TaskGetDocument(this, service1.getProjectName(), service1, service1.getLocalDatabase());
        // Tasks.call runs the callable on networkIO and completes the task with its result or its
        // exception.
        return Tasks.call(appExecutors.networkIO, getDocument);
    }

    public LiveData<Resource<DocumentSnapshot>> observeDocument(){
        EverestDbServiceImpl service1 = (EverestDbServiceImpl) service;
        LiveData<EverestObjectRecord> recordLiveData = service1.getLocalDatabase().getRecordsDao().getRecordLiveData(service1.getProjectName(),this.path,this.documentId);
        // Transformations.map applies the function to each record the LiveData emits, so observers
        // see every local change to this document's row.
        return Transformations.map(recordLiveData,new RecordResourceFunction(service1));
    }

    public Task<DocumentSnapshot> setDocument(Object data) {
        Object converted = CustomClassMapper.convertToPlainJavaTypes(data);
        Map<String, Object> values;
        // Objects and maps convert to a Map, while lists and primitives don't, so they are
        // rejected before anything is stored.
        if (converted instanceof Map) {
            values = (Map<String, Object>) converted;
        } else {
            throw new IllegalArgumentException("Can't set a document's data to an array or primitive");
        }
        // Always passes SetOptions.MERGE; this class offers no other write option.
        return ((EverestDbServiceImpl) service).saveDocument(this, values, SetOptions.MERGE);
    }

    /**
     * get, liveData, set and save are aliases, and set and save behave identically.
     */
    public Task<DocumentSnapshot> get() {
        return getDocument();
    }

    public LiveData<Resource<DocumentSnapshot>> liveData() {
        return observeDocument();
    }

    public Task<DocumentSnapshot> set(Object data) {
        return setDocument(data);
    }

    public Task<DocumentSnapshot> save(Object data) {
        return setDocument(data);
    }

    public Task<Void> delete() {
        return ((EverestDbServiceImpl) service).deleteDocument(this);
    }
}
