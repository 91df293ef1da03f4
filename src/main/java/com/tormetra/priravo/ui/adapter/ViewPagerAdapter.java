/*
 * Holds an ordered list of fragment pages with matching titles, kept in parallel so index i of
 * each list describes the same page. Titles act as keys: addFragment skips a page whose title is
 * already present, and getPositionByTitle looks pages up by title. getItemPosition returns
 * POSITION_NONE, so after notifyDataSetChanged the pager drops and rebuilds every page instead of
 * reusing them.
 */
package com.tormetra.priravo.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends FragmentStatePagerAdapter {
	public final List<Fragment> fragments = new ArrayList<Fragment>();
	public final List<String> titles = new ArrayList<String>();
	/**
	 * The same lists under the names some screens use.
	 */
	public final List<Fragment> fragmentList = fragments;
	public final List<String> titleList = titles;

	/**
	 * @param fm the fragment manager object
	 */
	public ViewPagerAdapter(FragmentManager fm) {
		super(fm);
	}

    public void addFragment(Fragment fragment, String title) {
        // A duplicate title drops the new fragment as well, so for example adding a second "Info"
        // page leaves the count unchanged.
        if(!titles.contains(title)) {
            fragments.add(fragment);
            titles.add(title);
        }
    }


	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}

	/**
	 * Empties both lists together to keep them aligned; the pager is not notified here.
	 */
	public void clear(){
	    fragments.clear();
	    titles.clear();
    }

	@Override
	public int getCount() {
		return fragments.size();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return titles.get(position);
	}

	@Override
	public int getItemPosition(Object object) {
		// Reporting every page as gone makes the pager recreate pages after clear or addFragment
		// once notified.
		return PagerAdapter.POSITION_NONE;
	}

	/**
	 * The page showing the given title, or -1 when no page has it.
	 */
	public int getPositionByTitle(String title) {
		return titles.indexOf(title);
	}
}
