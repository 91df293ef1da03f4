/*
 * Butter Knife view binding for FavouritePostFragment: the constructor finds the recycler view,
 * empty view and swipe container by id in the given root and casts each one to its field type,
 * throwing at once with the field name if an id is missing or a type is wrong. unbind clears the
 * three fields and drops the target, so calling it twice throws IllegalStateException.
 */
package com.tormetra.priravo.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;
import com.tormetra.priravo.ui.custom.EmptyStateRecyclerView;

public class FavouritePostFragment_ViewBinding implements Unbinder {
  public FavouritePostFragment target;

  public FavouritePostFragment_ViewBinding(FavouritePostFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'", EmptyStateRecyclerView.class);
    target.mEmptyView = Utils.castView(Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'"), R.id.empty_view, "field 'mEmptyView'", RelativeLayout.class);
    target.mSwipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipe_container, "field 'mSwipeRefreshLayout'"), R.id.swipe_container, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FavouritePostFragment target = this.target;
    // After unbind, the fragment's null checks in showLoading, hideLoading and showMessage are
    // what keep late callbacks from touching the cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mEmptyView = null;
    target.mSwipeRefreshLayout = null;
  }
}
