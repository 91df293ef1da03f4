/*
 * Contract for showing a fragment of an integer type through a FragmentManager, plus a title
 * string.
 */
package com.tormetra.priravo.ui.interfaces;

import androidx.fragment.app.FragmentManager;

public interface INavigationFragment {
    void showFragment(int type, FragmentManager fragmentManager);

    String getTitle2();
}
