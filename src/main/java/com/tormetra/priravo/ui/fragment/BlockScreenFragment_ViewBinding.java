/*
 * Looks up BlockScreenFragment's three view fields by id in a source view in the constructor, and
 * sets them back to null in unbind.
 */
package com.tormetra.priravo.ui.fragment;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;
import com.tormetra.priravo.ui.custom.EmptyStateRecyclerView;

public class BlockScreenFragment_ViewBinding implements Unbinder {
  public BlockScreenFragment target;

  public BlockScreenFragment_ViewBinding(BlockScreenFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a layout missing one of these ids fails here, and a recycler
    // view that is not an EmptyStateRecyclerView fails the typed lookup.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", EmptyStateRecyclerView.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BlockScreenFragment target = this.target;
    // unbind works only once: target is cleared on the first call, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mEmptyView = null;
    target.mSwipeRefreshLayout = null;
  }
}
