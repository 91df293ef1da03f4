/*
 * Fans out lists of document changes to listeners keyed by collection path.
 * registerDocumentChangeListener files a query and listener pair under the query's path, and the
 * query must be a CollectionReference or the cast throws. notifyChange and notifyChanges both end
 * in deliverChanges, which looks up that path's set and calls each listener's onEvent on the
 * caller's thread. The map and each per-path set are backed by ConcurrentHashMap, so they can be
 * iterated while entries are added or removed without ConcurrentModificationException.
 */
package com.norvofen.everestdb;

import android.util.Log;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class DocumentChangeTracker {
    /**
     * Keys are path strings exactly as getPath returns them, and delivery matches by string
     * equality, so a change reported under a differently spelled path reaches no listener.
     */
    public final ConcurrentHashMap<String, Set<QueryAndDocumentChangeListener>>
            listeners = new ConcurrentHashMap<>();


    public DocumentChangeTracker(AppExecutors executors) {

    }

    public void notifyChange(String path,DocumentChange change){
        // Wraps the single change in a one-element fixed-size list so listeners always receive a
        // List.
        deliverChanges(path, Arrays.asList(change));
    }

    public void notifyChanges(String path,List<DocumentChange> changes){
        deliverChanges(path, changes);
    }

    /**
     * Registers the listener for the changes under the query's collection path.
     */
    public void registerDocumentChangeListener(Query query, DocumentChangeListener listener) {
        String path = ((CollectionReference) query).getPath();
        Set<QueryAndDocumentChangeListener> captures = listeners.get(path);
        if (captures == null) {
            captures = java.util.Collections.newSetFromMap(new ConcurrentHashMap<QueryAndDocumentChangeListener, Boolean>());
            // putIfAbsent settles two threads registering for a new path at once: the loser drops
            // its fresh set and adopts the winner's, so neither registration is lost.
            Set<QueryAndDocumentChangeListener> existing = listeners.putIfAbsent(path, captures);
            if (existing != null) {
                captures = existing;
            }
        }
        // Each call adds a new wrapper, and the wrapper has no equals of its own, so registering
        // the same pair twice gives two entries and two onEvent calls per delivery.
        captures.add(new QueryAndDocumentChangeListener(query, listener));
    }

    public void unregisterDocumentChangeListener(Query query, DocumentChangeListener listener) {
        Set<QueryAndDocumentChangeListener> captures = listeners.get(((CollectionReference) query).getPath());
        if (captures == null) {
            return;
        }
        for (QueryAndDocumentChangeListener capture : captures) {
            // Matches by reference identity, so the caller must pass the same Query and listener
            // instances used at registration; removing inside the loop is allowed by the set's
            // weakly consistent iterator, and every duplicate entry for the pair is removed.
            if (capture.query == query && capture.listener == listener) {
                captures.remove(capture);
            }
        }
    }

    public static interface DocumentChangeListener {
        void onEvent(List<DocumentChange> change);
    }
    static class QueryAndDocumentChangeListener {
        public final Query query;
        public final DocumentChangeListener listener;
        public QueryAndDocumentChangeListener(Query query, DocumentChangeListener listener) {
            this.query = query;
            this.listener = listener;
        }
    }
    public final void deliverChanges(String path,List<DocumentChange> change) {
        Log.d("DocumentChangeListener", "path :" + path +  ":  change size " + change.size());
        Set<QueryAndDocumentChangeListener> captures = listeners.get(path);
        // With no listeners for the path the change is dropped, not kept for listeners that
        // register later.
        if (captures == null || captures.size() == 0) {
            return;
        }
        /**
         * Notify only the captures that have both a query and a listener
         */
        Set<QueryAndDocumentChangeListener> activeList = new HashSet<>();
        // Copies the entries into a separate set first, so a listener added or removed from inside
        // an onEvent call doesn't change who is called in this round.
        for (QueryAndDocumentChangeListener capture : captures) {
            if (capture.listener != null && capture.query != null) {
                activeList.add(capture);
            }
        }
        if (activeList.size() > 0) {
            for (QueryAndDocumentChangeListener value : activeList) {
                if (value.listener != null) {
                    // Every listener gets the same list instance, synchronously; an exception
                    // thrown by one onEvent stops delivery to the rest.
                    value.listener.onEvent(change);
                }
            }
        }
    }

}
