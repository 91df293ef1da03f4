package com.tormetra.priravo.ui.adapter.otp;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity;
import com.tormetra.priravo.podcastNew.adapter.base.BaseRecyclerAdapter;
import com.tormetra.priravo.ui.fragment.otp.MyCertificateFragment;
import com.tormetra.priravo.ui.fragment.otp.MyCoursesFragment;
import com.tormetra.priravo.ui.fragment.otp.MyRedeemedRewardsFragment;
import com.tormetra.priravo.ui.fragment.otp.MyRewardsFragment;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * The sections of the training profile: my courses, my certificates, my rewards and my redeemed
 * rewards, in the order UserProfilePagerActivity shows them as tabs. Each row holds its
 * section's fragment in its horizontal (compact) form, and its "view all" click goes to the
 * click listener with the row position, which the pager takes as its tab.
 */
public class UserProfileAdapter extends BaseRecyclerAdapter<BaseRecyclerAdapter.BaseViewHolder> {

    public static final int SECTION_COUNT = 4;

    @Inject public Provider<MyCoursesFragment> myCoursesFragmentProvider;
    @Inject public Provider<MyCertificateFragment> myCertificateFragmentProvider;
    @Inject public Provider<MyRewardsFragment> myRewardsFragmentProvider;
    @Inject public Provider<MyRedeemedRewardsFragment> myRedeemedRewardsFragmentProvider;

    @Inject
    public UserProfileAdapter() {
    }

    @Override
    public int[] getLayoutIds() {
        return new int[]{R.layout.item_user_profile_section};
    }

    @Override
    public BaseViewHolder makeViewHolder(int viewType, View view) {
        return new SectionViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return SECTION_COUNT;
    }

    public String getSectionTitle(int position) {
        switch (position) {
            case 0:
                return context.getString(R.string.my_courses);
            case 1:
                return context.getString(R.string.my_certificates);
            case 2:
                return context.getString(R.string.my_rewards);
            default:
                return context.getString(R.string.my_redeemed_rewards);
        }
    }

    /**
     * A new fragment of the section, in its horizontal form.
     */
    public Fragment createSectionFragment(int position) {
        switch (position) {
            case 0:
                MyCoursesFragment courses = myCoursesFragmentProvider.get();
                courses.isHorizontal = true;
                return courses;
            case 1:
                MyCertificateFragment certificates = myCertificateFragmentProvider.get();
                certificates.horizontal = true;
                return certificates;
            case 2:
                MyRewardsFragment rewards = myRewardsFragmentProvider.get();
                rewards.horizontal = true;
                return rewards;
            default:
                MyRedeemedRewardsFragment redeemed = myRedeemedRewardsFragmentProvider.get();
                redeemed.isHorizontal = true;
                return redeemed;
        }
    }

    @Override
    public void bindViewHolder(BaseViewHolder baseViewHolder, int position) {
        SectionViewHolder holder = (SectionViewHolder) baseViewHolder;
        holder.txtTitle.setText(getSectionTitle(position));
        // Requires context to be a BaseActivity. A section's fragment is made once, under its tag,
        // and moved into whichever row shows that section.
        FragmentManager fragmentManager = ((BaseActivity) context).getSupportFragmentManager();
        String tag = "user-profile-section-" + position;
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment != null && fragment.getId() == holder.container.getId()) {
            return;
        }
        if (fragment != null) {
            fragmentManager.beginTransaction().remove(fragment).commitNowAllowingStateLoss();
        }
        fragment = createSectionFragment(position);
        fragmentManager.beginTransaction()
                .replace(holder.container.getId(), fragment, tag)
                .commitAllowingStateLoss();
    }

    public class SectionViewHolder extends BaseViewHolder {

        public TextView txtTitle;
        public FrameLayout container;

        public SectionViewHolder(View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txtTittle);
            container = itemView.findViewById(R.id.fragment_container);
            // Each row needs its own container id, as fragments find their container by id.
            container.setId(View.generateViewId());
        }

        @Override
        public int[] getClickViewIds() {
            return new int[]{R.id.txtViewAll};
        }
    }
}
