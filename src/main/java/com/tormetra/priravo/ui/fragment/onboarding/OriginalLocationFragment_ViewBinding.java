/*
 * Looks up the next and back ImageViews and the Spinner with id spinner_zone in an inflated view
 * and stores them in OriginalLocationFragment's fields. Unbind nulls those fields and the target
 * reference.
 */
package com.tormetra.priravo.ui.fragment.onboarding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;

public class OriginalLocationFragment_ViewBinding implements Unbinder {
  public OriginalLocationFragment target;

  public OriginalLocationFragment_ViewBinding(OriginalLocationFragment target, View source) {
    this.target = target;

    target.mButtonNext = Utils.castView(Utils.findRequiredView(source, R.id.button_next, "field 'mButtonNext'"), R.id.button_next, "field 'mButtonNext'", ImageView.class);
    target.mButtonBack = Utils.castView(Utils.findRequiredView(source, R.id.button_back, "field 'mButtonBack'"), R.id.button_back, "field 'mButtonBack'", ImageView.class);
    // Binding fails with an exception naming mSpinner if the id is missing or the view is not a
    // Spinner.
    target.mSpinner = Utils.castView(Utils.findRequiredView(source, R.id.spinner_zone, "field 'mSpinner'"), R.id.spinner_zone, "field 'mSpinner'", Spinner.class);
  }

  @Override
  public void unbind() {
    OriginalLocationFragment target = this.target;
    // Only one unbind is allowed; the first nulls target, so a repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButtonNext = null;
    target.mButtonBack = null;
    target.mSpinner = null;
  }
}
