/*
 * Holds the ItemListFragment provider and writes it into a ChapterListAdapter's fragmentProvider
 * field; ChapterListAdapter_Factory calls injectMembers right after constructing the adapter.
 */
package com.tormetra.priravo.ui.adapter.otp;

import com.tormetra.priravo.ui.fragment.otp.ItemListFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChapterListAdapter_MembersInjector
    implements MembersInjector {
  public final Provider<ItemListFragment> fragmentProvider;

  public ChapterListAdapter_MembersInjector(Provider<ItemListFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public void injectMembers(Object object) {
    // The cast throws ClassCastException for any other type; a null argument passes the cast and
    // is rejected by the check below.
    ChapterListAdapter instance = (ChapterListAdapter) object;
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.fragmentProvider = fragmentProvider;
  }
}
