/*
 * Connects a SplashScreenActivity's message text and progress bar to views found by id under the
 * given root, after the base binding runs, and unbind clears them once. findRequiredView throws on
 * a missing id and castView on a wrong view class.
 */
package com.tormetra.priravo.ui.deprecated.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity_ViewBinding;

public class SplashScreenActivity_ViewBinding extends BaseActivity_ViewBinding {
  public SplashScreenActivity target;

  public SplashScreenActivity_ViewBinding(SplashScreenActivity target, View source) {
    super(target, source);

    this.target = target;

    target.messageView = Utils.castView(Utils.findRequiredView(source, R.id.message, "field 'messageView'"), R.id.message, "field 'messageView'", TextView.class);
    target.mProgressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress_bar, "field 'mProgressBar'"), R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SplashScreenActivity target = this.target;
    // A second unbind call fails here instead of clearing twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.messageView = null;
    target.mProgressBar = null;

    // The activity's own fields are cleared before the base class's.
    super.unbind();
  }
}
