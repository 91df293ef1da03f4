/*
 * Supplies a two-tab pager for the user account screen: position 0 is the favourite posts tab and
 * position 1 the user info tab. Titles come from string resources through the stored context, and
 * getItem creates a new fragment on each call; getCount fixes the page count at two, so the
 * empty-title and null-fragment fallbacks are not reached through it.
 */
package com.tormetra.priravo.ui.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tormetra.priravo.R;
import com.tormetra.priravo.ui.fragment.FavouritePostFragment;
import com.tormetra.priravo.ui.fragment.UserInfoFragment;

public class UserAccountPagerAdapter extends FragmentPagerAdapter {
	public Context context;

	public UserAccountPagerAdapter(Context context, FragmentManager fm) {
		super(fm);
		this.context = context;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		String result = "";
		switch (position) {
			case 0:
				result = context.getString(R.string.tab_label_favorites);
				break;
			case 1:
				result = context.getString(R.string.tab_label_user_info);
				break;
		}
		return result;
	}

	@Override
	public Fragment getItem(int position) {
		switch (position) {
			case 0: return new FavouritePostFragment();
			case 1: return new UserInfoFragment();
		}
		return null;
	}

	@Override
	public int getCount() {
		return 2;
	}
}
