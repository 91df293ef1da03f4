/*
 * Saves a map of field values into one document, first in the local record store and then on the
 * server. TaskLocalDbSaveDocument merges the data into the existing local record or creates a new
 * one, and returns that record. TaskNetworkSaveDocument, as a continuation, reads the record from
 * the preceding task. Records in "local/" buckets never go to the server. Otherwise the step
 * fetches the server's copy unless forceServer is set, reapplies the user data over it, and then
 * hands the record to syncRecord. applyData is the merge both steps share, so the same field
 * selection applies in each; the inner classes are non-static and read this instance's fields.
 */
package com.norvofen.everestdb;

import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.norvofen.everestdb.db.EverestObjectRecord;

import io.grpc.StatusRuntimeException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public class TaskSaveDocument {
    public final AppExecutors executors;
    public final DocumentReference reference;
    public final LocalEverestDatabaseService localService;
    public final EverestDBService remoteService;
    public final String namespace;
    public final Map<String, Object> data;
    public final SetOptions options;

    public TaskSaveDocument(AppExecutors executors, DocumentReference reference, String namespace, Map<String, Object> data, SetOptions options, EverestDBService remoteService, LocalEverestDatabaseService localService) {
        this.executors = executors;
        this.reference = reference;
        this.localService = localService;
        this.remoteService = remoteService;
        this.namespace = namespace;
        this.data = data;
        this.options = options;
    }

    /**
     * When options.fields is non-empty, only those keys are copied from data; an empty list
     * copies every key. Keys already on the record that are absent from data are kept either way.
     */
    public final EverestObjectRecord applyData(EverestObjectRecord record, Map<String, Object> data, SetOptions options) {
        List<String> fieldsToAppend = options.fields;
        if (record.properties == null) {
            record.properties = new HashMap<>();
        }
        // options.fields must not be null, or size() throws here.
        if (fieldsToAppend.size() > 0) {
            for (Map.Entry<String, Object> entry : data.entrySet()) {
                if (fieldsToAppend.contains(entry.getKey())) {
                    Object value = entry.getValue();
                    // Null values are stored as NULL_SENTINEL, so a field explicitly set to null
                    // stays distinguishable from one that is simply absent.
                    if (value == null) {
                        value = EverestEntity.NULL_SENTINEL;
                    }
                    record.properties.put(entry.getKey(), value);
                }
            }

        } else {
            for (Map.Entry<String, Object> entry : data.entrySet()) {
                Object value = entry.getValue();
                if (value == null) {
                    value = EverestEntity.NULL_SENTINEL;
                }
                record.properties.put(entry.getKey(), value);
            }
        }
        // mark the record as locally changed
        record.state = 1;
        return record;
    }

    public class TaskLocalDbSaveDocument implements Callable {
        public final TaskSaveDocument saveDocument;

        public TaskLocalDbSaveDocument() {
            this.saveDocument = TaskSaveDocument.this;
        }

        @Override
        public Object call() throws Exception {
            Log.d("SaveTask called ", new StringBuilder("object for query path =").append(this.saveDocument.reference.path).append(" key =").append(this.saveDocument.reference.documentId).toString());
            // Looks up the record by collection path and document id; a null result selects the
            // insert branch below.
            EverestObjectRecord record = this.saveDocument.localService.getEverestRecord(this.saveDocument.reference.path, this.saveDocument.reference.documentId);
            if (record != null) {
                this.saveDocument.applyData(record, this.saveDocument.data, this.saveDocument.options);
                this.saveDocument.localService.updateRecord(record);
            } else {
                // A new record needs key, appId and bucket set before insertion; appId comes from
                // namespace and bucket from the reference path.
                record = new EverestObjectRecord();
                record.key = this.saveDocument.reference.documentId;
                record.appId = this.saveDocument.namespace;
                record.bucket = this.saveDocument.reference.path;
                this.saveDocument.applyData(record, this.saveDocument.data, this.saveDocument.options);
                this.saveDocument.localService.insertRecord(record);
            }
            // TaskNetworkSaveDocument casts the preceding task's result to EverestObjectRecord, so
            // this return value is what it consumes.
            return record;
        }
    }

    public class TaskNetworkSaveDocument implements Continuation {
        public final TaskSaveDocument saveDocument;

        public TaskNetworkSaveDocument() {
            this.saveDocument = TaskSaveDocument.this;
        }

        @Override
        public Object then(Task task) throws Exception {
            DocumentSnapshot snapshot = null;
            if (task.isSuccessful()) {
                EverestObjectRecord everestObjectRecord = (EverestObjectRecord) task.getResult();
                // Local-bucket records stop here: the snapshot is built straight from the saved
                // record and reports no local changes.
                if (Utils.isLocalRecord(everestObjectRecord)) {
                    return new DocumentSnapshot(Utils.toEntity(everestObjectRecord), false, true);
                }

                // With forceServer set, no server copy is fetched, snapshot stays null and the
                // record is synced as it was saved locally.
                if (!saveDocument.reference.forceServer) {
                    try {
                        snapshot = new TaskFetchRemoteObject(saveDocument.reference, saveDocument.namespace, saveDocument.remoteService).call();
                    } catch (StatusRuntimeException e) {
                        // NOT_FOUND means the document is new on the server and the save
                        // continues; any other gRPC status propagates and fails the task.
                        if (e.getStatus().getCode() == io.grpc.Status.Code.NOT_FOUND) {
                            Log.d("EverestDB", saveDocument.reference.documentId + " was Not found. adding new one");
                        } else {
                            throw e;
                        }
                    }
                }
                if (snapshot != null) {
                    // The server's timestamp and data replace the local ones, then the user data
                    // is applied again on top; with a field list, only those keys override server
                    // values.
                    everestObjectRecord.usn = snapshot.metadata.timestamp;
                    everestObjectRecord.properties = snapshot.getData();
                    saveDocument.applyData(everestObjectRecord, saveDocument.data, saveDocument.options);
                    saveDocument.localService.insertRecord(everestObjectRecord);
                }else{
                    Log.d("TaskSaveDocument", "Document not found in server:");
                }
                // The cast requires the remote service to be an EverestDbServiceImpl; whatever
                // syncRecord returns becomes this continuation's result.
                return ((EverestDbServiceImpl) saveDocument.remoteService).syncRecord(saveDocument.reference.path, everestObjectRecord);
            }
            // A failed local save makes this step fail with the same exception.
            throw task.getException();
        }
    }
}
