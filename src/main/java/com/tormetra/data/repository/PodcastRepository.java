/*
 * Loads the response for one podcast, whose id is fixed at construction, as a stream that emits
 * the cached copy before the server copy. Both branches go through
 * DataMapper.transformPodcastResponse, and the cached result is flagged with setFromCache.
 * Observable.concat subscribes to the network branch only after the cache branch has completed.
 */
package com.tormetra.data.repository;

import com.tormetra.data.entity.PodcastResponseEntity;
import com.tormetra.data.entity.mapper.DataMapper;
import com.tormetra.data.repository.datasource.CacheDataStore;
import com.tormetra.data.repository.datasource.DataStoreFactory;
import com.tormetra.model.PodcastResponse;
import com.tormetra.repository.IPodcastRepository;

import rx.Observable;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

/**
 * Implementation of PodcastRepository
 */
public class PodcastRepository implements IPodcastRepository {

    public final DataMapper dataMapper;
    public final DataStoreFactory dataStoreFactory;
    /**
     * Id of the podcast that every getPodcast call requests, from both the REST store and the
     * cache.
     */
    public final Long podcastId;

    public PodcastRepository(Long id, DataStoreFactory dataStoreFactory, DataMapper dataMapper) {
        this.dataMapper = dataMapper;
        this.dataStoreFactory = dataStoreFactory;
        this.podcastId = id;
    }

    @Override
    public Observable<PodcastResponse> getPodcast(final int limit) {
        //getting podcast from server
        final Observable<PodcastResponse> networkObservable = dataStoreFactory
                .createRestDataStore()
                .getPodcasts(limit, podcastId)
                .map(new Func1<Object, PodcastResponse>() {
                    @Override
                    public PodcastResponse call(Object podcastResponseEntity) {
                        // The REST store emits untyped objects, so each one is cast to
                        // PodcastResponseEntity; an item of another type becomes an onError.
                        return dataMapper.transformPodcastResponse(((PodcastResponseEntity)podcastResponseEntity));
                    }
                });

        //getting from cache
        final CacheDataStore cacheDataStore = dataStoreFactory.createCacheDataStore();
        // Read eagerly when getPodcast runs rather than on subscription, so a late subscriber sees
        // the cache as it stood at call time.
        final PodcastResponseEntity cachedEntity = cacheDataStore.cache.getPodcastResponse(podcastId);
        // ScalarSynchronousObservable emits this single value, null included, and then completes.
        final Observable<PodcastResponse> cacheObservable = ScalarSynchronousObservable.create(cachedEntity)
                .map(new Func1<PodcastResponseEntity, PodcastResponse>() {
            @Override
            public PodcastResponse call(PodcastResponseEntity podcastResponseEntity) {
                PodcastResponse response = dataMapper.transformPodcastResponse(podcastResponseEntity);
                // Only a present mapper result is flagged, so a null response passes through
                // unflagged.
                if (response != null) {
                    response.setFromCache(true);
                }
                return response;
            }
        });

        return Observable.concat(cacheObservable, networkObservable);
    }
}
