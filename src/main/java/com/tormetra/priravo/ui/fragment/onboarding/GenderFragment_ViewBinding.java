/*
 * Looks up the next and back ImageViews and the gender RadioGroup in an inflated view and stores
 * them in the matching GenderFragment fields. Unbind nulls those fields and the target reference.
 */
package com.tormetra.priravo.ui.fragment.onboarding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;

public class GenderFragment_ViewBinding implements Unbinder {
  public GenderFragment target;

  public GenderFragment_ViewBinding(GenderFragment target, View source) {
    this.target = target;

    // findRequiredView throws if source lacks the id, and castView throws if the view has another
    // type; each failure names the quoted field.
    target.mButtonNext = Utils.castView(Utils.findRequiredView(source, R.id.button_next, "field 'mButtonNext'"), R.id.button_next, "field 'mButtonNext'", ImageView.class);
    target.mButtonBack = Utils.castView(Utils.findRequiredView(source, R.id.button_back, "field 'mButtonBack'"), R.id.button_back, "field 'mButtonBack'", ImageView.class);
    target.mRadioGroupGender = Utils.castView(Utils.findRequiredView(source, R.id.radiogroup_gender, "field 'mRadioGroupGender'"), R.id.radiogroup_gender, "field 'mRadioGroupGender'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    GenderFragment target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButtonNext = null;
    target.mButtonBack = null;
    target.mRadioGroupGender = null;
  }
}
