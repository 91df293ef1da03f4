/*
 * Callbacks for per-item changes with indices, and for whole-data change notifications.
 */
package com.norvofen.everestdb.common;

public interface BaseChangeEventListener<S, E> {
    void onItemChanged(ChangeEventType type, S snapshot, int newIndex, int oldIndex);

    void onDataChanged();
}
