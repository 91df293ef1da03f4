/*
 * Supplies the channel repository by passing a DataStoreFactory and a DataMapper, each fetched
 * from its provider, to DataModule.provideChannelRepository.
 */
package com.tormetra.priravo.di.module;

import com.tormetra.data.entity.mapper.DataMapper;
import com.tormetra.data.repository.datasource.DataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataModule_ProvideChannelRepositoryFactory
    implements Factory {
  public final DataModule module;

  public final Provider<DataStoreFactory> dataStoreFactoryProvider;

  public final Provider<DataMapper> dataMapperProvider;

  public DataModule_ProvideChannelRepositoryFactory(
      DataModule module,
      Provider<DataStoreFactory> dataStoreFactoryProvider,
      Provider<DataMapper> dataMapperProvider) {
    this.module = module;
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
    this.dataMapperProvider = dataMapperProvider;
  }

  @Override
  public Object get() {
    // Each get() queries both providers and calls the module again; the returned object goes out
    // without a null check.
    return module.provideChannelRepository(dataStoreFactoryProvider.get(), dataMapperProvider.get());
  }
}
