package com.tormetra.priravo.di.module;

import com.tormetra.data.entity.mapper.DataMapper;
import com.tormetra.data.repository.datasource.DataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataModule_ProvideNotificationRepositoryFactory implements Factory {
  public final DataModule module;

  public final Provider<DataStoreFactory> dataStoreFactoryProvider;

  public final Provider<DataMapper> mapperProvider;

  public DataModule_ProvideNotificationRepositoryFactory(
      DataModule module,
      Provider<DataStoreFactory> dataStoreFactoryProvider,
      Provider<DataMapper> mapperProvider) {
    this.module = module;
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public Object get() {
    // Asks every provider again on each call and hands the values to provideNotificationRepository in its
    // parameter order; the result is not null-checked.
    return module.provideNotificationRepository(dataStoreFactoryProvider.get(), mapperProvider.get());
  }
}
