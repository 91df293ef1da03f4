/*
 * Keeps one account's EverestDB records in the local database and reports each change to a
 * DocumentChangeTracker. Local writes store a record first and then send one change flagged as
 * from cache with pending writes. Server data arrives through insertObjects and
 * applyServerChanges, which run inside a localDb transaction, gather their changes in a list and
 * hand them over together after the transaction is marked successful. applyServerChanges merges
 * server objects with locally edited rows through resolveConflict, and both batch paths may record
 * the bucket's latest server timestamp in bucket info. Every query and every record built here is
 * scoped to accountId.
 */
package com.norvofen.everestdb;

import android.util.Log;

import com.norvofen.everestdb.db.BucketInfoDAO;
import com.norvofen.everestdb.db.BucketInfoRecord;
import com.norvofen.everestdb.db.EverestObjectRecord;
import com.norvofen.everestdb.db.EverestObjectRecordsDao;
import com.norvofen.everestdb.db.EverestObjectsLocalDb;
import com.norvofen.everestdb.rpc.ChangeEvent;
import com.norvofen.everestdb.rpc.DeletionEvent;
import com.norvofen.everestdb.rpc.EverestObject;
import com.norvofen.everestdb.rpc.InsertionEvent;
import com.norvofen.everestdb.rpc.UpdateEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LocalEverestDatabaseService {
    public final EverestObjectRecordsDao recordsDao;
    public final BucketInfoDAO bucketInfoDao;
    public final String accountId;
    public final EverestObjectsLocalDb localDb;
    public final DocumentChangeTracker changeTracker;
    /**
     * Fallback resolver that resolveConflict uses when EverestDB has none registered for the
     * bucket; it is public and can be replaced.
     */
    public ConflictResolver<EverestEntity> conflictResolver = new DefaultConflictResolver();

    /**
     * Both DAOs are fetched once from localDB, so every method writes through the same database
     * that the batch methods open transactions on.
     */
    public LocalEverestDatabaseService(String accountId, EverestObjectsLocalDb localDB, DocumentChangeTracker changeTracker) {
        this.accountId = accountId;
        this.localDb = localDB;
        this.recordsDao = localDb.getEverestObjectRecordsDao();
        this.bucketInfoDao = localDb.getBucketInfoDao();
        this.changeTracker = changeTracker;
    }

    public EverestObjectRecordsDao getRecordsDao() {
        return recordsDao;
    }

    public List<EverestObjectRecord> listEverestRecords(String bucket) {
        Log.d("EverestDB", "listEverestRecords:" + bucket);
        return recordsDao.getRecords(accountId, bucket);
    }

    /**
     * Only the notification step is guarded: an exception from the DAO write propagates, but a
     * failure while building or sending the ADDED change is printed and swallowed after the record
     * is already stored.
     */
    public void insertRecord(EverestObjectRecord r) {
        Log.d("EverestDB", "insertEverestRecord:" + r.key);
        recordsDao.insertRecord(r);
        String bucket = r.bucket;
        try {
            DocumentChange change = createDocumentChange(DocumentChange.Type.ADDED, r, true, true);
            changeTracker.notifyChange(bucket, change);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Instead of removing the row, rewrites the caller's record in place with version and state
     * set to 1, then reports it to listeners as REMOVED with pending writes.
     */
    public void markForDelete(EverestObjectRecord r) throws Exception {
        Log.d("EverestDB", "markFordelete:" + r.bucket + ":" + r.key);
        r.version = 1;
        r.state = 1;
        recordsDao.insertRecord(r);
        notifyRemoved(r.bucket, r.key, true, true);
    }

    public final void logRecordUpdate(EverestObjectRecord record) {
        Log.d("EverestDB", "@Update  = " + record.key);
    }

    /**
     * Same store-then-notify pattern as insertRecord, with the DAO's insertRecord used for the
     * write and a MODIFIED change sent.
     */
    public void updateRecord(EverestObjectRecord r) {
        Log.d("EverestDB", "updateEverestRecord:" + r.key);
        recordsDao.insertRecord(r);
        String bucket = r.bucket;
        try {
            DocumentChange change = createDocumentChange(DocumentChange.Type.MODIFIED, r, true, true);
            changeTracker.notifyChange(bucket, change);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the record without notifying the change tracker, unlike updateRecord.
     */
    public void updateRecordFromServer(EverestObjectRecord r) {
        Log.d("EverestDB", "updateEverestRecordFromServer:" + r.key);
        recordsDao.insertRecord(r);
    }

    public List<EverestObjectRecord> getModifiedRecords(String bucket) {
        Log.d("EverestDB", "getModifiedRecords:" + bucket);
        return recordsDao.getModifiedRecords(accountId, bucket);
    }

    /**
     * Reads are scoped to accountId; this lookup uses getActiveRecord, while applyServerChanges
     * looks rows up with getRecordWithDeleted.
     */
    public EverestObjectRecord getEverestRecord(String bucket, String key) {
        Log.d("EverestDB", "getEverestRecords:" + bucket + ":" + key);
        return recordsDao.getActiveRecord(accountId, bucket, key);
    }

    public void deleteRecord(EverestObjectRecord r) {
        Log.d("EverestDB", "deleteEverestRecord:" + r.key);
        recordsDao.deleteRecord(r);
        notifyRemoved(r.bucket, r.key, true, true);
    }

    /**
     * Listeners still receive a REMOVED change here; it differs from deleteRecord only in passing
     * false for fromCache and hasPendingWrites.
     */
    public void deleteRecordSilently(EverestObjectRecord r) {
        Log.d("EverestDB", "deleteEverestRecord:" + r.key);
        recordsDao.deleteRecord(r);
        notifyRemoved(r.bucket, r.key, false, false);
    }

    /**
     * Builds a record carrying only account, bucket and key, and hands it to deleteRecord, which
     * also sends the REMOVED notification.
     */
    public void deleteRecordByKey(String bucket, String key) throws Exception {
        Log.d("EverestDB", "deleteEverestRecord:" + bucket + ":" + key);
        EverestObjectRecord x = new EverestObjectRecord();
        x.appId = this.accountId;
        x.bucket = bucket;
        x.key = key;
        deleteRecord(x);
    }

    /**
     * Each object is converted and stored in list order, and one ADDED change with both flags
     * false is collected for it. A null timeStamp leaves bucket info untouched; otherwise the
     * bucket's maxUsn is written as that value. If any step throws, the transaction is ended
     * without setTransactionSuccessful and no changes are delivered.
     */
    public void insertObjects(String bucket, List<EverestObject> objectList, Long timeStamp) throws Exception {
        localDb.beginTransaction();
        List<DocumentChange> documentChanges = new ArrayList<>();
        try {
            for (int i = 0; i < objectList.size(); i++) {
                EverestObjectRecord x = Utils.toRecord(accountId, bucket, objectList.get(i));
                recordsDao.insertRecord(x);
                Log.d("EverestDB", "@Insert  = " + x.key);
                DocumentChange change = createDocumentChange(DocumentChange.Type.ADDED, x, false, false);
                documentChanges.add(change);
            }
            if (timeStamp != null) {
                BucketInfoRecord bucketInfo = new BucketInfoRecord();
                bucketInfo.appId = accountId;
                bucketInfo.bucket = bucket;
                bucketInfo.maxUsn = timeStamp;
                bucketInfoDao.insert(bucketInfo);
            }
            localDb.setTransactionSuccessful();
            // Delivery happens after the transaction is marked successful but before
            // endTransaction runs in the finally block.
            changeTracker.deliverChanges(bucket, documentChanges);
        } finally {
            localDb.endTransaction();
        }
    }

    /**
     * Applies one server change event to a bucket inside a single transaction. Insertions and
     * updates are handled alike, and deletions come afterwards, so an object named both in an
     * update and in a deletion ends up deleted. Exceptions are printed and rethrown, and listeners
     * are notified only when at least one change was collected.
     */
    public void applyServerChanges(String bucket, ChangeEvent changeEvent, Long timeStamp) throws Exception {
        localDb.beginTransaction();
        List<DocumentChange> documentChanges = new ArrayList<>();
        try {
            List<InsertionEvent> insertEvents = changeEvent.getInsertionsList();
            List<UpdateEvent> updateEvents = changeEvent.getUpdatesList();
            List<DeletionEvent> deletionEvents = changeEvent.getDeletionsList();

            List<EverestObject> updateInsertEvents = new ArrayList<>();

            // Aggregating all the insert and update events into object list
            for (InsertionEvent insertEvent : insertEvents) {
                // Adding the objects as insert events
                updateInsertEvents.add(insertEvent.getEverestObject());
            }

            for (UpdateEvent updateEvent : updateEvents) {
                // Adding all the objects as update events
                updateInsertEvents.add(updateEvent.getEverestObject());
            }

            for (EverestObject object : updateInsertEvents) {
                Log.d("EverestDB", "Server Modified Object:" + object.name + ":" + Collections.unmodifiableMap(object.properties));
                EverestObjectRecord existing = recordsDao.getRecordWithDeleted(accountId, bucket, object.name);
                // Three cases follow: a stored row whose usn equals the server timestamp, a stored
                // row at another usn, and no stored row, which is inserted and reported as ADDED.
                if (existing != null) {
                    // In this branch the row is rebuilt from the server object but keeps the
                    // stored properties, so local property edits survive. resolveConflict writes
                    // its rows with usn set to the server timestamp, so a merged row takes this
                    // branch when the same timestamp arrives again.
                    if (existing.usn == object.timestamp) {
                        EverestObjectRecord record = Utils.toRecord(accountId, bucket, object);
                        record.properties = existing.properties;
                        recordsDao.updateRecord(record);
                        logRecordUpdate(record);
                        Log.d("EverestDB", "Same Update Sequence:" + object.name + " Local update");
                        DocumentChange changed = createDocumentChange(DocumentChange.Type.MODIFIED, record, false, false);
                        documentChanges.add(changed);
                    } else {
                        // The usn differs: non-empty stored properties go to resolveConflict for a
                        // merge, and with none the server object simply overwrites the row.
                        if (existing.properties != null && existing.properties.size() > 0) {
                            //conflict occurred
                            Log.d("EverestDB", "Conflict for Object:" + object.name);
                            Log.d("EverestDB", "Local Values :" + existing.properties);
                            DocumentChange changedDocument = resolveConflict(bucket, existing, new EverestEntity(object));
                            documentChanges.add(changedDocument);
                        } else {
                            EverestObjectRecord record = Utils.toRecord(accountId, bucket, object);
                            recordsDao.updateRecord(record);
                            DocumentChange changed = createDocumentChange(DocumentChange.Type.MODIFIED, record, false, false);
                            documentChanges.add(changed);
                        }
                    }
                } else {
                    Log.d("EverestDB", "Got new item server inserting to local db: " + object.name);
                    EverestObjectRecord record = Utils.toRecord(accountId, bucket, object);
                    recordsDao.insertRecord(record);
                    DocumentChange changed = createDocumentChange(DocumentChange.Type.ADDED, record, false, false);
                    documentChanges.add(changed);
                }
            }

            // Each deletion builds a bare record of account, bucket and key, deletes it, and
            // reports a REMOVED change built from that bare record.
            for (DeletionEvent d : deletionEvents) {
                String objectName = d.objectName;
                EverestObjectRecord record = new EverestObjectRecord();
                record.appId = accountId;
                record.bucket = bucket;
                record.key = objectName;
                Log.d("EverestDB", "Deleting Object with key =" + objectName + " with bucket =" + bucket);

                recordsDao.deleteRecord(record);
                DocumentChange changed = createDocumentChange(DocumentChange.Type.REMOVED, record, false, false);
                documentChanges.add(changed);

            }
            // As in insertObjects, a null timeStamp leaves bucket info untouched.
            if (timeStamp != null) {
                BucketInfoRecord bucketInfo = new BucketInfoRecord();
                bucketInfo.appId = accountId;
                bucketInfo.bucket = bucket;
                bucketInfo.maxUsn = timeStamp;
                bucketInfoDao.insert(bucketInfo);
            }
            localDb.setTransactionSuccessful();
            if (documentChanges.size() > 0)
                changeTracker.notifyChanges(bucket, documentChanges);
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        } finally {
            localDb.endTransaction();
        }
    }

    /**
     * Performs a three-way merge. The base is the server object stored in existing.data, or an
     * empty entity if there is none. The local side is the whole stored record, and the remote
     * side is the new server object. getDiff is taken from the base to each side.
     */
    public DocumentChange resolveConflict(String bucket, EverestObjectRecord existing, EverestEntity serverConflict) throws Exception {
        // The bucket's resolver is applied, and the service-wide resolver is used when none is set
        ConflictResolver<EverestEntity> conflictResolver = EverestDB.getInstance().getConflictResolver(bucket);
        if (conflictResolver == null) conflictResolver = LocalEverestDatabaseService.this.conflictResolver;
        EverestEntity currentEverestObject;
        if (existing.data == null) currentEverestObject = new EverestEntity();
        else
            currentEverestObject = new EverestEntity(EverestObject.parseFrom(existing.data));
        EverestEntity updatedObject = Utils.toEntity(existing);
        Map<String, Object> currentDiff = conflictResolver.getDiff(currentEverestObject, updatedObject);
        Map<String, Object> serverDiff = conflictResolver.getDiff(currentEverestObject, serverConflict);
        System.out.println("Local Diff");
        System.out.println(currentDiff);

        System.out.println("\n\nRemote Diff");
        System.out.println(serverDiff);
        Map<String, Object> finalDiff = new HashMap<>();
        // Every property named in either diff gets decided. A null or missing local value takes
        // the remote one, a null or missing remote value takes the local one, and the
        // PropertyOverridePolicy check picks when both are set. For example, a local diff {a: 5}
        // and a server diff {b: 7} give a final diff {a: 5, b: 7}.
        Set<String> properties = new HashSet<>(currentDiff.keySet());
        properties.addAll(serverDiff.keySet());
        for (String _property : properties) {
            Object localValue = currentDiff.get(_property);
            Object remoteValue = serverDiff.get(_property);
            if (localValue == null) {
                finalDiff.put(_property, remoteValue);
            } else if (remoteValue == null) {
                finalDiff.put(_property, localValue);
            } else if (ConflictResolver.PropertyOverridePolicy.REMOTE.ordinal() == 1) {
                finalDiff.put(_property, localValue);
            } else {
                finalDiff.put(_property, remoteValue);
            }

        }
        System.out.println("\n\nFinal Diff");
        System.out.println(finalDiff);
        //after everything we get final diffs to be applied over current object

        EverestEntity resolvedEntity = new EverestEntity();
        // The final diff is written into the base entity's properties map itself, not a copy. A
        // new map is created only when the base has none and the diff has entries, so an empty
        // diff over a base without properties leaves the result null.
        resolvedEntity.properties = currentEverestObject.properties;
        for (String property : finalDiff.keySet()) {
            Object value = finalDiff.get(property);
            if (resolvedEntity.properties == null) {
                resolvedEntity.properties = new HashMap<>();
            }
            resolvedEntity.properties.put(property, value);
        }

        EverestObjectRecord resolved = new EverestObjectRecord();
        resolved.appId = existing.appId;
        resolved.bucket = existing.bucket;
        Log.d("EverestDB", "current KEY:" + serverConflict.getKey());
        Log.d("EverestDB", "current USN:" + existing.usn);
        Log.d("EverestDB", "Remote  USN:" + serverConflict.everestObject.timestamp);
        // Key, data and usn come from the server object, so the merged row carries the server
        // version.
        resolved.key = serverConflict.getKey();
        resolved.data = serverConflict.everestObject.toByteArray();
        resolved.usn = serverConflict.everestObject.timestamp;
        resolved.state = 1;
        resolved.properties = resolvedEntity.properties;
        // Written with insertRecord rather than updateRecord, and the MODIFIED change is flagged
        // fromCache and hasPendingWrites true, unlike the other changes that applyServerChanges
        // collects.
        recordsDao.insertRecord(resolved);
        return createDocumentChange(DocumentChange.Type.MODIFIED, resolved, true, true);
    }

    /**
     * Wraps the record in a snapshot and a change with both indices 0. It returns null if
     * converting the record throws, and callers pass that null on without checking.
     */
    public final DocumentChange createDocumentChange(DocumentChange.Type type, EverestObjectRecord r, boolean fromCache, boolean hasPendingWrites) {
        try {
            EverestEntity entity = Utils.toEntity(r);
            DocumentSnapshot snapshot = new DocumentSnapshot(entity, fromCache, hasPendingWrites);
            return new DocumentChange(snapshot, type, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The snapshot is built from the key alone because the callers have already deleted the row or
     * marked it for deletion; any failure while notifying is printed and swallowed.
     */
    public final void notifyRemoved(String bucket, String key, boolean fromCache, boolean hasPendingWrites) {
        try {
            DocumentSnapshot snapshot = new DocumentSnapshot(key, fromCache, hasPendingWrites);
            DocumentChange documentChange = new DocumentChange(snapshot, DocumentChange.Type.REMOVED, 0, 0);
            changeTracker.notifyChange(bucket, documentChange);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
