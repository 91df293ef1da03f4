/*
 * Binds HomeActivity's drawer, navigation view, search box container, app bar and bottom tab
 * layout, on top of the bindings its player activity parent makes. The parent constructor runs
 * first. Then these five views are looked up by id in the same source view, and each lookup throws
 * if the view is absent or of another type. unbind clears this class's fields before handing off
 * to the parent's unbind.
 */
package com.tormetra.priravo.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.PlayerFragmentActivity_ViewBinding;

public class HomeActivity_ViewBinding extends PlayerFragmentActivity_ViewBinding {
  /**
   * Kept apart from the parent's reference so this class can detect a repeated unbind on its own.
   */
  public HomeActivity homeActivity;

  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    super(target, source);

    this.homeActivity = target;

    target.mDrawer = Utils.castView(Utils.findRequiredView(source, R.id.drawer_layout, "field 'mDrawer'"), R.id.drawer_layout, "field 'mDrawer'", DrawerLayout.class);
    target.mNavigationView = Utils.castView(Utils.findRequiredView(source, R.id.nav_view, "field 'mNavigationView'"), R.id.nav_view, "field 'mNavigationView'", NavigationView.class);
    target.mSearchBox = Utils.castView(Utils.findRequiredView(source, R.id.searchbox_container, "field 'mSearchBox'"), R.id.searchbox_container, "field 'mSearchBox'", LinearLayout.class);
    target.mAppBarLayout = Utils.castView(Utils.findRequiredView(source, R.id.app_bar, "field 'mAppBarLayout'"), R.id.app_bar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.bottomTabLayout = Utils.castView(Utils.findRequiredView(source, R.id.bottom_tabs, "field 'bottomTabLayout'"), R.id.bottom_tabs, "field 'bottomTabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    HomeActivity target = this.homeActivity;
    // Throwing before super.unbind() means a second call stops here and the parent's bindings are
    // not cleared again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.homeActivity = null;

    target.mDrawer = null;
    target.mNavigationView = null;
    target.mSearchBox = null;
    target.mAppBarLayout = null;
    target.bottomTabLayout = null;

    // Runs last, so the parent's views are released after this subclass's.
    super.unbind();
  }
}
