/*
 * Fills the dataStore field of an existing UserRewardRepository from the provider passed in at
 * construction.
 */
package com.tormetra.data.repository.otp;

import com.tormetra.data.repository.datasource.otp.OTPDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserRewardRepository_MembersInjector
    implements MembersInjector<UserRewardRepository> {
  public final Provider<OTPDataStore> dataStoreProvider;

  public UserRewardRepository_MembersInjector(Provider<OTPDataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public void injectMembers(UserRewardRepository instance) {
    // A null target fails at once with NullPointerException, before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on each call, so whether repositories share a store depends on that
    // provider's scoping.
    instance.dataStore = dataStoreProvider.get();
  }
}
