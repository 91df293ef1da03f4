/*
 * Finds the row's five view fields by id in the row view, casts them to their declared types, and
 * stores them on the loan row holder. unbind() clears them again.
 */
package com.tormetra.priravo.ui.adapter;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;

public class FSDLoanAdapter$FSDLoanHolder_ViewBinding implements Unbinder {
  public FSDLoanAdapter.FSDLoanHolder target;

  public FSDLoanAdapter$FSDLoanHolder_ViewBinding(FSDLoanAdapter.FSDLoanHolder target,
      View source) {
    this.target = target;

    // Butter Knife's findRequiredView throws when the id is missing from the row, and castView
    // throws when the view is of another type, so a layout mismatch fails here at construction.
    target.txtNo = Utils.castView(Utils.findRequiredView(source, R.id.txtNo, "field 'txtNo'"), R.id.txtNo, "field 'txtNo'", TextView.class);
    target.txtDescription = Utils.castView(Utils.findRequiredView(source, R.id.txtDescription, "field 'txtDescription'"), R.id.txtDescription, "field 'txtDescription'", TextView.class);
    // The divider stays a plain View, so no cast is needed.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.viewStubDescription = Utils.castView(Utils.findRequiredView(source, R.id.viewStubDescription, "field 'viewStubDescription'"), R.id.viewStubDescription, "field 'viewStubDescription'", ViewStub.class);
    target.imgDown = Utils.castView(Utils.findRequiredView(source, R.id.imgDown, "field 'imgDown'"), R.id.imgDown, "field 'imgDown'", ImageView.class);
  }

  @Override
  public void unbind() {
    FSDLoanAdapter.FSDLoanHolder target = this.target;
    // The first unbind clears target, so a second call throws instead of silently clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNo = null;
    target.txtDescription = null;
    target.line = null;
    target.viewStubDescription = null;
    target.imgDown = null;
  }
}
