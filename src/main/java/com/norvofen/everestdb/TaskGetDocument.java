/*
 * Reads a document from the local database first. It falls back to a blocking server fetch only
 * when no record exists and the path is not local.
 */
package com.norvofen.everestdb;

import com.norvofen.everestdb.db.EverestObjectRecord;

import java.util.concurrent.Callable;

public class TaskGetDocument implements Callable {
    public final String namespace;
    public final DocumentReference reference;
    public final EverestDBService service;
    public final LocalEverestDatabaseService localDatabase;

    public TaskGetDocument(DocumentReference documentReference, String namespace, EverestDBService service, LocalEverestDatabaseService localDatabase) {
        this.reference = documentReference;
        this.namespace = namespace;
        this.service = service;
        this.localDatabase = localDatabase;
    }

    @Override
    public Object call() throws Exception {
        EverestObjectRecord record = localDatabase.getEverestRecord(reference.path, reference.documentId);
        // A local path never reaches the server, even when it has no record.
        if (record == null && !Utils.isLocalPath(reference.path)) {
            TaskFetchRemoteObject fetchRemoteLatestTask = new TaskFetchRemoteObject(reference, namespace, service);
            DocumentSnapshot documentSnapshot = fetchRemoteLatestTask.call();
            return documentSnapshot;
        } else {
            final DocumentSnapshot documentSnapshot;
            if (record != null) {
                EverestEntity value = Utils.toEntity(record);
                // Passes record.state != 0 and true as the two flags, the positions
                // TaskFetchBucket fills with fromCache and hasPendingWrites.
                documentSnapshot = new DocumentSnapshot(value, record.state != 0, true);
            } else {
                // A local path with no record gets a snapshot built from the document id alone.
                documentSnapshot = new DocumentSnapshot(reference.documentId, false, true);
            }
            return documentSnapshot;
        }
    }
}
