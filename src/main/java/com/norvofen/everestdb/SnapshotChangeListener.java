/*
 * Keeps one query's listener up to date across Android lifecycle events. On the first start it
 * fetches the query once and sends the result or the error to the listener. It then registers
 * documentChangeListener with the tracker and, for non-local queries, asks EverestDB to sync. On
 * each later start it applies the changes held in pendingChanges to a copy of the last snapshot on
 * the disk IO executor, diffs the old documents against the new ones, and sends the rebuilt
 * snapshot. Stop and destroy undo the sync for non-local queries, and only destroy unregisters
 * from the tracker. The public fields must be set before start runs.
 */
package com.norvofen.everestdb;

import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public class SnapshotChangeListener implements ListenerRegistration, LifecycleObserver {
    /**
     * Set on the first start, so every later start takes the incremental path instead of fetching
     * again.
     */
    public boolean started;

    public Query query;
    public EventListener<QuerySnapshot> listener;
    /**
     * Last snapshot sent to the listener. It stays null until the first fetch succeeds, and the
     * incremental path sends nothing while it is null.
     */
    public QuerySnapshot snapshot;
    public DocumentChangeTracker changeTracker;
    /**
     * Changes waiting for the next start, which copies the list and then clears it.
     */
    public List<DocumentChange> pendingChanges;
    public DocumentChangeTracker.DocumentChangeListener documentChangeListener;

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        Log.d("EverestDB.SnpChangeLsnr", "ON_DESTROY");
        changeTracker.unregisterDocumentChangeListener(this.query, this.documentChangeListener);
        // Sync is only requested for non-local queries, so only those are unsynced here.
        if (!Utils.isLocalQuery(query)) {
            EverestDB.getInstance().unsync(query);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void start() {
        Log.d("EverestDB.SnpChangeLsnr", "start");

        if (!started) {

            // When snapshot is already set, no fetch, registration or sync happens here, yet
            // started still becomes true below.
            if (snapshot == null) {
                query.fetch().addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(Task<QuerySnapshot> task) {
                        if (task.isSuccessful()) {
                            snapshot = task.getResult();
                            Log.d("EverestDB.SnpChangeLsnr", "Sending First Result :" + snapshot.documents.size());
                            listener.onEvent(snapshot, null);
                        } else {
                            Log.d("EverestDB.SnpChangeLsnr", "Sending Error ");
                            listener.onEvent(null, task.getException());
                        }
                        // Runs after either outcome, so tracker changes begin only once the
                        // listener has received an initial result or error.
                        changeTracker.registerDocumentChangeListener(query, documentChangeListener);
                        if (!Utils.isLocalQuery(query)) {
                            EverestDB.getInstance().sync(query);
                        }
                    }
                });
            }
            // Set before the asynchronous fetch finishes. A second start in that gap takes the
            // else branch with snapshot still null, so its task returns null and nothing is sent.
            started = true;
        } else {
            // Copied on the calling thread, so the background task keeps a fixed list while
            // pendingChanges is cleared further down.
            final List<DocumentChange> changes = new ArrayList<>(pendingChanges);

            Tasks.call(EverestDB.getInstance().executors.diskIO, new Callable<QuerySnapshot>() {
                @Override
                public QuerySnapshot call() throws Exception {
                    if (snapshot == null) {
                        return null;
                    }
                    // Copy current documents and index them by path
                    Map<String, DocumentSnapshot> updatedSnapshotMap = new HashMap<>();
                    List<DocumentSnapshot> updatedSnapshots = new ArrayList<>();
                    for (DocumentSnapshot documentSnapshot : snapshot.documents) {
                        updatedSnapshotMap.put(documentSnapshot.path, documentSnapshot);
                        updatedSnapshots.add(documentSnapshot);
                    }
                    for (int i = 0, len = changes.size(); i < len; i++) {
                        DocumentChange changeInfo = changes.get(i);
                        // An unknown path is inserted at the front and a known path is replaced in
                        // place. For documents [a,b] with changes ADDED c, MODIFIED a, REMOVED b,
                        // the list goes [c,a,b], then [c,a',b], then [c,a'].
                        if (changeInfo.type == DocumentChange.Type.ADDED || changeInfo.type == DocumentChange.Type.MODIFIED) {
                            DocumentSnapshot existing = updatedSnapshotMap.get(changeInfo.snapshot.path);
                            if (existing == null) {
                                updatedSnapshots.add(0, changeInfo.snapshot);
                            } else {
                                // indexOf relies on DocumentSnapshot equality. On -1 the list is
                                // left as it is, but the map is still updated.
                                int index = updatedSnapshots.indexOf(existing);
                                if (index > -1) {
                                    updatedSnapshots.set(index, changeInfo.snapshot);
                                }
                            }
                            // Keeping the map current lets a later change to the same path in this
                            // batch find the newest snapshot.
                            updatedSnapshotMap.put(changeInfo.snapshot.path, changeInfo.snapshot);
                        }
                        if (changeInfo.type == DocumentChange.Type.REMOVED) {
                            // For a path not in the map, remove returns null, so there is no
                            // matching snapshot for the list removal to drop.
                            DocumentSnapshot existing = updatedSnapshotMap.remove(changeInfo.snapshot.path);
                            updatedSnapshots.remove(existing);
                        }
                    }
                    // The new snapshot reuses the old query and metadata. Its changes come from
                    // diffing the old and new document lists, not from the pending list.
                    QuerySnapshot latestSnapshot = new QuerySnapshot(snapshot.query, snapshot.metadata);
                    latestSnapshot.documents = new ArrayList<>(updatedSnapshots);
                    latestSnapshot.changes = Utils.diffAndGetChanges(snapshot.getDocuments(), updatedSnapshots);
                    return latestSnapshot;
                }
            }).addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                @Override
                public void onComplete(Task<QuerySnapshot> task) {
                    if (task.isSuccessful()) {
                        QuerySnapshot latestSnapshot = task.getResult();
                        if (latestSnapshot != null) {
                            Log.d("EverestDB.SnpChangeLsnr", "Sending Changes with size = " + latestSnapshot.getChanges().size());
                            for (DocumentChange documentChange : latestSnapshot.getChanges()) {
                                Log.d("EverestDB.SnpChangeLsnr", "Change Type " + documentChange.type + ":" + (documentChange.snapshot.getEntity() != null ? documentChange.snapshot.getEntity().get("title") : null));
                            }
                            Log.d("EverestDB.SnpChangeLsnr", "Dispatching Subsequent Changes");
                            listener.onEvent(latestSnapshot, null);
                            // The stored snapshot is replaced only after a non-null result has
                            // been sent. A failed task or a null result leaves it unchanged.
                            snapshot = latestSnapshot;
                        }
                    }
                }
            });
            // Cleared right after the task is scheduled; the task works on its own copy.
            pendingChanges.clear();

            // Sync resumes on each later start, pairing with the unsync in stop.
            if (!Utils.isLocalQuery(this.query)) {
                EverestDB.getInstance().sync(this.query);
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void stop() {
        // The tracker registration stays in place here; only destroy removes it.
        if (!Utils.isLocalQuery(this.query)) {
            EverestDB.getInstance().unsync(this.query);
        }
        Log.d("EverestDB.SnpChangeLsnr", "OnStop");
    }
}
