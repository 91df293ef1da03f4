/*
 * Binds the three text views of a branch row (name, address and phone) by id onto its holder, and
 * releases them on unbind. The target is nulled before the fields, so unbinding twice throws.
 */
package com.tormetra.priravo.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;

public class FSDProviderBranchAdapter$FSDProviderBranchViewHolder_ViewBinding implements Unbinder {
  public FSDProviderBranchAdapter.FSDProviderBranchViewHolder target;

  public FSDProviderBranchAdapter$FSDProviderBranchViewHolder_ViewBinding(
      FSDProviderBranchAdapter.FSDProviderBranchViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if its id is missing from the row, which leaves the later fields
    // unset.
    target.txtName = Utils.castView(Utils.findRequiredView(source, R.id.txtName, "field 'txtName'"), R.id.txtName, "field 'txtName'", TextView.class);
    target.txtAddress = Utils.castView(Utils.findRequiredView(source, R.id.txtAddress, "field 'txtAddress'"), R.id.txtAddress, "field 'txtAddress'", TextView.class);
    target.txtPhone = Utils.castView(Utils.findRequiredView(source, R.id.txtPhone, "field 'txtPhone'"), R.id.txtPhone, "field 'txtPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    FSDProviderBranchAdapter.FSDProviderBranchViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.txtAddress = null;
    target.txtPhone = null;
  }
}
