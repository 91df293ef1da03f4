/*
 * Shows a profile screen with four tabbed pages in a ViewPager and can open on a page chosen by
 * the caller. onCreate reads the requested index from the intent, injects the four fragment
 * providers through the data component, then builds the pager. setupViewPager calls get() on those
 * providers, so injection must come first. The requested index is applied after a short delay and
 * then reset to -1, so it takes effect only once.
 */
package com.tormetra.priravo.ui.activity.otp;

import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity;
import com.tormetra.priravo.di.component.DaggerDataComponent;
import com.tormetra.priravo.ui.adapter.ViewPagerAdapter;
import com.tormetra.priravo.ui.fragment.otp.MyCertificateFragment;
import com.tormetra.priravo.ui.fragment.otp.MyCoursesFragment;
import com.tormetra.priravo.ui.fragment.otp.MyRedeemedRewardsFragment;
import com.tormetra.priravo.ui.fragment.otp.MyRewardsFragment;

import app.helpers.CommonHelper;

import javax.inject.Inject;
import javax.inject.Provider;

public class UserProfilePagerActivity extends BaseActivity {
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.tabs)
    public TabLayout tabs;
    /**
     * Created on the first setup and reused on later ones.
     */
    public ViewPagerAdapter pagerAdapter;

    @Inject
    public Provider<MyCoursesFragment> myCoursesFragmentProvider;
    @Inject
    public Provider<MyCertificateFragment> myCertificateFragmentProvider;

    @Inject
    public Provider<MyRewardsFragment> myRewardsFragmentProvider;

    @Inject
    public Provider<MyRedeemedRewardsFragment> myRedeemedRewardsFragmentProvider;

    /**
     * Page to open on start, or -1 for none; the valid values are 0 to 3, in the order
     * setupViewPager adds the fragments.
     */
    public int selectedIndex = -1;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_user_profile_pager;
    }

    @Override
    public boolean hasQuestionAnswerMenu() {
        return false;

    }

    @Override
    public String getScreenName() {
        return "OTP User Profile Pager screen";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setHeaderTitle(getString(R.string.otp_user_profile));
        // A missing extra gives -1, which leaves the pager on its first page; an extra of 2
        // selects the third page added, the rewards fragment.
        selectedIndex = getIntent().getIntExtra("key_selected_model", -1);
        DaggerDataComponent dataComponent = (DaggerDataComponent) CommonHelper.buildDataComponent(this, DaggerDataComponent.newBuilder()
        );
        // Must run before setupViewPager, whose get() calls on the four provider fields would
        // otherwise fail on null.
        dataComponent.userProfilePagerActivityMembersInjector.injectMembers(this);
        setupViewPager();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow behaves like back, and the base handler still runs afterwards with the same
        // item.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    public void setupViewPager() {
        // Nothing is built when the view pager was not bound.
        if (viewPager != null) {
            if (pagerAdapter == null) {
                pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
            }
            // Clearing first keeps exactly four pages when this method runs again on the same
            // adapter.
            pagerAdapter.fragmentList.clear();
            pagerAdapter.titleList.clear();
            // The order of these calls fixes tab positions: courses 0, certificates 1, rewards 2,
            // redeemed rewards 3.
            pagerAdapter.addFragment(myCoursesFragmentProvider.get(), getString(R.string.my_courses));
            pagerAdapter.addFragment(myCertificateFragmentProvider.get(), getString(R.string.my_certificates));
            pagerAdapter.addFragment(myRewardsFragmentProvider.get(), getString(R.string.my_rewards));
            pagerAdapter.addFragment(myRedeemedRewardsFragmentProvider.get(), getString(R.string.my_redeemed_rewards));
            viewPager.setAdapter(pagerAdapter);
            // The tabs take their titles from the adapter's title list.
            tabs.setupWithViewPager(viewPager);
        }
        if (selectedIndex != -1) {
            // The switch is posted 20 ms later, so it runs after this setup pass rather than
            // inside it; the index is then cleared so a later setup does not jump again.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewPager.setCurrentItem(selectedIndex, true);
                    selectedIndex = -1;
                }
            }, 20);
        }
    }

}
