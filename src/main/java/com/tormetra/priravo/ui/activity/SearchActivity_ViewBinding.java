/*
 * Binds SearchActivity's search views from an inflated layout and releases them again. The
 * constructor lets the parent binding wire its views first, then looks up six views by resource id
 * and casts each to its field's type. unbind clears those same six fields and only then defers to
 * the parent, reversing the construction order.
 */
package com.tormetra.priravo.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.tormetra.priravo.R;
import com.tormetra.priravo.base.PlayerFragmentActivity_ViewBinding;
import com.tormetra.priravo.ui.custom.EmptyStateRecyclerView;

public class SearchActivity_ViewBinding extends PlayerFragmentActivity_ViewBinding {
  public SearchActivity target;

  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent from the layout or
    // the view has another type, so a layout change surfaces at bind time.
    target.mSearch = Utils.castView(Utils.findRequiredView(source, R.id.search, "field 'mSearch'"), R.id.search, "field 'mSearch'", ImageView.class);
    target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'", EmptyStateRecyclerView.class);
    target.mSearchTextBox = Utils.castView(Utils.findRequiredView(source, R.id.textview_search, "field 'mSearchTextBox'"), R.id.textview_search, "field 'mSearchTextBox'", EditText.class);
    target.mSwipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipe_container, "field 'mSwipeRefreshLayout'"), R.id.swipe_container, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mTypeSpinner = Utils.castView(Utils.findRequiredView(source, R.id.spinner_search_type, "field 'mTypeSpinner'"), R.id.spinner_search_type, "field 'mTypeSpinner'", Spinner.class);
    target.mEmptyView = Utils.castView(Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'"), R.id.empty_view, "field 'mEmptyView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind is rejected, because the first call nulls the target and a later call finds
    // null here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearch = null;
    target.mRecyclerView = null;
    target.mSearchTextBox = null;
    target.mSwipeRefreshLayout = null;
    target.mTypeSpinner = null;
    target.mEmptyView = null;

    super.unbind();
  }
}
