/*
 * Hosts the account screen as a tab strip over a pager whose pages come from
 * UserAccountPagerAdapter, and names itself to the navigation base class by its screen model.
 */
package com.tormetra.priravo.ui.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.tormetra.model.ScreenModel;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseDynamicNavigationFragment;
import com.tormetra.priravo.ui.adapter.UserAccountPagerAdapter;

/**
 * The user's account: two tabs, the favourite posts and the user's own answers from onboarding.
 */
public class UserAccountFragment extends BaseDynamicNavigationFragment {

    @BindView(R.id.view_pager) public ViewPager mViewPager;
    @BindView(R.id.tabs) public TabLayout mTabs;

    public ScreenModel screenModel;

    /**
     * The model is kept in a field, not in the arguments, so a fragment the framework recreates
     * has a null screenModel and falls back to the plain title.
     */
    public static UserAccountFragment newInstance(ScreenModel screenModel) {
        UserAccountFragment fragment = new UserAccountFragment();
        fragment.screenModel = screenModel;
        return fragment;
    }

    @Override
    public Fragment createFragment(ScreenModel model) {
        return newInstance(model);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_user_account;
    }

    @Override
    public String getTitle2() {
        return "User Account";
    }

    @Override
    public String getNavigationTitle() {
        // Example: a model with id 4 gives "UserAccountFragment_4".
        return screenModel != null ? "UserAccountFragment_" + screenModel.getId() : "UserAccountFragment";
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The child manager keeps the tab pages with this fragment.
        mViewPager.setAdapter(new UserAccountPagerAdapter(getContext(), getChildFragmentManager()));
        // setupWithViewPager builds the tabs from the adapter's pages, so the adapter has to be
        // set first.
        mTabs.setupWithViewPager(mViewPager);
    }
}
