/*
 * Binds the pager and tab views of the UserProfilePagerActivity layout to its fields and later
 * releases them. The constructor lets the base class bind first, then looks up both views by id
 * and fails if either is missing. unbind clears them and may run only once.
 */
package com.tormetra.priravo.ui.activity.otp;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity_ViewBinding;

public class UserProfilePagerActivity_ViewBinding extends BaseActivity_ViewBinding {
  public UserProfilePagerActivity target;

  public UserProfilePagerActivity_ViewBinding(UserProfilePagerActivity target, View source) {
    super(target, source);

    this.target = target;

    target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabs = Utils.castView(Utils.findRequiredView(source, R.id.tabs, "field 'tabs'"), R.id.tabs, "field 'tabs'", TabLayout.class);
  }

  @Override
  public void unbind() {
    UserProfilePagerActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabs = null;

    // Base bindings are released after this class's own fields.
    super.unbind();
  }
}
