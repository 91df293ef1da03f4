/*
 * Dagger factory that builds an ItemProgressRepository with its empty constructor and then passes
 * it to the members injector, so dataStore is set before get() returns.
 */
package com.tormetra.data.repository.otp;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ItemProgressRepository_Factory implements Factory<ItemProgressRepository> {
  public final MembersInjector<ItemProgressRepository> itemProgressRepositoryMembersInjector;

  public ItemProgressRepository_Factory(
      MembersInjector<ItemProgressRepository> itemProgressRepositoryMembersInjector) {
    this.itemProgressRepositoryMembersInjector = itemProgressRepositoryMembersInjector;
  }

  @Override
  public ItemProgressRepository get() {
    // get() builds a new instance on every call and keeps no cached copy.
    ItemProgressRepository repository = new ItemProgressRepository();
    itemProgressRepositoryMembersInjector.injectMembers(repository);
    return repository;
  }
}
