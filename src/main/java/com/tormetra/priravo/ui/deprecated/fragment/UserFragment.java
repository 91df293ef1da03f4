/*
 * Shows two pages in a ViewPager, filled by UserSectionPagerAdapter, with the TabLayout bound to
 * the pager.
 */
package com.tormetra.priravo.ui.deprecated.fragment;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseFragment;
import com.tormetra.priravo.ui.deprecated.adapter.UserSectionPagerAdapter;

/**
 * The old user section: two tabs, the notifications and the favourite posts.
 */
@Deprecated
public class UserFragment extends BaseFragment {

    @BindView(R.id.viewpager) public ViewPager mViewPager;
    @BindView(R.id.tabs) public TabLayout mTabs;
    @BindView(R.id.data_container) public LinearLayout mContainer;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_user_old;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The pages are fragments inside this one, so the child fragment manager manages them.
        mViewPager.setAdapter(new UserSectionPagerAdapter(getChildFragmentManager(), getContext()));
        // Binds the tabs to the pager: one tab per page, titled from the adapter, with the
        // selection kept in step both ways.
        mTabs.setupWithViewPager(mViewPager);
    }
}
