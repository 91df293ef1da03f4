package com.tormetra.priravo.di.module;

import com.tormetra.data.entity.mapper.DataMapper;
import com.tormetra.data.repository.datasource.DataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataModule_ProvideIJourneyRepositoryFactory implements Factory {
  public final DataModule module;

  public final Provider<DataStoreFactory> dataStoreFactoryProvider;

  public final Provider<DataMapper> dataMapperProvider;

  public DataModule_ProvideIJourneyRepositoryFactory(
      DataModule module,
      Provider<DataStoreFactory> dataStoreFactoryProvider,
      Provider<DataMapper> dataMapperProvider) {
    this.module = module;
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
    this.dataMapperProvider = dataMapperProvider;
  }

  @Override
  public Object get() {
    // Asks every provider again on each call and hands the values to provideJourneyRepository in its
    // parameter order; the result is not null-checked.
    return module.provideJourneyRepository(dataStoreFactoryProvider.get(), dataMapperProvider.get());
  }
}
