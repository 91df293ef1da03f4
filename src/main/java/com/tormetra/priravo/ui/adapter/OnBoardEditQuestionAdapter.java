/*
 * Supplies the six pages of an onboarding edit pager, each a question fragment wired to one shared
 * ButtonPressListener. instantiateItem records a tag for every page position it is asked for,
 * keyed on the container view id, and getItem uses those recorded tags to hand back a fragment the
 * FragmentManager still holds before building a new one. The listener must be passed to the
 * constructor, because each newly built fragment receives it at creation.
 */
package com.tormetra.priravo.ui.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.tormetra.data.utils.Logger;
import com.tormetra.priravo.ui.fragment.onboarding.AbroadQuestionFragment;
import com.tormetra.priravo.ui.fragment.onboarding.BirthdayFragment;
import com.tormetra.priravo.ui.fragment.onboarding.CountryFragment;
import com.tormetra.priravo.ui.fragment.onboarding.GenderFragment;
import com.tormetra.priravo.ui.fragment.onboarding.OriginalLocationFragment;
import com.tormetra.priravo.ui.fragment.onboarding.UserNameFragment;
import com.tormetra.priravo.ui.interfaces.ButtonPressListener;

import java.util.ArrayList;
import java.util.List;

public class OnBoardEditQuestionAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragmentList = new ArrayList();
    public FragmentManager fragmentManager;
    /**
     * Tags recorded by instantiateItem in the order positions are first instantiated, with
     * duplicates skipped; getItem reads them back by index.
     */
    public List<String> fragmentTags;
    public ButtonPressListener listener;

    @Override
    public int getCount() {
        // Matches the six switch cases in getItem, positions 0 to 5.
        return 6;
    }

    public OnBoardEditQuestionAdapter(FragmentManager fm, ButtonPressListener listener) {
        super(fm);
        fragmentManager = fm;
        fragmentTags = new ArrayList<String>();
        this.listener = listener;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The tag is stored before delegating because super.instantiateItem calls getItem when it
        // has no fragment for this position, and getItem looks for the tag in this list.
        String tag = makeFragmentTag(container.getId(), (long) position);
        if (!fragmentTags.contains(tag)) {
            fragmentTags.add(makeFragmentTag(container.getId(), (long) position));
        }
        return super.instantiateItem(container, position);
    }

    @Override
    public Fragment getItem(int position) {
        Logger.debug("OnBoardQuestionAdapter", "position: " + position);
        Fragment f = null;
        // Reuse path: the list must hold at least position + 1 tags, and the FragmentManager must
        // still have a fragment under the tag at index position; otherwise a fresh fragment is
        // built below.
        if (fragmentTags != null && fragmentTags.size() >= position + 1 && fragmentManager.findFragmentByTag(fragmentTags.get(position)) != null) {
            Logger.debug("OnBoardQuestionAdapter", ">>> found fragment by tag");
            f = fragmentManager.findFragmentByTag(fragmentTags.get(position));
            return f;
        } else {
            Logger.debug("OnBoardQuestionAdapter", ">>> did not find fragment by tag");
            // Positions 1, 3, 4 and 5 are set to retain their instance across configuration
            // changes; positions 0 and 2 are not.
            switch (position) {
                case 0:
                    return UserNameFragment.newInstance(listener);
                case 1:
                    CountryFragment countryFragment = new CountryFragment();
                    countryFragment.buttonPressListener = listener;
                    f = countryFragment;
                    f.setRetainInstance(true);
                    return f;
                case 2:
                    GenderFragment genderFragment = new GenderFragment();
                    genderFragment.listener = listener;
                    return genderFragment;
                case 3:
                    BirthdayFragment birthdayFragment = new BirthdayFragment();
                    birthdayFragment.listener = listener;
                    f = birthdayFragment;
                    f.setRetainInstance(true);
                    return f;
                case 4:
                    OriginalLocationFragment originalLocationFragment = new OriginalLocationFragment();
                    originalLocationFragment.listener = listener;
                    f = originalLocationFragment;
                    f.setRetainInstance(true);
                    return f;
                case 5:
                    AbroadQuestionFragment abroadQuestionFragment = new AbroadQuestionFragment();
                    abroadQuestionFragment.listener = listener;
                    f = abroadQuestionFragment;
                    f.setRetainInstance(true);
                    return f;
            }
        }
        // Reached only for a position outside 0 to 5, which returns null.
        return f;
    }

    /**
     * Joins the view id and page id, so viewId 100 and id 3 give "android:switcher:100:3".
     */
    public static String makeFragmentTag(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }
}
