package com.tormetra.priravo.di.module;

import com.tormetra.data.repository.datasource.DataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataModule_ProvideFSDRepositoryFactory implements Factory {
  public final DataModule module;

  public final Provider<DataStoreFactory> dataStoreFactoryProvider;

  public DataModule_ProvideFSDRepositoryFactory(
      DataModule module,
      Provider<DataStoreFactory> dataStoreFactoryProvider) {
    this.module = module;
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
  }

  @Override
  public Object get() {
    // Asks every provider again on each call and hands the values to provideFSDRepository in its
    // parameter order; the result is not null-checked.
    return module.provideFSDRepository(dataStoreFactoryProvider.get());
  }
}
