package com.norvofen.everestdb;

import com.google.android.gms.tasks.Task;

public class CollectionReference extends Query {

    public CollectionReference(String fileName) {
        super(fileName);
    }

    @Override
    public Task<QuerySnapshot> fetch() {
        // The service is looked up from the EverestDB singleton on each call rather than held by
        // the reference.
        EverestService service = EverestDB.getInstance().service;
        // a collection is fetched as a plain query
        return service.fetchQuery(this);
    }

    /**
     * Returns a live reference to this collection.
     */
    public LiveCollectionData liveData() {
        return EverestDB.getInstance().service.liveCollection(this);
    }


    /**
     * creates a document reference of this Collection, so that you can make interactions on a Document.
     *
     * @param documentId of the document that we want to interact with
     * @return DocumentReference in the context of this Collection
     */
    public DocumentReference document(String documentId) {
        // Each call builds a new DocumentReference bound to this collection.
        EverestService everestService = EverestDB.getInstance().service;
        return new DocumentReference(everestService, this, documentId, false);
    }
}
