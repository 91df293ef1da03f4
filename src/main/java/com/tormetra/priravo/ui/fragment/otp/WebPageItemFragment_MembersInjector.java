/*
 * Fills the injectable field of WebPageItemFragment. injectMembers rejects a null fragment with a
 * NullPointerException; otherwise it sets itemRepository from the provider.
 */
package com.tormetra.priravo.ui.fragment.otp;

import com.tormetra.data.repository.otp.ItemRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebPageItemFragment_MembersInjector
    implements MembersInjector<WebPageItemFragment> {
  public final Provider<ItemRepository> itemRepositoryProvider;

  public WebPageItemFragment_MembersInjector(Provider<ItemRepository> itemRepositoryProvider) {
    this.itemRepositoryProvider = itemRepositoryProvider;
  }

  @Override
  public void injectMembers(WebPageItemFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each call, so whether fragments share one repository depends
    // on the provider's scoping.
    instance.itemRepository = itemRepositoryProvider.get();
  }
}
