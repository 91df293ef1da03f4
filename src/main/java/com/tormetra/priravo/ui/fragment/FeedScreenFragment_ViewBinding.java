/*
 * Binds the fragment's recycler view, empty view and swipe-refresh layout to its fields by
 * resource id on construction, then nulls those fields on unbind, which may happen only once.
 */
package com.tormetra.priravo.ui.fragment;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;
import com.tormetra.priravo.ui.custom.EmptyStateRecyclerView;

public class FeedScreenFragment_ViewBinding implements Unbinder {
  public FeedScreenFragment target;

  public FeedScreenFragment_ViewBinding(FeedScreenFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is not found under source; castView also
    // checks that the view has the expected class.
    target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"),
        R.id.recycler_view, "field 'mRecyclerView'", EmptyStateRecyclerView.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    target.mSwipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipe_container,
        "field 'mSwipeRefreshLayout'"), R.id.swipe_container, "field 'mSwipeRefreshLayout'",
        SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FeedScreenFragment target = this.target;
    // The first unbind sets target to null, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mEmptyView = null;
    target.mSwipeRefreshLayout = null;
  }
}
