/*
 * Supplies the question repository by passing a DataStoreFactory and a DataMapper to
 * DataModule.provideQuestionRepository. Each dependency is fetched from its provider on every
 * get().
 */
package com.tormetra.priravo.di.module;

import com.tormetra.data.entity.mapper.DataMapper;
import com.tormetra.data.repository.datasource.DataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataModule_ProvideAskQuestionRepositoryFactory
    implements Factory {
  public final DataModule module;

  /**
   * This is the same DataStoreFactory type that DataModule_ProvideDataStoreFactoryFactory produces
   * through createDataStoreFactory.
   */
  public final Provider<DataStoreFactory> dataStoreFactoryProvider;

  public final Provider<DataMapper> dataMapperProvider;

  public DataModule_ProvideAskQuestionRepositoryFactory(
      DataModule module,
      Provider<DataStoreFactory> dataStoreFactoryProvider,
      Provider<DataMapper> dataMapperProvider) {
    this.module = module;
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
    this.dataMapperProvider = dataMapperProvider;
  }

  @Override
  public Object get() {
    // The result is returned without a null check, so whatever the module returns, including null,
    // reaches dependents.
    return module.provideQuestionRepository(dataStoreFactoryProvider.get(), dataMapperProvider.get());
  }
}
