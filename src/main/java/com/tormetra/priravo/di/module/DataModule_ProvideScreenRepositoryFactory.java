/*
 * Yields the screen repository by feeding a DataStoreFactory and a DataMapper, read from
 * providers, into DataModule.provideScreenRepository. Unlike the use-case factories, it takes no
 * threading dependencies.
 */
package com.tormetra.priravo.di.module;

import com.tormetra.data.entity.mapper.DataMapper;
import com.tormetra.data.repository.datasource.DataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataModule_ProvideScreenRepositoryFactory
    implements Factory {
  public final DataModule module;

  public final Provider<DataStoreFactory> dataStoreFactoryProvider;

  public final Provider<DataMapper> dataMapperProvider;

  public DataModule_ProvideScreenRepositoryFactory(
      DataModule module,
      Provider<DataStoreFactory> dataStoreFactoryProvider,
      Provider<DataMapper> dataMapperProvider) {
    this.module = module;
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
    this.dataMapperProvider = dataMapperProvider;
  }

  /**
   * Both providers are resolved on every call, the data store factory first and then the mapper.
   */
  @Override
  public Object get() {
    return module.provideScreenRepository(dataStoreFactoryProvider.get(), dataMapperProvider.get());
  }
}
