/*
 * Dagger factory that builds an ItemRepository with its empty constructor, then lets the members
 * injector fill its fields before returning it.
 */
package com.tormetra.data.repository.otp;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ItemRepository_Factory implements Factory<ItemRepository> {
  public final MembersInjector<ItemRepository> itemRepositoryMembersInjector;

  public ItemRepository_Factory(MembersInjector<ItemRepository> itemRepositoryMembersInjector) {
    this.itemRepositoryMembersInjector = itemRepositoryMembersInjector;
  }

  @Override
  public ItemRepository get() {
    // get() builds a new instance on every call and keeps no cached copy.
    ItemRepository repository = new ItemRepository();
    itemRepositoryMembersInjector.injectMembers(repository);
    return repository;
  }
}
