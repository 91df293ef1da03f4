/*
 * Connects a SearchListActivity's recycler view and empty view fields to views found by id under
 * the given root, after the base binding has done its part. unbind clears those fields once.
 */
package com.tormetra.priravo.ui.deprecated.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity_ViewBinding;
import com.tormetra.priravo.ui.custom.EmptyStateRecyclerView;

public class SearchListActivity_ViewBinding extends BaseActivity_ViewBinding {
  public SearchListActivity target;

  public SearchListActivity_ViewBinding(SearchListActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredView throws when the id is missing from the layout, and castView throws when the
    // view is not of the expected class.
    target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'", EmptyStateRecyclerView.class);
    target.mEmptyView = Utils.castView(Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'"), R.id.empty_view, "field 'mEmptyView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SearchListActivity target = this.target;
    // A second unbind call fails here instead of clearing twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mRecyclerView = null;
    target.mEmptyView = null;

    // The activity's own fields are cleared before the base class's.
    super.unbind();
  }
}
