/*
 * Binds a ViewPager, tab layout and data container from the layout to a UserFragment's fields, and
 * unbind clears them exactly once. Every lookup is required, so a layout missing viewpager, tabs
 * or data_container makes the constructor throw.
 */
package com.tormetra.priravo.ui.deprecated.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.tormetra.priravo.R;

public class UserFragment_ViewBinding implements Unbinder {
    public UserFragment target;

    public UserFragment_ViewBinding(UserFragment target, View source) {
        this.target = target;

        // castView checks the found view against the given class and throws with the quoted field
        // name if it does not match.
        target.mViewPager = Utils.castView(Utils.findRequiredView(source, R.id.viewpager, "field 'mViewPager'"), R.id.viewpager, "field 'mViewPager'", ViewPager.class);
        target.mTabs = Utils.castView(Utils.findRequiredView(source, R.id.tabs, "field 'mTabs'"), R.id.tabs, "field 'mTabs'", TabLayout.class);
        target.mContainer = Utils.castView(Utils.findRequiredView(source, R.id.data_container, "field 'mContainer'"), R.id.data_container, "field 'mContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        UserFragment target = this.target;
        // A second unbind sees target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are cleared only after target is reset, and no listeners were attached, so
        // nothing else needs undoing.
        target.mViewPager = null;
        target.mTabs = null;
        target.mContainer = null;

    }
}
