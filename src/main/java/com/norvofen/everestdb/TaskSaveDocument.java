package com.norvofen.everestdb;

import com.norvofen.everestdb.db.EverestObjectRecord;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Saves document fields into the local store first, then syncs them. applyData merges the fields
 * into a stored record.
 */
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
     * When options.fieldNames is non-empty, only those keys are copied from data; an empty list
     * copies every key. Keys already on the record that are absent from data are kept either way.
     */
    public final EverestObjectRecord applyData(EverestObjectRecord record, Map<String, Object> data, SetOptions options) {
        List<String> fieldsToAppend = options.fieldNames;
        if (record.properties == null) {
            record.properties = new HashMap<>();
        }
        // options.fieldNames must not be null, or size() throws here.
        if (fieldsToAppend.size() > 0) {
            for (Map.Entry<String, Object> entry : data.entrySet()) {
                if (fieldsToAppend.contains(entry.getKey())) {
                    Object value = entry.getValue();
                    // Stored property values are never null; a null from data becomes
                    // NULL_SENTINEL.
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
}
