/*
 * Creates a ChapterListFragment with its no-argument constructor and runs the members injector on
 * it, so the adapter and repository fields are set before the fragment is returned.
 */
package com.tormetra.priravo.ui.fragment.otp;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ChapterListFragment_Factory implements Factory {

    public final MembersInjector<ChapterListFragment> membersInjector;

    public ChapterListFragment_Factory(MembersInjector<ChapterListFragment> membersInjector) {
        this.membersInjector = membersInjector;
    }

    @Override
    public Object get() {
        ChapterListFragment fragment = new ChapterListFragment();
        membersInjector.injectMembers(fragment);
        return fragment;
    }
}
