/*
 * Creates an ItemListFragment with its no-argument constructor, then fills its injected fields
 * through the supplied MembersInjector, so each call to get returns a new, injected instance.
 */
package com.tormetra.priravo.ui.fragment.otp;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ItemListFragment_Factory implements Factory<ItemListFragment> {
  public final MembersInjector<ItemListFragment> membersInjector;

  public ItemListFragment_Factory(MembersInjector<ItemListFragment> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ItemListFragment get() {
    ItemListFragment fragment = new ItemListFragment();
    membersInjector.injectMembers(fragment);
    return fragment;
  }
}
