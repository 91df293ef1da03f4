package com.norvofen.everestdb;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.norvofen.everestdb.db.EverestObjectRecord;

import java.util.concurrent.Callable;

/**
 * Deletes a document: the local record is first marked deleted, then the deletion is synced to
 * the server. A document of a "local/" collection, or one the server never had, is removed
 * locally only.
 */
public class TaskDeleteDocument {
    public final AppExecutors executors;
    public final DocumentReference reference;
    public final String namespace;
    public final EverestDBService remoteService;
    public final LocalEverestDatabaseService localService;

    public TaskDeleteDocument(AppExecutors executors, DocumentReference reference, String namespace, EverestDBService remoteService, LocalEverestDatabaseService localService) {
        this.executors = executors;
        this.reference = reference;
        this.namespace = namespace;
        this.remoteService = remoteService;
        this.localService = localService;
    }

    /**
     * Returns the record marked for deletion, or null when there was nothing stored locally.
     */
    public class TaskLocalDbDeleteDocument implements Callable<EverestObjectRecord> {
        @Override
        public EverestObjectRecord call() throws Exception {
            EverestObjectRecord record = localService.getEverestRecord(reference.path, reference.documentId);
            if (record == null) {
                return null;
            }
            if (Utils.isLocalRecord(record)) {
                localService.deleteRecord(record);
                return null;
            }
            localService.markForDelete(record);
            return record;
        }
    }

    public class TaskNetworkDeleteDocument implements Continuation<EverestObjectRecord, Void> {
        @Override
        public Void then(Task<EverestObjectRecord> task) throws Exception {
            if (!task.isSuccessful()) {
                throw task.getException();
            }
            EverestObjectRecord record = task.getResult();
            if (record != null) {
                ((EverestDbServiceImpl) remoteService).syncRecord(reference.path, record);
            }
            return null;
        }
    }
}
