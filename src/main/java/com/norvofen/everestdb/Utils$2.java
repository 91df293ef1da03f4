/*
 * Receives DiffUtil's update events and turns each one into a DocumentChange appended to the
 * shared changes list. Insertions and changes read their snapshots from newList, while removals
 * and moves read from oldList. Positions are taken as DiffUtil reports them in each callback.
 */
package com.norvofen.everestdb;

import androidx.recyclerview.widget.ListUpdateCallback;

import java.util.List;

public final class Utils$2 implements ListUpdateCallback {
    public final List newList;
    public final List changes;
    public final List oldList;

    public Utils$2(List list, List list2, List list3) {
        this.newList = list;
        this.changes = list2;
        this.oldList = list3;
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        DocumentSnapshot entity = (DocumentSnapshot) this.oldList.get(fromPosition);
        // A move is recorded as MODIFIED rather than as a separate type, carrying both the old and
        // the new position.
        DocumentChange documentChange = new DocumentChange(entity, DocumentChange.Type.MODIFIED, fromPosition, toPosition);
        this.changes.add(documentChange);
    }

    @Override
    public void onInserted(int position, int count) {
        int i = 0;
        while (i < count) {
            DocumentSnapshot entity = (DocumentSnapshot) this.newList.get(position + i);
            // Every inserted item gets old index -1 and new index position + i.
            DocumentChange documentChange = new DocumentChange(entity, DocumentChange.Type.ADDED, -1, position + i);
            this.changes.add(documentChange);
            i++;
        }
    }

    @Override
    public void onRemoved(int position, int count) {
        int i = 0;
        while (i < count) {
            DocumentSnapshot entity = (DocumentSnapshot) this.oldList.get(position + i);
            // Every removal in one batch gets the same old index: onRemoved(3, 2) yields two
            // changes, for oldList items 3 and 4, both with old index 3 and new index -1.
            DocumentChange documentChange = new DocumentChange(entity, DocumentChange.Type.REMOVED, position, -1);
            this.changes.add(documentChange);
            i++;
        }
    }

    @Override
    public void onChanged(int position, int count, Object o) {
        int i = 0;
        while (i < count) {
            DocumentSnapshot entity = (DocumentSnapshot) this.newList.get(position + i);
            // A changed item keeps its index, so old and new positions are both position + i.
            DocumentChange documentChange = new DocumentChange(entity, DocumentChange.Type.MODIFIED, position + i, position + i);
            this.changes.add(documentChange);
            i++;
        }
    }
}
