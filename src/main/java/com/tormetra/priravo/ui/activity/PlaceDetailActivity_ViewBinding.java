/*
 * Binds the place-detail activity's refresh container, app bar, collapsing toolbar, similar-post
 * list and empty view from a layout. These sit on top of the fields bound by the post-detail
 * parent. unbind releases them in reverse order: this class's own fields first, then the parent's.
 */
package com.tormetra.priravo.ui.activity;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.PostDetailActivity_ViewBinding;
import com.tormetra.priravo.ui.custom.EmptyStateRecyclerView;

public class PlaceDetailActivity_ViewBinding extends PostDetailActivity_ViewBinding {
  public PlaceDetailActivity target;

  public PlaceDetailActivity_ViewBinding(PlaceDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Every lookup is required, so a layout lacking any of these ids, or holding a view of another
    // class there, makes binding fail with an exception.
    target.mContainer = Utils.castView(Utils.findRequiredView(source, R.id.swipe_container, "field 'mContainer'"), R.id.swipe_container, "field 'mContainer'", SwipeRefreshLayout.class);
    target.appBarLayout = Utils.castView(Utils.findRequiredView(source, R.id.app_bar, "field 'appBarLayout'"), R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.castView(Utils.findRequiredView(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'"), R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.mEmptyStateRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.similar_story_list, "field 'mEmptyStateRecyclerView'"), R.id.similar_story_list, "field 'mEmptyStateRecyclerView'", EmptyStateRecyclerView.class);
    // mEmptyView is declared as a plain View, so it is taken without a cast.
    target.mEmptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
  }

  @Override
  public void unbind() {
    PlaceDetailActivity target = this.target;
    // Nulling target first makes a second unbind throw rather than clear twice. super.unbind runs
    // last, so the parent releases its fields after these.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.appBarLayout = null;
    target.collapsingToolbarLayout = null;
    target.mEmptyStateRecyclerView = null;
    target.mEmptyView = null;

    super.unbind();
  }
}
