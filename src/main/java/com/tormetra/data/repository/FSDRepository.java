/*
 * Reads FSD providers and branches through a data store made by the factory for BASE_URL. For
 * unfiltered first pages it puts a cached copy in front of the network answer with
 * Observable.concat. The network observable is built before any cache check, but
 * RestDataStore.call defers the request, so nothing is sent until subscription. When a cached item
 * leads the stream, the fetch starts only after that item has been emitted.
 */
package com.tormetra.data.repository;

import com.tormetra.data.cache.CacheImpl;
import com.tormetra.data.repository.datasource.DataStoreFactory;
import com.tormetra.data.repository.datasource.RestDataStore;
import com.tormetra.model.FSDProvider;
import com.tormetra.model.FSDProviderBranchResponse;
import com.tormetra.model.FSDProviderResponse;
import com.tormetra.repository.IFSDRepository;

import java.util.Set;

import rx.Observable;

/**
 * Financial service providers, their branches, services and service types, from the FSD
 * back-end. Unless networkOnly, the cached copy of a first page comes first, marked as from the
 * cache.
 */
public class FSDRepository implements IFSDRepository {

    public static final String BASE_URL = "https://api-backend.example/api/";

    public final DataStoreFactory dataStoreFactory;

    public FSDRepository(DataStoreFactory dataStoreFactory) {
        this.dataStoreFactory = dataStoreFactory;
    }

    /**
     * Every fetch goes through the returned store, and that store's fetch methods also write what
     * they receive into its cache.
     */
    public RestDataStore remote() {
        return dataStoreFactory.createRestDataStore(BASE_URL);
    }

    public CacheImpl cache() {
        return dataStoreFactory.createCacheDataStore().cache;
    }

    /**
     * True only when both are null or empty. A null cursor with query "" is a first page; cursor
     * "abc" is not.
     */
    public static boolean isFirstPage(String cursor, String query) {
        return (cursor == null || cursor.isEmpty()) && (query == null || query.isEmpty());
    }

    public Observable<FSDProviderResponse> getProviders(boolean networkOnly, String query, String serviceId,
                                                        Set serviceTypeIds, double lat, double lng,
                                                        String address, String cursor, int limit) {
        Observable<FSDProviderResponse> network = remote()
                .fetchProviders(query, serviceId, serviceTypeIds, lat, lng, address, cursor, limit);
        // Searches, later pages and service-type filters go straight to the network, because the
        // cache holds one unfiltered first page per service.
        if (networkOnly || !isFirstPage(cursor, query) || (serviceTypeIds != null && !serviceTypeIds.isEmpty())) {
            return network;
        }
        // The cache is read now, when the method is called, not at subscription.
        FSDProviderResponse cached = cache().getProviders(serviceId);
        if (cached == null) {
            return network;
        }
        // Flags the copy so callers can tell it from the network answer that follows. If the
        // network then fails, the subscriber has already had the cached item before the error.
        cached.setFromCache(true);
        return Observable.concat(Observable.just(cached), network);
    }

    public Observable<FSDProvider> getProvider(boolean networkOnly, long providerId) {
        Observable<FSDProvider> network = remote().fetchProvider(providerId);
        // Unlike the paged methods, this cached provider is not flagged as coming from the cache.
        FSDProvider cached = networkOnly ? null : cache().getProvider(providerId);
        return cached == null ? network : Observable.concat(Observable.just(cached), network);
    }

    public Observable<FSDProviderBranchResponse> getProviderBranches(boolean networkOnly, String query,
                                                                     String providerId, String cursor, int limit) {
        Observable<FSDProviderBranchResponse> network = remote().fetchProviderBranches(query, providerId, cursor, limit);
        if (networkOnly || !isFirstPage(cursor, query)) {
            return network;
        }
        FSDProviderBranchResponse cached = cache().getProviderBranches(providerId);
        if (cached == null) {
            return network;
        }
        cached.setFromCache(true);
        return Observable.concat(Observable.just(cached), network);
    }
}
