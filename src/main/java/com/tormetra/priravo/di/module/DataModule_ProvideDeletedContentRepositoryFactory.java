package com.tormetra.priravo.di.module;

import com.tormetra.data.repository.datasource.DataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataModule_ProvideDeletedContentRepositoryFactory implements Factory {
  public final DataModule module;

  public final Provider<DataStoreFactory> dataStoreFactoryProvider;

  public DataModule_ProvideDeletedContentRepositoryFactory(
      DataModule module,
      Provider<DataStoreFactory> dataStoreFactoryProvider) {
    this.module = module;
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
  }

  @Override
  public Object get() {
    // Asks every provider again on each call and hands the values to provideDeletedContentRepository in its
    // parameter order; the result is not null-checked.
    return module.provideDeletedContentRepository(dataStoreFactoryProvider.get());
  }
}
