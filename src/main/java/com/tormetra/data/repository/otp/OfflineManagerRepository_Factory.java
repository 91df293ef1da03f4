/*
 * Dagger factory that creates an OfflineManagerRepository with its empty constructor, then runs
 * the members injector on it so dataStore is filled before get() returns it.
 */
package com.tormetra.data.repository.otp;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class OfflineManagerRepository_Factory implements Factory<OfflineManagerRepository> {
  public final MembersInjector<OfflineManagerRepository> offlineManagerRepositoryMembersInjector;

  public OfflineManagerRepository_Factory(
      MembersInjector<OfflineManagerRepository> offlineManagerRepositoryMembersInjector) {
    this.offlineManagerRepositoryMembersInjector = offlineManagerRepositoryMembersInjector;
  }

  @Override
  public OfflineManagerRepository get() {
    // get() builds a new instance on every call and keeps no cached copy.
    OfflineManagerRepository repository = new OfflineManagerRepository();
    offlineManagerRepositoryMembersInjector.injectMembers(repository);
    return repository;
  }
}
