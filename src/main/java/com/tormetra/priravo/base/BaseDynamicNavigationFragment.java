/*
 * Abstract fragment for navigation entries that build a content fragment from a ScreenModel and
 * supply a title; its showFragment is empty, so placing a fragment in a container is left to
 * subclasses.
 */
package com.tormetra.priravo.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.tormetra.model.ScreenModel;
import com.tormetra.priravo.ui.interfaces.IDynamicNavigationFragment;

public abstract class BaseDynamicNavigationFragment extends BaseFragment implements IDynamicNavigationFragment {


    public abstract Fragment createFragment(ScreenModel model);

    public abstract String getNavigationTitle();

    @Override
    public void showFragment(int container, FragmentManager fm) {

    }
}
