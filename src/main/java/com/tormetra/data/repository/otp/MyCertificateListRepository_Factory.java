/*
 * Dagger factory that builds a MyCertificateListRepository with its empty constructor, then hands
 * it to the members injector so dataStore is set before get() returns.
 */
package com.tormetra.data.repository.otp;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MyCertificateListRepository_Factory implements Factory<MyCertificateListRepository> {
  public final MembersInjector<MyCertificateListRepository> myCertificateListRepositoryMembersInjector;

  public MyCertificateListRepository_Factory(
      MembersInjector<MyCertificateListRepository> myCertificateListRepositoryMembersInjector) {
    this.myCertificateListRepositoryMembersInjector = myCertificateListRepositoryMembersInjector;
  }

  @Override
  public MyCertificateListRepository get() {
    // get() builds a new instance on every call and keeps no cached copy.
    MyCertificateListRepository repository = new MyCertificateListRepository();
    myCertificateListRepositoryMembersInjector.injectMembers(repository);
    return repository;
  }
}
