/*
 * Holds the rows of an adapter in three structures: a list of items, an index-aligned list of
 * their keys, and a map from key to view type. Subclasses append rows with addItem. clear empties
 * all three and can ask the adapter to redraw.
 */
package com.tormetra.priravo.ui.adapter.jobs;

import android.util.SparseIntArray;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class EasyRowDataWrapper<T> {

    public RecyclerView.Adapter adapter;
    public List<T> items = new ArrayList<>();
    public List<Integer> keys = new ArrayList<>();
    public SparseIntArray viewTypes = new SparseIntArray();


    public EasyRowDataWrapper(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    public void addItem(final T item, final int key, final int viewType) {


        if (item != null) {
            // Inserting at items.size() appends, so keys stays aligned index for index with items.
            // A null item is skipped, so it records no key and no view type.
            keys.add(items.size(), key);
            // For a duplicate key, the latest view type wins. addItem(a, 7, 1) then addItem(b, 7,
            // 2) gives keys [7, 7] and viewTypes {7: 2}.
            viewTypes.put(key, viewType);
            items.add(item);
        }
    }


    public void clear(boolean refresh) {
        items.clear();
        keys.clear();
        viewTypes.clear();
        // With refresh false, or with no adapter, the data is emptied but the view is left showing
        // stale rows until someone notifies it.
        if (adapter != null && refresh) adapter.notifyDataSetChanged();
    }


}
