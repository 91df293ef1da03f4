/*
 * Looks up the destination detail screen's recycler view, swipe-refresh container, empty-state
 * layout and search box inside the given root view and stores them on the activity. The parent
 * binding runs first for its own views, and unbind clears this class's fields before the parent
 * clears its own.
 */
package com.tormetra.priravo.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.tormetra.priravo.R;
import com.tormetra.priravo.base.PlayerFragmentActivity_ViewBinding;
import com.tormetra.priravo.ui.custom.EmptyStateRecyclerView;

public class DestinationDetailActivity_ViewBinding extends PlayerFragmentActivity_ViewBinding {
  public DestinationDetailActivity target;

  public DestinationDetailActivity_ViewBinding(DestinationDetailActivity target, View source) {
    // The parent binding runs before the lookups below, so inherited view fields are already set
    // when this screen's fields are assigned.
    super(target, source);

    this.target = target;

    // findRequiredView fails if the id is missing from the layout, and castView fails if the view
    // is not the expected class; either way the binding stops partway and later fields stay unset.
    target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'", EmptyStateRecyclerView.class);
    target.mSwipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipe_container, "field 'mSwipeRefreshLayout'"), R.id.swipe_container, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mEmptyView = Utils.castView(Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'"), R.id.empty_view, "field 'mEmptyView'", RelativeLayout.class);
    target.mSearchBox = Utils.castView(Utils.findRequiredView(source, R.id.searchbox_container, "field 'mSearchBox'"), R.id.searchbox_container, "field 'mSearchBox'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DestinationDetailActivity target = this.target;
    // A second unbind on the same binding throws instead of silently doing nothing, because target
    // is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mEmptyView = null;
    target.mSearchBox = null;

    // The parent unbinds last, so this subclass's fields are cleared before the inherited ones.
    super.unbind();
  }
}
