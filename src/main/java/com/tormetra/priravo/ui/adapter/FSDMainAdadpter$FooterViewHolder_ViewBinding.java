/*
 * Binds the footer holder's single loading layout by id and clears it on unbind. Because the
 * target is nulled first, a second unbind throws IllegalStateException.
 */
package com.tormetra.priravo.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;

public class FSDMainAdadpter$FooterViewHolder_ViewBinding implements Unbinder {
  public FSDMainAdadpter.FooterViewHolder target;

  public FSDMainAdadpter$FooterViewHolder_ViewBinding(FSDMainAdadpter.FooterViewHolder target,
      View source) {
    this.target = target;

    // The footer row must contain lytLoadingData as a LinearLayout, or construction fails here
    // rather than later when the footer is bound.
    target.lytLoadingData = Utils.castView(Utils.findRequiredView(source, R.id.lytLoadingData, "field 'lytLoadingData'"), R.id.lytLoadingData, "field 'lytLoadingData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FSDMainAdadpter.FooterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lytLoadingData = null;
  }
}
