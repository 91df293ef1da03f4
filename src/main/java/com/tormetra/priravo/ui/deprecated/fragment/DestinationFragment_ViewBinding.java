/*
 * Looks up the recycler view and empty view by id in the inflated layout and stores them in the
 * fragment's fields; unbind clears both fields and drops the fragment reference.
 */
package com.tormetra.priravo.ui.deprecated.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;
import com.tormetra.priravo.ui.custom.EmptyStateRecyclerView;

public class DestinationFragment_ViewBinding implements Unbinder {
  public DestinationFragment target;

  public DestinationFragment_ViewBinding(DestinationFragment target, View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException if the layout lacks the id, and castView
    // throws if the view has another type.
    target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'", EmptyStateRecyclerView.class);
    target.mEmptyView = Utils.castView(Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'"), R.id.empty_view, "field 'mEmptyView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DestinationFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mEmptyView = null;
  }
}
