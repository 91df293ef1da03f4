/*
 * Builds the repository's data stores from one shared context, database helper and in-memory
 * cache, which it keeps and hands to each store it creates. REST stores get their api service from
 * a network component built for a base address, either one the caller gives or a fixed default.
 * Training back-end apis come from one provider instance held for the factory's life.
 */
package com.tormetra.data.repository.datasource;

import android.app.Application;
import android.content.Context;

import com.tormetra.data.api.OtpApi;
import com.tormetra.data.api.OtpApiProvider;
import com.tormetra.data.cache.CacheImpl;
import com.tormetra.data.database.DatabaseHelper;
import com.tormetra.data.di.DaggerNetworkComponent;
import com.tormetra.data.di.NetworkComponent;
import com.tormetra.data.di.NetworkModule;
import com.tormetra.data.entity.mapper.DataMapper;
import com.tormetra.data.utils.Logger;

/**
 * Creates the {@link IDataStore} implementations.
 */
public class DataStoreFactory {

  public final Context context;
  public final DatabaseHelper databaseHelper;
  /**
   * Unlike the other fields it is not final, so it can be reassigned; each store created
   * afterwards receives whatever cache is set at that moment.
   */
  public CacheImpl cacheImpl;
  /**
   * Makes the training back-end's api, once per base address.
   */
  public final OtpApiProvider otpApiProvider = new OtpApiProvider();

  public DataStoreFactory(Context context, DataMapper dataMapper,
                          DatabaseHelper databaseHelper, CacheImpl cacheImpl,
                          Application application) {
    this.context = context;
    this.databaseHelper = databaseHelper;
    this.cacheImpl = cacheImpl;
  }

  public RestDataStore createRestDataStore(String baseUrl) {
    Logger.info("DataStoreFactory", "base url = " + baseUrl);
    // A fresh network component is built on every call, and the cast to the generated class is
    // what gives access to its apiServiceProvider field.
    final NetworkComponent component = DaggerNetworkComponent.builder().networkModule(new NetworkModule(baseUrl)).build();
    return new RestDataStore(context, ((DaggerNetworkComponent) component).apiServiceProvider.get(), databaseHelper, cacheImpl);
  }

  public DBDataStore createDatabaseDataStore() {
    return new DBDataStore(databaseHelper);
  }

  public JsonAssetsDataStore createJsonAssetsDataStore() {
    return new JsonAssetsDataStore(context);
  }

  public RestDataStore createRestDataStore() {
    // Same as the one-argument overload, but with a fixed default base address and no logging of
    // it.
    final NetworkComponent component = DaggerNetworkComponent.builder().networkModule(new NetworkModule("https://api.app-backend.example/v1/")).build();
    return new RestDataStore(context, ((DaggerNetworkComponent) component).apiServiceProvider.get(), databaseHelper, cacheImpl);
  }

  public CacheDataStore createCacheDataStore() {
    return new CacheDataStore(cacheImpl);
  }

  /**
   * The training back-end's api at the given base address.
   */
  public OtpApi create(String baseUrl) {
    // Every call on this factory goes through the same provider field, so they all share its
    // per-address apis.
    return otpApiProvider.getApi(baseUrl);
  }
}
