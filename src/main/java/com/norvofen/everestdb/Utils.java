/*
 * Helpers shared by the query and save tasks. They test for the "local/" path prefix, convert
 * between server EverestObject messages, stored EverestObjectRecord rows and EverestEntity values,
 * and diff two snapshot lists into DocumentChange entries through DiffUtil with Utils$1 and
 * Utils$2.
 */
package com.norvofen.everestdb;

import androidx.recyclerview.widget.DiffUtil;

import com.google.protobuf.InvalidProtocolBufferException;
import com.norvofen.everestdb.db.EverestObjectRecord;
import com.norvofen.everestdb.rpc.EverestObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Utils {

    public static boolean isLocalQuery(Query query) {
        // A query counts as local when either its path carries the prefix or its options request
        // local-only. The cast requires a CollectionReference.
        return ((CollectionReference) query).path.startsWith("local/") || query.options.localOnly;
    }
    public static boolean isLocalPath(String path){
        if(path.startsWith("local/")){
            return true;
        }else{
            return false;
        }
    }
    /**
     * Throws NullPointerException if the record has no bucket.
     */
    public static boolean isLocalRecord(EverestObjectRecord record) {
        if (record.bucket.startsWith("local/"))
            return true;
        else
            return false;
    }

    /**
     * The whole object is serialized into data and its timestamp becomes usn. No properties are
     * set, so toEntity builds the entity from data alone.
     */
    public static EverestObjectRecord toRecord(String appId, String bucket, EverestObject everestObject) throws InvalidProtocolBufferException {
        EverestObjectRecord everestObjectRecord = new EverestObjectRecord();
        everestObjectRecord.appId = appId;
        everestObjectRecord.bucket = bucket;
        everestObjectRecord.key = everestObject.name;
        everestObjectRecord.data = everestObject.toByteArray();
        everestObjectRecord.usn = everestObject.timestamp;
        return everestObjectRecord;
    }

    /**
     * The changes that turn oldList into newList: documents match by path, and a matching one
     * whose data differs counts as modified.
     */
    public static List<DocumentChange> diffAndGetChanges(List<DocumentSnapshot> oldList, List<DocumentSnapshot> newList) {
        List<DocumentChange> changes = new ArrayList<>();
        // The one-argument calculateDiff detects moves, so the dispatch below can produce onMoved
        // events as well as inserts, removals and changes.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new Utils$1(oldList, newList));
        // Dispatch appends every change to the changes list in place, which is why that list is
        // returned afterwards.
        result.dispatchUpdatesTo(new Utils$2(newList, changes, oldList));
        return changes;
    }

    public static EverestEntity toEntityFromObject(String appId, String bucket, EverestObject everestObject) throws InvalidProtocolBufferException {
        return toEntity(toRecord(appId, bucket, everestObject));
    }

    public static EverestEntity toEntity(EverestObjectRecord everestObjectRecord) throws InvalidProtocolBufferException {
        EverestEntity everestEntity;

        // A record without serialized data yields an empty entity whose properties come only from
        // the record.
        if (everestObjectRecord.data == null) {
            everestEntity = new EverestEntity();
        } else {
            EverestObject everestObject = EverestObject.parseFrom(everestObjectRecord.data);
            everestEntity = new EverestEntity(everestObject);
        }

        if (everestObjectRecord.properties != null) {
            // Record properties are put after parsing, so they overwrite any same key the parsed
            // entity already holds; for example, locally saved edits from applyData win over the
            // stored object.
            for (Map.Entry<String, Object> entry : everestObjectRecord.properties.entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();
                if (everestEntity.properties == null) {
                    everestEntity.properties = new HashMap<>();
                }
                everestEntity.properties.put(key, value);
            }
        }
        // The entity's key always comes from the record, whichever branch built it.
        everestEntity.key = everestObjectRecord.key;
        return everestEntity;
    }
}
