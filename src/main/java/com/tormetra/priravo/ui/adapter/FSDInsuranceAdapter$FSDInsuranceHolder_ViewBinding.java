/*
 * Binds the five annotated view fields of an insurance row holder to the views in its item layout,
 * and clears them on unbind. The constructor finds each id under the source view and casts it to
 * the field's type. The target is kept so that unbind can null every field and then drop the
 * holder reference.
 */
package com.tormetra.priravo.ui.adapter;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;

public class FSDInsuranceAdapter$FSDInsuranceHolder_ViewBinding implements Unbinder {
  public FSDInsuranceAdapter.FSDInsuranceHolder target;

  public FSDInsuranceAdapter$FSDInsuranceHolder_ViewBinding(FSDInsuranceAdapter.FSDInsuranceHolder target,
      View source) {
    this.target = target;

    target.txtNo = Utils.castView(Utils.findRequiredView(source, R.id.txtNo, "field 'txtNo'"), R.id.txtNo, "field 'txtNo'", TextView.class);
    target.txtDescription = Utils.castView(Utils.findRequiredView(source, R.id.txtDescription, "field 'txtDescription'"), R.id.txtDescription, "field 'txtDescription'", TextView.class);
    // The field is a plain View, so the view is found but not cast.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.viewStubDescription = Utils.castView(Utils.findRequiredView(source, R.id.viewStubDescription, "field 'viewStubDescription'"), R.id.viewStubDescription, "field 'viewStubDescription'", ViewStub.class);
    target.imgDown = Utils.castView(Utils.findRequiredView(source, R.id.imgDown, "field 'imgDown'"), R.id.imgDown, "field 'imgDown'", ImageView.class);
  }

  @Override
  public void unbind() {
    FSDInsuranceAdapter.FSDInsuranceHolder target = this.target;
    // Unbind works only once: a second call sees target already null and throws instead of
    // clearing fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNo = null;
    target.txtDescription = null;
    target.line = null;
    target.viewStubDescription = null;
    target.imgDown = null;
  }
}
