package com.tormetra.data.repository.datasource;

import com.tormetra.data.cache.CacheImpl;

/**
 * {@link com.tormetra.data.repository.datasource.IDataStore} implementation based on connections to memory.
 */
public class CacheDataStore implements IDataStore {

  public CacheImpl cache;

  /**
   * Keeps the given cache as is; nothing is checked or copied here.
   */
  public CacheDataStore(CacheImpl cacheImpl) {
    this.cache = cacheImpl;
  }
}
