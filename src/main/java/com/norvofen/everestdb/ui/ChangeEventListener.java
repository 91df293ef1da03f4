package com.norvofen.everestdb.ui;

import com.norvofen.everestdb.DocumentSnapshot;
import com.norvofen.everestdb.common.ChangeEventType;

/**
 * Told about each change of an ObservableSnapshotArray, and when a batch of changes is complete.
 * oldIndex is -1 for an added item.
 */
public interface ChangeEventListener {
    void onChildChanged(ChangeEventType type, DocumentSnapshot snapshot, int newIndex, int oldIndex);

    void onDataChanged();
}
