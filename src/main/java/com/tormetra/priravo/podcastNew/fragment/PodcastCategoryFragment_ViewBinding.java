/*
 * Wires the fragment's mRecyclerView field to the view with id recycler_view when constructed,
 * failing if that view is missing or is not a RecyclerView, and clears the field again on unbind.
 */
package com.tormetra.priravo.podcastNew.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;

public class PodcastCategoryFragment_ViewBinding implements Unbinder {
    public PodcastCategoryFragment target;

    public PodcastCategoryFragment_ViewBinding(PodcastCategoryFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PodcastCategoryFragment target = this.target;
        // Because target is set to null after the first unbind, a second call throws instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
