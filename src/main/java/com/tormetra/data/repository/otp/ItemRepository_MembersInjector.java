/*
 * Fills an ItemRepository's dataStore and context from two providers; loadItem needs both, and the
 * factory calls injectMembers right after construction.
 */
package com.tormetra.data.repository.otp;

import android.content.Context;

import com.tormetra.data.repository.datasource.otp.OTPDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ItemRepository_MembersInjector implements MembersInjector<ItemRepository> {
  public final Provider<OTPDataStore> dataStoreProvider;

  public final Provider<Context> contextProvider;

  public ItemRepository_MembersInjector(
      Provider<OTPDataStore> dataStoreProvider, Provider<Context> contextProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public void injectMembers(ItemRepository instance) {
    // A null target fails here, before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked again on every injection.
    instance.dataStore = dataStoreProvider.get();
    instance.context = contextProvider.get();
  }
}
