package com.norvofen.everestdb;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.norvofen.everestdb.db.EverestObjectRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Builds a query result from the locally stored records of the query's collection, or throws when
 * the local store has nothing to offer.
 */
public class TaskGetQuery$2 implements Callable {
    public final TaskGetQuery taskGetQuery;
    public final TaskCompletionSource completionSource;

    public TaskGetQuery$2(TaskGetQuery taskGetQuery, TaskCompletionSource completionSource) {
        this.taskGetQuery = taskGetQuery;
        this.completionSource = completionSource;
    }

    @Override
    public Object call() throws Exception {
        // The cast assumes the query is a CollectionReference; any other query type fails here
        // with ClassCastException.
        List<EverestObjectRecord> records = this.taskGetQuery.localService.listEverestRecords(((CollectionReference) this.taskGetQuery.query).path);

        // A local-only query answers even with zero records, as an empty snapshot, so it never
        // falls back to the server.
        if (records.size() > 0 || Utils.isLocalQuery(this.taskGetQuery.query)) {

            List<DocumentSnapshot> documentSnapshots = new ArrayList(records.size());
            List<DocumentChange> documentChanges = new ArrayList(records.size());
            int index = 0;
            boolean isFromCache = false;
            for (EverestObjectRecord everestObjectRecord : records) {
                EverestEntity snapEntity = Utils.toEntity(everestObjectRecord);

                // A state other than 0 marks a record with local changes. One such record is
                // enough to flag the whole snapshot as from cache.
                boolean hasLocalChanges = everestObjectRecord.state != 0;
                isFromCache = hasLocalChanges || isFromCache;

                DocumentSnapshot documentSnapshot = new DocumentSnapshot(snapEntity, hasLocalChanges, true);
                documentSnapshots.add(documentSnapshot);
                // Every record is reported as ADDED with old index -1 and its list position as new
                // index, so the third record gets 2.
                documentChanges.add(new DocumentChange(documentSnapshot, DocumentChange.Type.ADDED, -1, index));
                index++;
            }

            SnapshotMetadata metaData = new SnapshotMetadata(isFromCache, true, 0);
            QuerySnapshot querySnapshot = new QuerySnapshot(this.taskGetQuery.query, metaData);
            querySnapshot.documentSnapshots = new ArrayList<>(documentSnapshots);
            querySnapshot.documentChanges = new ArrayList<>(documentChanges);
            this.completionSource.a.a(querySnapshot);
            return null;
        }
        // Caught by the failure handler, which then loads the bucket from the server.
        throw new TaskGetQuery.LocalCacheNotFoundException();
    }
}
