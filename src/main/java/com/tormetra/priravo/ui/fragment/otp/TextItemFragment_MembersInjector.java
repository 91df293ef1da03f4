/*
 * Fills the injected repository field of a TextItemFragment from the provider it was constructed
 * with.
 */
package com.tormetra.priravo.ui.fragment.otp;

import com.tormetra.data.repository.otp.ItemRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TextItemFragment_MembersInjector implements MembersInjector<TextItemFragment> {
  public final Provider<ItemRepository> itemRepositoryProvider;

  public TextItemFragment_MembersInjector(Provider<ItemRepository> itemRepositoryProvider) {
    this.itemRepositoryProvider = itemRepositoryProvider;
  }

  @Override
  public void injectMembers(TextItemFragment instance) {
    // Null input is rejected explicitly instead of surfacing as a later field-access failure.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every injection; whether each fragment gets the same repository
    // depends on how that provider is bound.
    instance.itemRepository = itemRepositoryProvider.get();
  }
}
