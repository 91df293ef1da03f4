/*
 * Connects the podcasts activity's list, swipe container, empty view and parent view to views in
 * the inflated layout. This runs after the player-fragment parent binding has bound its own
 * fields, and unbind releases them again.
 */
package com.tormetra.priravo.ui.activity;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.tormetra.priravo.R;
import com.tormetra.priravo.base.PlayerFragmentActivity_ViewBinding;
import com.tormetra.priravo.ui.custom.EmptyStateRecyclerView;

public class PodcastsActivity_ViewBinding extends PlayerFragmentActivity_ViewBinding {
  public PodcastsActivity target;

  public PodcastsActivity_ViewBinding(PodcastsActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each of the four ids must exist in source. A missing id, or a view of the wrong class, makes
    // the constructor throw.
    target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'", EmptyStateRecyclerView.class);
    target.mSwipeContainer = Utils.castView(Utils.findRequiredView(source, R.id.swipe_container, "field 'mSwipeContainer'"), R.id.swipe_container, "field 'mSwipeContainer'", SwipeRefreshLayout.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    target.parentView = Utils.findRequiredView(source, R.id.parent_view, "field 'parentView'");
  }

    @Override
    public void unbind() {
        PodcastsActivity target = this.target;
        if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
         }
        // target is cleared before the fields, so a repeated unbind throws. The parent's unbind
        // runs only after this class has released its own views.
        this.target = null;

        target.mRecyclerView = null;
        target.mSwipeContainer = null;
        target.mEmptyView = null;
        target.parentView = null;

        super.unbind();
    }
}
