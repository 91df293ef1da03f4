/*
 * Sets the dataStore field of a CertificateRepository from a provider; the factory calls
 * injectMembers directly after construction.
 */
package com.tormetra.data.repository.otp;

import com.tormetra.data.repository.datasource.otp.OTPDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CertificateRepository_MembersInjector
    implements MembersInjector<CertificateRepository> {
  public final Provider<OTPDataStore> dataStoreProvider;

  public CertificateRepository_MembersInjector(Provider<OTPDataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public void injectMembers(CertificateRepository instance) {
    // A null target fails here, before the provider is asked for a store.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every injection.
    instance.dataStore = dataStoreProvider.get();
  }
}
