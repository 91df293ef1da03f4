/*
 * Navigation fragment that shows its content in a container. showFragment reuses a fragment
 * already registered under getFragmentTag, otherwise asks getFragment for one, then replaces the
 * container's content with it under that tag and commits.
 */
package com.tormetra.priravo.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tormetra.priravo.ui.interfaces.INavigationFragment;

public abstract class BaseNavigationFragment extends BaseFragment implements INavigationFragment {
    public abstract String getFragmentTag();

    @Override
    public void showFragment(int container, FragmentManager fm) {
        // Reusing the tagged instance keeps one fragment per tag instead of building a new one on
        // every navigation.
        Fragment fragment = fm.findFragmentByTag(getFragmentTag()) != null ? fm.findFragmentByTag(getFragmentTag()) : getFragment();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(container, fragment, getFragmentTag());
        transaction.commit();
    }

    public abstract Fragment getFragment();
}
