package com.norvofen.everestdb;

import androidx.lifecycle.LiveData;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

public class CollectionReference extends Query {
    /**
     * The collection path, the same as bucket.
     */
    public final String path;

    public CollectionReference(String fileName) {
        super(fileName);
        this.path = fileName;
    }

    public String getPath() {
        return path;
    }

    public Task<QuerySnapshot> get() {
        return fetch();
    }

    /**
     * The collection's documents, kept current while observed.
     */
    public LiveData<Resource<List<DocumentSnapshot>>> observeDocuments() {
        return liveData();
    }

    /**
     * Syncs the collection with the server. A "local/" collection has nothing to sync.
     */
    public Task<Void> refresh() {
        if (Utils.isLocalPath(path)) {
            return Tasks.forResult(null);
        }
        return EverestDB.getInstance().sync(this);
    }

    /**
     * Subscribes to the collection's server changes and syncs it, so documents observed in it
     * stay current.
     */
    public void prepare() {
        if (!Utils.isLocalPath(path)) {
            EverestDB everestDB = EverestDB.getInstance();
            everestDB.service.subscribe(path, everestDB.bucketChangeObserver);
        }
        refresh();
    }

    @Override
    public Task<QuerySnapshot> fetch() {
        // The service is looked up from the EverestDB singleton on each call rather than held by
        // the reference.
        EverestDBService service = EverestDB.getInstance().service;
        // a collection is fetched as a plain query
        return service.runQuery(this);
    }

    /**
     * Returns a live reference to this collection.
     */
    public LiveCollectionData liveData() {
        return EverestDB.getInstance().service.observeCollection(this);
    }


    /**
     * creates a document reference of this Collection, so that you can make interactions on a Document.
     *
     * @param documentId of the document that we want to interact with
     * @return DocumentReference in the context of this Collection
     */
    public DocumentReference document(String documentId) {
        // Each call builds a new DocumentReference bound to this collection.
        EverestDBService everestService = EverestDB.getInstance().service;
        return new DocumentReference(everestService, this, documentId, false);
    }
}
