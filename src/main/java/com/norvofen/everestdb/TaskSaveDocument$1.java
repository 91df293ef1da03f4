package com.norvofen.everestdb;

import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.norvofen.everestdb.db.EverestObjectRecord;

import io.grpc.StatusRuntimeException;

/**
 * Continuation after the local save. It merges the saved data with the server copy when one
 * exists, then syncs the record.
 */
public class TaskSaveDocument$1 implements Continuation {
    public final TaskSaveDocument saveDocument;

    public TaskSaveDocument$1(TaskSaveDocument saveDocument) {
        this.saveDocument = saveDocument;
    }

    @Override
    public Object then(Task task) throws Exception {
        DocumentSnapshot snapshot = null;
        if (task.d()) {
            EverestObjectRecord everestObjectRecord = (EverestObjectRecord) task.b();
            // Records in a "local/" bucket are never sent to the server. The snapshot is built
            // from the local record alone.
            if (Utils.isLocalRecord(everestObjectRecord)) {
                return new DocumentSnapshot(Utils.toEntity(everestObjectRecord), false, true);
            }

            // With forceServer set, the server copy is not read, and the local record is synced as
            // it stands.
            if (!saveDocument.reference.forceServer) {
                try {
                    snapshot = new TaskFetchRemoteObject(saveDocument.reference, saveDocument.namespace, saveDocument.remoteService).call();
                } catch (StatusRuntimeException e) {
                    // NOT_FOUND means the document is new on the server, so the save goes ahead.
                    // Any other gRPC error aborts it.
                    if (e.a().o == io.grpc.Status.Code.NOT_FOUND) {
                        Log.d("EverestDB", saveDocument.reference.documentId + " was Not found. adding new one");
                    } else {
                        throw e;
                    }
                }
            }
            // The server copy replaces the record's properties, and then data is applied on top,
            // so server fields not in data survive. usn takes the server timestamp.
            if (snapshot != null) {
                everestObjectRecord.usn = snapshot.metadata.timestamp;
                everestObjectRecord.properties = snapshot.getData();
                saveDocument.applyData(everestObjectRecord, saveDocument.data, saveDocument.options);
                saveDocument.localService.insertRecord(everestObjectRecord);
            }else{
                Log.d("TaskSaveDocument", "Document not found in server:");
            }
            return ((EverestDbServiceImpl) saveDocument.remoteService).syncRecord(saveDocument.reference.path, everestObjectRecord);
        }
        throw task.a();
    }
}
