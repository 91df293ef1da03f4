/*
 * Tells DiffUtil how to compare two lists of DocumentSnapshot. Two entries are the same document
 * when their paths are equal, and unchanged when their getData() maps are equal. Every element of
 * both lists is cast to DocumentSnapshot.
 */
package com.norvofen.everestdb;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public final class Utils$1 extends DiffUtil.Callback {
    public final List oldList;
    public final List newList;

    public Utils$1(List list, List list2) {
        this.oldList = list;
        this.newList = list2;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        DocumentSnapshot oldItem = (DocumentSnapshot) this.oldList.get(oldItemPosition);
        DocumentSnapshot newItem = (DocumentSnapshot) this.newList.get(newItemPosition);
        // Map equality compares every key and value, so any differing field makes DiffUtil report
        // the item as changed.
        return oldItem.getData().equals(newItem.getData());
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return ((DocumentSnapshot) this.oldList.get(oldItemPosition)).path.equals(((DocumentSnapshot) this.newList.get(newItemPosition)).path);
    }
}
