/*
 * Dagger factory that builds a new DatabaseHelper on every get and asks each provider once per
 * call. Two calls share a DaoSession or DataMapper only when those providers return the same
 * object.
 */
package com.tormetra.data.database;

import com.tormetra.data.database.dao.DaoSession;
import com.tormetra.data.entity.mapper.DataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Returns a new DatabaseHelper per get(), over the session and mapper its providers give.
 */
public final class DatabaseHelper_Factory implements Factory<DatabaseHelper> {
  public final Provider<DaoSession> daoSessionProvider;

  public final Provider<DataMapper> dataMapperProvider;

  /**
   * Stores the providers unresolved; nothing is built until get.
   */
  public DatabaseHelper_Factory(Provider<DaoSession> daoSessionProvider,
      Provider<DataMapper> dataMapperProvider) {
    this.daoSessionProvider = daoSessionProvider;
    this.dataMapperProvider = dataMapperProvider;
  }

  @Override
  public DatabaseHelper get() {
    return new DatabaseHelper(daoSessionProvider.get(), dataMapperProvider.get());
  }
}
