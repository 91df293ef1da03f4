/*
 * Binds the account list fragment's recycler, empty panel and empty message to their layout views
 * by id through ButterKnife's Unbinder contract. The constructor assigns all three fields, and
 * unbind clears them once.
 */
package com.tormetra.priravo.ui.fragment.fsd;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;

public class FSDProviderAccountFragment_ViewBinding implements Unbinder {
  public FSDProviderAccountFragment target;

  public FSDProviderAccountFragment_ViewBinding(FSDProviderAccountFragment target, View source) {
    this.target = target;

    // findRequiredView throws if the id is missing and castView throws if the view has the wrong
    // type, each naming the quoted field.
    target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyView = Utils.castView(Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'"), R.id.empty_view, "field 'mEmptyView'", NestedScrollView.class);
    target.mEmptyMessage = Utils.castView(Utils.findRequiredView(source, R.id.empty_message, "field 'mEmptyMessage'"), R.id.empty_message, "field 'mEmptyMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    FSDProviderAccountFragment target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mEmptyView = null;
    target.mEmptyMessage = null;
  }
}
