/*
 * Sets AudioItemFragment's itemRepository from a Provider; AudioItemFragment_Factory calls it
 * right after construction.
 */
package com.tormetra.priravo.ui.fragment.otp;

import com.tormetra.data.repository.otp.ItemRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/** Injects members of {@link AudioItemFragment}. */
public final class AudioItemFragment_MembersInjector implements MembersInjector {

  public final Provider<ItemRepository> itemRepositoryProvider;

  public AudioItemFragment_MembersInjector(Provider<ItemRepository> itemRepositoryProvider) {
    this.itemRepositoryProvider = itemRepositoryProvider;
  }

  @Override
  public void injectMembers(Object o) {
    // A null passes the cast and is rejected below; any other type fails the cast.
    AudioItemFragment instance = (AudioItemFragment) o;
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on each injection, so whether fragments share one repository depends on the
    // provider.
    instance.itemRepository = itemRepositoryProvider.get();
  }
}
