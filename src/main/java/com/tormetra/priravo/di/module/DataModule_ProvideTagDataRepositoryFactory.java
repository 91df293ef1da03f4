/*
 * Produces the tag repository by feeding a DataStoreFactory and a DataMapper from providers into
 * DataModule.provideTagRepository.
 */
package com.tormetra.priravo.di.module;

import com.tormetra.data.entity.mapper.DataMapper;
import com.tormetra.data.repository.datasource.DataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataModule_ProvideTagDataRepositoryFactory implements Factory {
  public final DataModule module;

  public final Provider<DataStoreFactory> dataStoreFactoryProvider;

  public final Provider<DataMapper> dataMapperProvider;

  public DataModule_ProvideTagDataRepositoryFactory(
      DataModule module,
      Provider<DataStoreFactory> dataStoreFactoryProvider,
      Provider<DataMapper> dataMapperProvider) {
    this.module = module;
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
    this.dataMapperProvider = dataMapperProvider;
  }

  /**
   * The module method is provideTagRepository, without the "Data" in this class's name. Both
   * providers are resolved on each call, and the result comes back as Object.
   */
  @Override
  public Object get() {
    return module.provideTagRepository(dataStoreFactoryProvider.get(), dataMapperProvider.get());
  }
}
