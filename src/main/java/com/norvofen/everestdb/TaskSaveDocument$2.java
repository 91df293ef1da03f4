package com.norvofen.everestdb;

import android.util.Log;

import com.norvofen.everestdb.db.EverestObjectRecord;

import java.util.concurrent.Callable;

/**
 * Writes the pending data into the local store, updating an existing record or inserting a new
 * one, and returns that record.
 */
public class TaskSaveDocument$2 implements Callable {
    public final TaskSaveDocument saveDocument;

    public TaskSaveDocument$2(TaskSaveDocument saveDocument) {
        this.saveDocument = saveDocument;
    }

    @Override
    public Object call() throws Exception {
        Log.d("SaveTask called ", new StringBuilder("object for query path =").append(this.saveDocument.reference.path).append(" key =").append(this.saveDocument.reference.documentId).toString());
        EverestObjectRecord record = this.saveDocument.localService.getEverestRecord(this.saveDocument.reference.path, this.saveDocument.reference.documentId);
        if (record != null) {
            this.saveDocument.applyData(record, this.saveDocument.data, this.saveDocument.options);
            this.saveDocument.localService.updateRecord(record);
        } else {
            // A new record takes its key, namespace and bucket from the reference. Its data is
            // left unset, so toEntity builds it from properties alone.
            record = new EverestObjectRecord();
            record.key = this.saveDocument.reference.documentId;
            record.appId = this.saveDocument.namespace;
            record.bucket = this.saveDocument.reference.path;
            this.saveDocument.applyData(record, this.saveDocument.data, this.saveDocument.options);
            this.saveDocument.localService.insertRecord(record);
        }
        return record;
    }
}
