package com.tormetra.data.repository.datasource;

import com.tormetra.data.database.DatabaseHelper;

import javax.inject.Inject;

/**
 * {@link IDataStore} implementation based on connections to the data base.
 */
public class DBDataStore implements IDataStore {

  public DatabaseHelper databaseHelper;

  /**
   * Marked for injection so the DI graph can build this store directly from a DatabaseHelper.
   */
  @Inject
  public DBDataStore(DatabaseHelper databaseHelper) {
    this.databaseHelper = databaseHelper;
  }
}
