/*
 * Connects a MyQuestionAdapter footer holder to its loading layout: the constructor finds the
 * required lytLoadingData view in the row and casts it to LinearLayout, and unbind clears that
 * field and the target. A second unbind throws IllegalStateException because target is already
 * null.
 */
package com.tormetra.priravo.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;

public class MyQuestionAdapter$FooterViewHolder_ViewBinding implements Unbinder {
  public MyQuestionAdapter.FooterViewHolder target;

  public MyQuestionAdapter$FooterViewHolder_ViewBinding(MyQuestionAdapter.FooterViewHolder target,
      View source) {
    this.target = target;

    target.lytLoadingData = Utils.castView(Utils.findRequiredView(source, R.id.lytLoadingData, "field 'lytLoadingData'"), R.id.lytLoadingData, "field 'lytLoadingData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyQuestionAdapter.FooterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lytLoadingData = null;
  }
}
