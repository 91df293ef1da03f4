/*
 * Dagger factory that creates an ItemListRepository with its empty constructor, then runs the
 * members injector so dataStore is set before get() returns.
 */
package com.tormetra.data.repository.otp;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ItemListRepository_Factory implements Factory<ItemListRepository> {
  public final MembersInjector<ItemListRepository> itemListRepositoryMembersInjector;

  public ItemListRepository_Factory(
      MembersInjector<ItemListRepository> itemListRepositoryMembersInjector) {
    this.itemListRepositoryMembersInjector = itemListRepositoryMembersInjector;
  }

  @Override
  public ItemListRepository get() {
    // get() builds a new instance on every call and keeps no cached copy.
    ItemListRepository repository = new ItemListRepository();
    itemListRepositoryMembersInjector.injectMembers(repository);
    return repository;
  }
}
