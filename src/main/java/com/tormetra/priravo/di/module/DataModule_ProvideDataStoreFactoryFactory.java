/*
 * Assembles the DataStoreFactory by calling DataModule.createDataStoreFactory with a Context, a
 * DataMapper, a DatabaseHelper and a CacheImpl. The repository factories in this package then take
 * that DataStoreFactory, so it sits beneath every repository built here.
 */
package com.tormetra.priravo.di.module;

import android.content.Context;

import com.tormetra.data.cache.CacheImpl;
import com.tormetra.data.database.DatabaseHelper;
import com.tormetra.data.entity.mapper.DataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataModule_ProvideDataStoreFactoryFactory implements Factory {
  public final DataModule module;

  public final Provider<Context> contextProvider;

  public final Provider<DataMapper> dataMapperProvider;

  public final Provider<DatabaseHelper> databaseHelperProvider;

  /**
   * CacheImpl comes from ApplicationModule.provideCacheImpl, which builds it from the application
   * Context.
   */
  public final Provider<CacheImpl> cacheImplProvider;

  public DataModule_ProvideDataStoreFactoryFactory(
      DataModule module,
      Provider<Context> contextProvider,
      Provider<DataMapper> dataMapperProvider,
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<CacheImpl> cacheImplProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dataMapperProvider = dataMapperProvider;
    this.databaseHelperProvider = databaseHelperProvider;
    this.cacheImplProvider = cacheImplProvider;
  }

  @Override
  public Object get() {
    // The four dependencies are fetched in constructor order on every call, and the module method,
    // named createDataStoreFactory rather than provide..., returns a value that is passed on
    // unchecked.
    return module.createDataStoreFactory(
        contextProvider.get(),
        dataMapperProvider.get(),
        databaseHelperProvider.get(),
        cacheImplProvider.get());
  }
}
