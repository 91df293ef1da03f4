/*
 * Dagger factory that creates a CertificateRepository with its empty constructor, then runs the
 * members injector on it so dataStore is filled before get() returns it.
 */
package com.tormetra.data.repository.otp;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CertificateRepository_Factory implements Factory<CertificateRepository> {
  public final MembersInjector<CertificateRepository> certificateRepositoryMembersInjector;

  public CertificateRepository_Factory(
      MembersInjector<CertificateRepository> certificateRepositoryMembersInjector) {
    this.certificateRepositoryMembersInjector = certificateRepositoryMembersInjector;
  }

  @Override
  public CertificateRepository get() {
    // get() builds a new instance on every call and keeps no cached copy.
    CertificateRepository repository = new CertificateRepository();
    certificateRepositoryMembersInjector.injectMembers(repository);
    return repository;
  }
}
