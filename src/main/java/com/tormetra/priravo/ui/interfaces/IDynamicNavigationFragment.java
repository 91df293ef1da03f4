/*
 * Adds nothing to the navigation-fragment contract and serves as a narrower subtype of it.
 */
package com.tormetra.priravo.ui.interfaces;

public interface IDynamicNavigationFragment extends INavigationFragment {
}
