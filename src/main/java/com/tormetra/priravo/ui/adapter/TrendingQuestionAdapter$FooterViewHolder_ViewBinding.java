/*
 * Binds the footer holder's loading layout by id when constructed and clears it again in unbind,
 * which throws if called a second time because the target is nulled on the first call.
 */
package com.tormetra.priravo.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;

public class TrendingQuestionAdapter$FooterViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs.
   */
  public TrendingQuestionAdapter.FooterViewHolder target;

  public TrendingQuestionAdapter$FooterViewHolder_ViewBinding(
      TrendingQuestionAdapter.FooterViewHolder target, View source) {
    this.target = target;

    target.lytLoadingData = Utils.castView(Utils.findRequiredView(source, R.id.lytLoadingData, "field 'lytLoadingData'"), R.id.lytLoadingData, "field 'lytLoadingData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TrendingQuestionAdapter.FooterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lytLoadingData = null;
  }
}
