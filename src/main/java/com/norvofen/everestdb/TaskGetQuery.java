/*
 * Answers a collection query from the local record store and falls back to loading the bucket from
 * the server when nothing usable is cached. TaskLocalDbGetQuery lists the records under the
 * query's collection path and completes the shared TaskCompletionSource with a QuerySnapshot, or
 * throws LocalCacheNotFoundException. TaskNetworkGetQuery, as a failure listener, treats only that
 * exception as the cue to run TaskFetchBucket and forwards any other failure to the same
 * completion source. The query must be a CollectionReference, because both the local lookup and
 * isLocalQuery cast it.
 */
package com.norvofen.everestdb;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.norvofen.everestdb.db.EverestObjectRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class TaskGetQuery {
    public final Query query;
    public final AppExecutors executors;
    /**
     * Bucket path passed on to TaskFetchBucket when the local store has nothing.
     */
    public final String path;

    public final EverestDBService service;
    public final LocalEverestDatabaseService localService;

    public TaskGetQuery(AppExecutors executors, Query query, String path, EverestDBService service, LocalEverestDatabaseService localService) {
        this.executors = executors;
        this.query = query;
        this.path = path;
        this.service = service;
        this.localService = localService;
    }

    /**
     * Serves purely as a signal between the two steps: thrown by the local step and recognised by
     * type in TaskNetworkGetQuery.onFailure.
     */
    static class LocalCacheNotFoundException extends Exception {

        public LocalCacheNotFoundException() {
        }
    }

    public static class TaskLocalDbGetQuery implements Callable {
        public final TaskGetQuery taskGetQuery;
        public final TaskCompletionSource completionSource;

        public TaskLocalDbGetQuery(TaskGetQuery taskGetQuery, TaskCompletionSource completionSource) {
            this.taskGetQuery = taskGetQuery;
            this.completionSource = completionSource;
        }

        @Override
        public Object call() throws Exception {
            // The cast throws ClassCastException for any query that is not a CollectionReference.
            List<EverestObjectRecord> records = this.taskGetQuery.localService.listEverestRecords(((CollectionReference) this.taskGetQuery.query).path);

            // An empty list still counts as an answer when the query is local-only (a "local/"
            // path or options.localOnly), since there is no server copy to fetch; otherwise an
            // empty list means falling through to the network.
            if (records.size() > 0 || Utils.isLocalQuery(this.taskGetQuery.query)) {

                List<DocumentSnapshot> documentSnapshots = new ArrayList(records.size());
                List<DocumentChange> documentChanges = new ArrayList(records.size());
                int index = 0;
                boolean isFromCache = false;
                for (EverestObjectRecord everestObjectRecord : records) {
                    EverestEntity snapEntity = Utils.toEntity(everestObjectRecord);

                    // A non-zero state marks a record with pending local edits, so isFromCache
                    // ends up true if any record has one; states 0, 1, 0 give true, and all zeros
                    // give false.
                    boolean hasLocalChanges = everestObjectRecord.state != 0;
                    isFromCache = hasLocalChanges || isFromCache;

                    DocumentSnapshot documentSnapshot = new DocumentSnapshot(snapEntity, hasLocalChanges, true);
                    documentSnapshots.add(documentSnapshot);
                    // Each document is reported as ADDED at its list position with old index -1,
                    // because this snapshot has no earlier state to compare against.
                    documentChanges.add(new DocumentChange(documentSnapshot, DocumentChange.Type.ADDED, -1, index));
                    index++;
                }

                SnapshotMetadata metaData = new SnapshotMetadata(isFromCache, true, 0);
                QuerySnapshot querySnapshot = new QuerySnapshot(this.taskGetQuery.query, metaData);
                querySnapshot.documents = new ArrayList<>(documentSnapshots);
                querySnapshot.changes = new ArrayList<>(documentChanges);
                // The result is delivered through completionSource; the callable's own return
                // value carries nothing.
                this.completionSource.setResult(querySnapshot);
                return null;
            }
            throw new TaskGetQuery.LocalCacheNotFoundException();
        }
    }

    public static class TaskNetworkGetQuery implements OnFailureListener {
        public final TaskGetQuery taskGetQuery;
        public final TaskCompletionSource completionSource;

        public TaskNetworkGetQuery(TaskGetQuery taskGetQuery, TaskCompletionSource completionSource) {
            this.taskGetQuery = taskGetQuery;
            this.completionSource = completionSource;
        }

        @Override
        public void onFailure(Exception e) {
            // Any failure other than the cache miss is passed on unchanged.
            if (!(e instanceof TaskGetQuery.LocalCacheNotFoundException)) {
                this.completionSource.setException(e);
                return;
            }
            // nothing cached locally, load the bucket from the server instead
            Callable<QuerySnapshot> task = new TaskFetchBucket(this.taskGetQuery.query, this.taskGetQuery.path, this.taskGetQuery.service);
            // The fetch runs directly on whichever thread invokes this listener, and its outcome
            // or exception completes the same source.
            try {
                QuerySnapshot querySnapshot = (QuerySnapshot) task.call();
                completionSource.setResult(querySnapshot);
            }catch (Exception e1) {
                this.completionSource.setException(e1);
            }
        }
    }
}
