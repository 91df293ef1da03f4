/*
 * Finds the footer holder's loading layout by id and casts it to a LinearLayout when the binding
 * is built; unbind nulls that field once. A second unbind throws, because the first one has
 * already cleared the target.
 */
package com.tormetra.priravo.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;

public class AllQuestionAdapter$FooterViewHolder_ViewBinding implements Unbinder {
  public AllQuestionAdapter.FooterViewHolder target;

  public AllQuestionAdapter$FooterViewHolder_ViewBinding(AllQuestionAdapter.FooterViewHolder target,
      View source) {
    this.target = target;

    target.lytLoadingData = Utils.castView(Utils.findRequiredView(source, R.id.lytLoadingData, "field 'lytLoadingData'"), R.id.lytLoadingData, "field 'lytLoadingData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AllQuestionAdapter.FooterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lytLoadingData = null;
  }
}
