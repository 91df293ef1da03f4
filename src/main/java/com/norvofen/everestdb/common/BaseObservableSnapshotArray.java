/*
 * Exposes a list of snapshots as a read-only list of parsed items, parsing each item on access
 * through the caching parser, and keeps track of listeners. A new listener is first replayed every
 * current item as ADDED, then told the data changed if it is loaded. The first listener triggers
 * onActive, and losing the last one resets the loaded flag, the snapshots and the cache.
 */
package com.norvofen.everestdb.common;

import java.util.AbstractList;
import java.util.List;

public abstract class BaseObservableSnapshotArray<S, E, L extends BaseChangeEventListener<S, E>, T>
        extends AbstractList<T> {

    public List<L> listeners;
    public boolean loaded;
    public BaseCachingSnapshotParser<S, T> parser;

    public abstract List<S> getSnapshots();

    public void onActive() {
        // Does nothing by default.
    }

    public S getSnapshot(int index) {
        return getSnapshots().get(index);
    }

    public boolean hasListeners() {
        return !listeners.isEmpty();
    }

    public L addListener(L listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Argument cannot be null.");
        }

        boolean activeBefore = hasListeners();

        listeners.add(listener);

        // Existing items are replayed with oldIndex -1, so a late listener sees the same state as
        // one that was present from the start.
        for (int i = 0; i < size(); i++) {
            listener.onItemChanged(ChangeEventType.ADDED, getSnapshot(i), i, -1);
        }

        if (loaded) {
            listener.onDataChanged();
        }

        if (!activeBefore) {
            onActive();
        }
        return listener;
    }

    public boolean hasListener(L listener) {
        return listeners.contains(listener);
    }

    public void removeListener(L listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Argument cannot be null.");
        }

        boolean activeBefore = hasListeners();

        listeners.remove(listener);

        // The reset happens only on the transition from some listeners to none. Removing a
        // listener from an already empty list does nothing.
        if (!hasListeners() && activeBefore) {
            reset();
        }
    }

    public void reset() {
        loaded = false;
        getSnapshots().clear();
        parser.clear();
    }

    @Override
    public T get(int index) {
        return parser.parse(getSnapshot(index));
    }

    @Override
    public int size() {
        return getSnapshots().size();
    }
}
