/*
 * Holds the documents and changes produced for a Query, with flags copied from the given
 * SnapshotMetadata and the third value set to 0. documents starts empty and changes starts null,
 * and callers fill both through the public fields.
 */
package com.norvofen.everestdb;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class QuerySnapshot implements Iterable<DocumentSnapshot> {
    public SnapshotMetadata metadata;
    public final Query query;
    public List<DocumentSnapshot> documents;
    public List<DocumentChange> changes;

    public QuerySnapshot(Query query, SnapshotMetadata metadata) {
        this.query = query;
        documents = new ArrayList<>();
        this.metadata = new SnapshotMetadata(metadata.fromCache, metadata.hasPendingWrites, 0L);

    }

    public List<DocumentSnapshot> getDocuments() {
        return documents;
    }

    public List<DocumentChange> getChanges() {
        return changes;
    }

    @Override
    public Iterator<DocumentSnapshot> iterator() {
        // Iterates over a copy, so documents can be changed during iteration without disturbing
        // it.
        List<DocumentSnapshot> snapshotList = new ArrayList<>(documents);
        return snapshotList.iterator();
    }
}
