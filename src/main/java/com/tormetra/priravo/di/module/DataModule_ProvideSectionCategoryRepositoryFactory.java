/*
 * Creates the section-category repository by passing a DataStoreFactory and a DataMapper from
 * providers to DataModule.provideSectionCategoryRepository. It has the same two-input shape as the
 * screen, tag and user account repository factories.
 */
package com.tormetra.priravo.di.module;

import com.tormetra.data.entity.mapper.DataMapper;
import com.tormetra.data.repository.datasource.DataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataModule_ProvideSectionCategoryRepositoryFactory
    implements Factory {
  public final DataModule module;

  public final Provider<DataStoreFactory> dataStoreFactoryProvider;

  public final Provider<DataMapper> dataMapperProvider;

  public DataModule_ProvideSectionCategoryRepositoryFactory(
      DataModule module,
      Provider<DataStoreFactory> dataStoreFactoryProvider,
      Provider<DataMapper> dataMapperProvider) {
    this.module = module;
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
    this.dataMapperProvider = dataMapperProvider;
  }

  /**
   * Provider values are read fresh on each call, the data store factory before the mapper, and the
   * result is returned as a raw Object.
   */
  @Override
  public Object get() {
    return module.provideSectionCategoryRepository(
        dataStoreFactoryProvider.get(), dataMapperProvider.get());
  }
}
