/*
 * Dagger factory that builds a HomeRepository with its empty constructor, then lets the members
 * injector fill dataStore before returning it.
 */
package com.tormetra.data.repository.otp;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class HomeRepository_Factory implements Factory<HomeRepository> {
  public final MembersInjector<HomeRepository> homeRepositoryMembersInjector;

  public HomeRepository_Factory(MembersInjector<HomeRepository> homeRepositoryMembersInjector) {
    this.homeRepositoryMembersInjector = homeRepositoryMembersInjector;
  }

  @Override
  public HomeRepository get() {
    // get() builds a new instance on every call and keeps no cached copy.
    HomeRepository repository = new HomeRepository();
    homeRepositoryMembersInjector.injectMembers(repository);
    return repository;
  }
}
