/*
 * Sets the dataStore field of a CourseListRepository from a provider; the factory calls
 * injectMembers right after construction.
 */
package com.tormetra.data.repository.otp;

import com.tormetra.data.repository.datasource.otp.OTPDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseListRepository_MembersInjector
    implements MembersInjector<CourseListRepository> {
  public final Provider<OTPDataStore> dataStoreProvider;

  public CourseListRepository_MembersInjector(Provider<OTPDataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public void injectMembers(CourseListRepository instance) {
    // A null target fails here, before the provider is asked for a store.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every injection.
    instance.dataStore = dataStoreProvider.get();
  }
}
