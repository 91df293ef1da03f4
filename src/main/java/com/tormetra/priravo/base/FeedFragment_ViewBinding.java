/*
 * Binds three views of a FeedFragment's layout to its fields and clears them again. The
 * constructor finds each view by id under the given root, and a missing view or one of the wrong
 * class raises an error at bind time. unbind sets the same three fields to null and can succeed
 * only once per binding.
 */
package com.tormetra.priravo.base;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;
import com.tormetra.priravo.ui.custom.EmptyStateRecyclerView;

public class FeedFragment_ViewBinding implements Unbinder {
    public FeedFragment target;

    public FeedFragment_ViewBinding(FeedFragment target, View source) {
        this.target = target;

        target.mSwipeContainer = Utils.castView(Utils.findRequiredView(source, R.id.swipe_container, "field 'mSwipeContainer'"), R.id.swipe_container, "field 'mSwipeContainer'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'", EmptyStateRecyclerView.class);
        target.mEmptyView = Utils.castView(Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'"), R.id.empty_view, "field 'mEmptyView'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        FeedFragment target = this.target;
        // A second unbind finds target already null and throws, so callers must unbind exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwipeContainer = null;
        target.mRecyclerView = null;
        target.mEmptyView = null;
    }
}
