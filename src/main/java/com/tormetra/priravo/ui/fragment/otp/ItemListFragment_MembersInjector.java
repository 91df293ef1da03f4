/*
 * Fills the adapter and repository fields of an ItemListFragment from two providers. Each call to
 * injectMembers asks both providers for values again, and a null fragment is rejected with a
 * NullPointerException before any field is set.
 */
package com.tormetra.priravo.ui.fragment.otp;

import com.tormetra.data.repository.otp.ItemListRepository;
import com.tormetra.priravo.ui.adapter.otp.ItemListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ItemListFragment_MembersInjector implements MembersInjector<ItemListFragment> {
  public final Provider<ItemListAdapter> adapterProvider;

  public final Provider<ItemListRepository> repositoryProvider;

  public ItemListFragment_MembersInjector(
      Provider<ItemListAdapter> adapterProvider, Provider<ItemListRepository> repositoryProvider) {
    this.adapterProvider = adapterProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(ItemListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.adapter = adapterProvider.get();
    instance.repository = repositoryProvider.get();
  }
}
