/*
 * Binds FSDProviderLoanFragment's recycler, empty view and empty message to views in a root view,
 * and nulls them on unbind. A missing id or wrong view type makes construction throw. Calling
 * unbind a second time throws.
 */
package com.tormetra.priravo.ui.fragment.fsd;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;

public class FSDProviderLoanFragment_ViewBinding implements Unbinder {
  public FSDProviderLoanFragment target;

  public FSDProviderLoanFragment_ViewBinding(FSDProviderLoanFragment target, View source) {
    this.target = target;

    // Each view is located in source by id and cast to its field's type before being assigned into
    // the fragment.
    target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyView = Utils.castView(Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'"), R.id.empty_view, "field 'mEmptyView'", NestedScrollView.class);
    target.mEmptyMessage = Utils.castView(Utils.findRequiredView(source, R.id.empty_message, "field 'mEmptyMessage'"), R.id.empty_message, "field 'mEmptyMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    FSDProviderLoanFragment target = this.target;
    // target becomes null after the first unbind, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mEmptyView = null;
    target.mEmptyMessage = null;
  }
}
