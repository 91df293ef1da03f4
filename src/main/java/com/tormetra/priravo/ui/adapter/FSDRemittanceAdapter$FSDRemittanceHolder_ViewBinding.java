/*
 * Wires the remittance row holder to its layout: the constructor finds five views by id in the
 * row's root view and stores them in the holder's fields, and unbind nulls those fields again.
 * Each lookup throws if the id is absent, and castView throws if the view is not of the expected
 * class.
 */
package com.tormetra.priravo.ui.adapter;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;

public class FSDRemittanceAdapter$FSDRemittanceHolder_ViewBinding implements Unbinder {
  public FSDRemittanceAdapter.FSDRemittanceHolder target;

  public FSDRemittanceAdapter$FSDRemittanceHolder_ViewBinding(
      FSDRemittanceAdapter.FSDRemittanceHolder target, View source) {
    this.target = target;

    target.txtNo = Utils.castView(Utils.findRequiredView(source, R.id.txtNo, "field 'txtNo'"), R.id.txtNo, "field 'txtNo'", TextView.class);
    target.txtDescription = Utils.castView(Utils.findRequiredView(source, R.id.txtDescription, "field 'txtDescription'"), R.id.txtDescription, "field 'txtDescription'", TextView.class);
    // The divider is stored as a plain View, so it needs no cast.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.viewStubDescription = Utils.castView(Utils.findRequiredView(source, R.id.viewStubDescription, "field 'viewStubDescription'"), R.id.viewStubDescription, "field 'viewStubDescription'", ViewStub.class);
    target.imgDown = Utils.castView(Utils.findRequiredView(source, R.id.imgDown, "field 'imgDown'"), R.id.imgDown, "field 'imgDown'", ImageView.class);
  }

  @Override
  public void unbind() {
    FSDRemittanceAdapter.FSDRemittanceHolder target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNo = null;
    target.txtDescription = null;
    target.line = null;
    target.viewStubDescription = null;
    target.imgDown = null;
  }
}
