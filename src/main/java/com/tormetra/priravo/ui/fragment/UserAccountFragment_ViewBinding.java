/*
 * Wires a UserAccountFragment's view pager and tab strip to views in an inflated layout, and
 * clears them again on unbind. The constructor looks up each required view by id and casts it to
 * its expected type. unbind nulls both fields so the fragment stops holding those views.
 */
package com.tormetra.priravo.ui.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.tormetra.priravo.R;

public class UserAccountFragment_ViewBinding implements Unbinder {
  public UserAccountFragment target;

  public UserAccountFragment_ViewBinding(UserAccountFragment target, View source) {
    this.target = target;

    target.mViewPager = Utils.castView(Utils.findRequiredView(source, R.id.view_pager, "field 'mViewPager'"), R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mTabs = Utils.castView(Utils.findRequiredView(source, R.id.tabs, "field 'mTabs'"), R.id.tabs, "field 'mTabs'", TabLayout.class);
  }

  @Override
  public void unbind() {
    UserAccountFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTabs = null;
  }
}
