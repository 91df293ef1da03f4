/*
 * Binds FSDProviderRemittanceFragment's recycler, empty view and empty message to views inside a
 * root view, and releases them on unbind. Each lookup throws when the id is missing or the view
 * has an unexpected type. unbind clears the stored target first, so only the first call after
 * construction succeeds.
 */
package com.tormetra.priravo.ui.fragment.fsd;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;

public class FSDProviderRemittanceFragment_ViewBinding implements Unbinder {
  public FSDProviderRemittanceFragment target;

  public FSDProviderRemittanceFragment_ViewBinding(FSDProviderRemittanceFragment target,
      View source) {
    this.target = target;

    // Every view is found by id in source and type-checked before being written into the
    // fragment's field.
    target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyView = Utils.castView(Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'"), R.id.empty_view, "field 'mEmptyView'", NestedScrollView.class);
    target.mEmptyMessage = Utils.castView(Utils.findRequiredView(source, R.id.empty_message, "field 'mEmptyMessage'"), R.id.empty_message, "field 'mEmptyMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    FSDProviderRemittanceFragment target = this.target;
    // A repeat unbind fails here because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mEmptyView = null;
    target.mEmptyMessage = null;
  }
}
