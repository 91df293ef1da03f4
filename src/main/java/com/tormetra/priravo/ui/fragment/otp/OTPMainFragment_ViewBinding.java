/*
 * Binds OTPMainFragment's pager and tab views by id from an inflated layout, and unbind sets those
 * fields and its own target back to null.
 */
package com.tormetra.priravo.ui.fragment.otp;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.tormetra.priravo.R;

public class OTPMainFragment_ViewBinding implements Unbinder {
  private OTPMainFragment target;

  @UiThread
  public OTPMainFragment_ViewBinding(OTPMainFragment target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent, and castView throws if the view is not a
    // ViewPager; both name the field in the message.
    target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.otpviewpager, "field 'viewPager'"), R.id.otpviewpager, "field 'viewPager'", ViewPager.class);
    target.tabs = Utils.castView(Utils.findRequiredView(source, R.id.tabs, "field 'tabs'"), R.id.tabs, "field 'tabs'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OTPMainFragment target = this.target;
    // unbind works once, because it nulls the target before clearing the fields, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabs = null;
  }
}
