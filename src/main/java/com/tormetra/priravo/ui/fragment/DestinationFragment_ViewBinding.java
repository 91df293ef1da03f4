/*
 * Butter Knife view binding for DestinationFragment: the constructor finds the swipe container,
 * recycler view and empty view by id in the given root and casts each one to its field type. A
 * missing id or a wrong view type throws at once, naming the field. unbind clears those three
 * fields and drops the target, so a second unbind throws IllegalStateException.
 */
package com.tormetra.priravo.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;
import com.tormetra.priravo.ui.custom.EmptyStateRecyclerView;

public class DestinationFragment_ViewBinding implements Unbinder {
  public DestinationFragment target;

  public DestinationFragment_ViewBinding(DestinationFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipe_container, "field 'mSwipeRefreshLayout'"), R.id.swipe_container, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'", EmptyStateRecyclerView.class);
    target.mEmptyView = Utils.castView(Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'"), R.id.empty_view, "field 'mEmptyView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DestinationFragment target = this.target;
    // This check is what makes the binding single-use; later reads of the cleared fields return
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mEmptyView = null;
  }
}
