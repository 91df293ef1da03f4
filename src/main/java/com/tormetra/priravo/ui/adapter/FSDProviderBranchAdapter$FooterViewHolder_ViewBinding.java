/*
 * Binds the loading layout of the branch list's footer to its holder and clears it on unbind.
 * After the first unbind the target is null, so any further call throws IllegalStateException.
 */
package com.tormetra.priravo.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;

public class FSDProviderBranchAdapter$FooterViewHolder_ViewBinding implements Unbinder {
  public FSDProviderBranchAdapter.FooterViewHolder target;

  public FSDProviderBranchAdapter$FooterViewHolder_ViewBinding(FSDProviderBranchAdapter.FooterViewHolder target,
      View source) {
    this.target = target;

    // The footer row must contain lytLoadingData as a LinearLayout, or construction fails here.
    target.lytLoadingData = Utils.castView(Utils.findRequiredView(source, R.id.lytLoadingData, "field 'lytLoadingData'"), R.id.lytLoadingData, "field 'lytLoadingData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FSDProviderBranchAdapter.FooterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lytLoadingData = null;
  }
}
