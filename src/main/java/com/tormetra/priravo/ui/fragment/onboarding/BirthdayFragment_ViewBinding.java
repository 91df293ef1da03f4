/*
 * Looks up the birthday screen's next and back image buttons and its birthday text view in the
 * given view tree and stores them on the fragment. unbind nulls those same fields and may run only
 * once per binding.
 */
package com.tormetra.priravo.ui.fragment.onboarding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;

public class BirthdayFragment_ViewBinding implements Unbinder {
  public BirthdayFragment target;

  public BirthdayFragment_ViewBinding(BirthdayFragment target, View source) {
    this.target = target;

    target.mButtonNext = Utils.castView(Utils.findRequiredView(source, R.id.button_next, "field 'mButtonNext'"), R.id.button_next, "field 'mButtonNext'", ImageView.class);
    target.mButtonBack = Utils.castView(Utils.findRequiredView(source, R.id.button_back, "field 'mButtonBack'"), R.id.button_back, "field 'mButtonBack'", ImageView.class);
    target.mTextViewBirthday = Utils.castView(Utils.findRequiredView(source, R.id.textview_birthday, "field 'mTextViewBirthday'"), R.id.textview_birthday, "field 'mTextViewBirthday'", TextView.class);
  }

  @Override
  public void unbind() {
    BirthdayFragment target = this.target;
    // A null target means unbind already ran, so clearing it first makes any repeat call throw
    // here instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButtonNext = null;
    target.mButtonBack = null;
    target.mTextViewBirthday = null;
  }
}
