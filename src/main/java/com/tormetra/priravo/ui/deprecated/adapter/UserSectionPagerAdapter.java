/*
 * Feeds a two-page tab pager: page 0 is a notifications list and page 1 is a feed list limited to
 * favourites. Tab titles come from a string array resource, and getCount keeps the pager within
 * the two positions that getItem handles.
 */
package com.tormetra.priravo.ui.deprecated.adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tormetra.priravo.R;
import com.tormetra.priravo.ui.deprecated.fragment.FeedListFragment;
import com.tormetra.priravo.ui.deprecated.fragment.NotificationsFragment;

@Deprecated
public class UserSectionPagerAdapter extends FragmentPagerAdapter {
    public String tabTitles[] = new String[2];

    public UserSectionPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        // This replaces the two-slot default array, so the resource must have at least two entries
        // or getPageTitle(1) throws ArrayIndexOutOfBoundsException.
        tabTitles = context.getResources().getStringArray(R.array.user_section_tabs);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0: {
                return new NotificationsFragment();
            }
            case 1: {
                Fragment fragment = new FeedListFragment();
                Bundle args = new Bundle();
                // The favourites-only filter reaches the feed fragment only through its arguments
                // bundle, under this key.
                args.putBoolean("key_favourites_only", true);
                fragment.setArguments(args);
                return fragment;
            }
            default: {
                // Only positions 0 and 1 are valid; getCount returning 2 keeps the pager from
                // asking for others.
                throw new IllegalStateException();
            }
        }
    }

    @Override
    public int getCount() {
        return 2;
    }

}
