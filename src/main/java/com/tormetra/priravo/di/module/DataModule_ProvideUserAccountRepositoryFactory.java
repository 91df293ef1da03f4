/*
 * Creates the user account repository by passing a DataStoreFactory and a DataMapper from
 * providers to DataModule.provideUserAccountRepository.
 */
package com.tormetra.priravo.di.module;

import com.tormetra.data.entity.mapper.DataMapper;
import com.tormetra.data.repository.datasource.DataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataModule_ProvideUserAccountRepositoryFactory
    implements Factory {
  public final DataModule module;

  public final Provider<DataStoreFactory> dataStoreFactoryProvider;

  public final Provider<DataMapper> dataMapperProvider;

  public DataModule_ProvideUserAccountRepositoryFactory(
      DataModule module,
      Provider<DataStoreFactory> dataStoreFactoryProvider,
      Provider<DataMapper> dataMapperProvider) {
    this.module = module;
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
    this.dataMapperProvider = dataMapperProvider;
  }

  /**
   * Each call resolves both providers, the data store factory first, and returns whatever the
   * module builds, typed as Object.
   */
  @Override
  public Object get() {
    return module.provideUserAccountRepository(
        dataStoreFactoryProvider.get(), dataMapperProvider.get());
  }
}
