/*
 * Binds the feed screen's swipe container, recycler view and empty-state layout from the root view
 * onto the activity after the parent binding has set its own views. Unbinding nulls these three
 * fields, then lets the parent release the rest.
 */
package com.tormetra.priravo.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.tormetra.priravo.R;
import com.tormetra.priravo.base.PlayerFragmentActivity_ViewBinding;
import com.tormetra.priravo.ui.custom.EmptyStateRecyclerView;

public class FeedActivity_ViewBinding extends PlayerFragmentActivity_ViewBinding {
  public FeedActivity target;

  public FeedActivity_ViewBinding(FeedActivity target, View source) {
    // Inherited views are bound before this class's three lookups.
    super(target, source);

    this.target = target;

    // A missing id or a view of the wrong class makes this throw, leaving later fields unassigned.
    target.mSwipeContainer = Utils.castView(Utils.findRequiredView(source, R.id.swipe_container, "field 'mSwipeContainer'"), R.id.swipe_container, "field 'mSwipeContainer'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'", EmptyStateRecyclerView.class);
    target.mEmptyView = Utils.castView(Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'"), R.id.empty_view, "field 'mEmptyView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FeedActivity target = this.target;
    // Clearing target first makes a repeated unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeContainer = null;
    target.mRecyclerView = null;
    target.mEmptyView = null;

    // Parent cleanup happens only after this class's own fields are nulled.
    super.unbind();
  }
}
