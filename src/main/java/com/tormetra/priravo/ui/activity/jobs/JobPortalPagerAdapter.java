/*
 * Supplies the three pages of the job portal ViewPager: a new fragment for each position and a
 * title from tabTitles.
 */
package com.tormetra.priravo.ui.activity.jobs;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tormetra.priravo.ui.fragment.jobs.JobProfileFragment;
import com.tormetra.priravo.ui.fragment.jobs.SuccessStoriesFragment;
import com.tormetra.priravo.ui.fragment.jobs.VacanciesFragment;

public class JobPortalPagerAdapter extends FragmentPagerAdapter {

    public static final String[] tabTitles = new String[]{
            "रोजगारी अवसर",
            "काम विवरण",
            "उद्यमशीलता",
    };
    /**
     * A mutable static shared by every adapter; getPageTitle indexes tabTitles directly, so a
     * count above three would throw ArrayIndexOutOfBoundsException.
     */
    public static int pageCount = 3;

    public JobPortalPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public Fragment getItem(int position) {

        // FragmentPagerAdapter calls getItem only when no fragment exists yet for that position; a
        // position outside 0..2 falls back to a vacancies page.
        switch (position) {
            case 0:
                return new VacanciesFragment();
            case 1:
                return new JobProfileFragment();
            case 2:
                return new SuccessStoriesFragment();
            default:
                return new VacanciesFragment();
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];

    }
}
