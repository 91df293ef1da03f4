/*
 * Stores the next ImageView and the username EditText from an inflated view in UserNameFragment's
 * btnNext and etUserName fields. Unbind nulls both fields and the target.
 */
package com.tormetra.priravo.ui.fragment.onboarding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;

public class UserNameFragment_ViewBinding implements Unbinder {
  public UserNameFragment target;

  public UserNameFragment_ViewBinding(UserNameFragment target, View source) {
    this.target = target;

    target.btnNext = Utils.castView(Utils.findRequiredView(source, R.id.button_next, "field 'btnNext'"), R.id.button_next, "field 'btnNext'", ImageView.class);
    // As with btnNext, a missing id or a view that is not an EditText throws, naming etUserName.
    target.etUserName = Utils.castView(Utils.findRequiredView(source, R.id.edittext_username, "field 'etUserName'"), R.id.edittext_username, "field 'etUserName'", EditText.class);
  }

  @Override
  public void unbind() {
    UserNameFragment target = this.target;
    // Repeat unbind calls throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnNext = null;
    target.etUserName = null;
  }
}
