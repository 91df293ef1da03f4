/*
 * Supplies a repository for Dagger: each get() resolves a DataStoreFactory, a DataMapper and
 * AppPreferences and passes them, in that order, to DataModule.provideJwtTokenRepository.
 */
package com.tormetra.priravo.di.module;

import com.tormetra.data.entity.mapper.DataMapper;
import com.tormetra.data.repository.datasource.DataStoreFactory;
import com.tormetra.data.utils.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataModule_ProvidePostFirebaseAuthRepositoryFactory implements Factory {
  public final DataModule module;

  public final Provider<DataStoreFactory> dataStoreFactoryProvider;

  public final Provider<DataMapper> mapperProvider;

  /**
   * A third dependency beyond the data store factory and mapper, which the OTP, podcast and
   * push-notification repository factories do not take.
   */
  public final Provider<AppPreferences> appPreferencesProvider;

  public DataModule_ProvidePostFirebaseAuthRepositoryFactory(
      DataModule module,
      Provider<DataStoreFactory> dataStoreFactoryProvider,
      Provider<DataMapper> mapperProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.module = module;
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
    this.mapperProvider = mapperProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  /**
   * Object return from the raw Factory; the caller casts it to the repository type it expects.
   */
  @Override
  public Object get() {
    // Asks every provider again on each call and hands the values to provideJwtTokenRepository in its
    // parameter order; the result is not null-checked.
    return module.provideJwtTokenRepository(
        dataStoreFactoryProvider.get(),
        mapperProvider.get(),
        appPreferencesProvider.get());
  }
}
