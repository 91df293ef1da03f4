/*
 * Backs a view pager with fragments and titles added in pairs, where each title may appear only
 * once. Page count and titles come from the title list, and pages from the fragment list at the
 * same index. fragmentsByPosition tracks the fragment instances the pager currently holds:
 * instantiateItem adds each one and destroyItem removes it.
 */
package com.tormetra.priravo.ui.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FsdVPAdapter extends FragmentStatePagerAdapter {
    public final SparseArray<Fragment> fragmentsByPosition = new SparseArray<>();
    public final List<String> titles = new ArrayList<String>() {
    };

    public final List<Fragment> fragments = new ArrayList<>();

    public FsdVPAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addFragment(Fragment fragment, String title) {
        // A repeated title is ignored together with its fragment, which keeps both lists aligned.
        if (!titles.contains(title)) {
            titles.add(title);
            fragments.add(fragment);
        }
    }

    @Override
    public int getItemPosition(Object mObject) {
        // POSITION_NONE makes the pager rebuild every page after notifyDataSetChanged.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    public int getTitleIndex(String title) {
        // An unknown title returns 0, the same as the first title.
        if (titles.contains(title)) {
            return titles.indexOf(title);
        } else
            return 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragmentsByPosition.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        fragmentsByPosition.remove(position);

        // The pager saves the state of a fragment that is still added (null otherwise), forgets
        // the fragment at this position, removes it, and clears it as the current primary item.
        super.destroyItem(container, position, object);
    }
}
