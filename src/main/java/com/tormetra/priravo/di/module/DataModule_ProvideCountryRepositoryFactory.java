/*
 * Supplies the country repository by passing a DataStoreFactory and a DataMapper to
 * DataModule.provideCountryRepository.
 */
package com.tormetra.priravo.di.module;

import com.tormetra.data.entity.mapper.DataMapper;
import com.tormetra.data.repository.datasource.DataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataModule_ProvideCountryRepositoryFactory
    implements Factory {
  public final DataModule module;

  public final Provider<DataStoreFactory> dataStoreFactoryProvider;

  public final Provider<DataMapper> dataMapperProvider;

  public DataModule_ProvideCountryRepositoryFactory(
      DataModule module,
      Provider<DataStoreFactory> dataStoreFactoryProvider,
      Provider<DataMapper> dataMapperProvider) {
    this.module = module;
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
    this.dataMapperProvider = dataMapperProvider;
  }

  @Override
  public Object get() {
    // Both providers are queried on each call, and whatever the module returns is handed out
    // without a null check.
    return module.provideCountryRepository(dataStoreFactoryProvider.get(), dataMapperProvider.get());
  }
}
