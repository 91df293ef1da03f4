/*
 * Supplies the component repository from three inputs, a DataStoreFactory, a DataMapper and
 * AppPreferences, which it passes to DataModule.provideComponentRepository. It differs from the
 * other repository factories in this package by also needing the preferences.
 */
package com.tormetra.priravo.di.module;

import com.tormetra.data.entity.mapper.DataMapper;
import com.tormetra.data.repository.datasource.DataStoreFactory;
import com.tormetra.data.utils.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataModule_ProvideComponentRepositoryFactory
    implements Factory {
  public final DataModule module;

  public final Provider<DataStoreFactory> dataStoreFactoryProvider;

  public final Provider<DataMapper> dataMapperProvider;

  /**
   * The AppPreferences arrive through the graph; ApplicationModule.provideAppPreferences builds
   * them from the application Context.
   */
  public final Provider<AppPreferences> appPreferencesProvider;

  public DataModule_ProvideComponentRepositoryFactory(
      DataModule module,
      Provider<DataStoreFactory> dataStoreFactoryProvider,
      Provider<DataMapper> dataMapperProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.module = module;
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
    this.dataMapperProvider = dataMapperProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public Object get() {
    // Every call queries all three providers in constructor order and calls the module anew, so a
    // fresh repository appears on each get() unless the module or scope reuses one. The value is
    // not null-checked.
    return module.provideComponentRepository(
        dataStoreFactoryProvider.get(), dataMapperProvider.get(), appPreferencesProvider.get());
  }
}
