/*
 * Binds the trending holder's RecyclerView from its item view by id; a missing or wrongly typed
 * view fails at once. unbind clears the field and may run only once, because the cleared target
 * makes a second call throw.
 */
package com.tormetra.priravo.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;

public class AllQuestionAdapter$TrendingQuestionViewHolder_ViewBinding implements Unbinder {
  public AllQuestionAdapter.TrendingQuestionViewHolder target;

  public AllQuestionAdapter$TrendingQuestionViewHolder_ViewBinding(
      AllQuestionAdapter.TrendingQuestionViewHolder target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AllQuestionAdapter.TrendingQuestionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
