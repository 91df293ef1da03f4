/*
 * Shows a subclass-supplied snapshot list as a list of models, where size counts snapshots and get
 * runs one through the parser on each call. Listeners live in a plain list and get the current
 * contents replayed when they register.
 */
package com.norvofen.everestdb.ui;

import com.norvofen.everestdb.DocumentSnapshot;
import com.norvofen.everestdb.common.BaseCachingSnapshotParser;
import com.norvofen.everestdb.common.ChangeEventType;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of document snapshots, read through a parser as models, that tells its listeners about
 * changes.
 */
public abstract class ObservableSnapshotArray<T> extends AbstractList<T> {
    public final List<ChangeEventListener> listeners = new ArrayList<>();
    /**
     * Must be set before get is called, or get throws NullPointerException.
     */
    public BaseCachingSnapshotParser<DocumentSnapshot, T> parser;

    public abstract List<DocumentSnapshot> getSnapshots();

    public boolean isListening(ChangeEventListener listener) {
        return listeners.contains(listener);
    }

    /**
     * The current items are replayed to the new listener as ADDED.
     */
    public ChangeEventListener addChangeEventListener(ChangeEventListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Argument cannot be null.");
        }
        // Added before the replay; adding the same listener twice keeps two entries.
        listeners.add(listener);
        for (int i = 0; i < size(); i++) {
            listener.onChildChanged(ChangeEventType.ADDED, getSnapshots().get(i), i, -1);
        }
        // Sent after the replay even when the list is empty, closing the batch.
        listener.onDataChanged();
        return listener;
    }

    public void removeChangeEventListener(ChangeEventListener listener) {
        // Removes only the first matching entry.
        listeners.remove(listener);
    }

    @Override
    public T get(int index) {
        return parser.parse(getSnapshots().get(index));
    }

    @Override
    public int size() {
        return getSnapshots().size();
    }
}
