/*
 * Binds ArticleDetailActivity's view fields by id from a source view when it is constructed, and
 * clears them again in unbind. The superclass binding is set up first and torn down last, so it
 * handles the fields it owns.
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

public class ArticleDetailActivity_ViewBinding extends PostDetailActivity_ViewBinding {
  public ArticleDetailActivity target;

  public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredView throws if the id is missing from the layout, and castView throws if the
    // view has another type. The quoted field name is used in those error messages.
    target.mContainer = Utils.castView(Utils.findRequiredView(source, R.id.swipe_container, "field 'mContainer'"), R.id.swipe_container, "field 'mContainer'", SwipeRefreshLayout.class);
    target.appBarLayout = Utils.castView(Utils.findRequiredView(source, R.id.app_bar, "field 'appBarLayout'"), R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.castView(Utils.findRequiredView(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'"), R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.mEmptyStateRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.similar_story_list, "field 'mEmptyStateRecyclerView'"), R.id.similar_story_list, "field 'mEmptyStateRecyclerView'", EmptyStateRecyclerView.class);
    // mEmptyView is kept as a plain View, so no cast is needed.
    target.mEmptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
  }

  @Override
  public void unbind() {
    ArticleDetailActivity target = this.target;
    // The target is cleared before the fields are nulled, so a second unbind throws instead of
    // running the cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.appBarLayout = null;
    target.collapsingToolbarLayout = null;
    target.mEmptyStateRecyclerView = null;
    target.mEmptyView = null;

    // The superclass unbinds only after this class's fields are cleared, which reverses the order
    // used in the constructor.
    super.unbind();
  }
}
