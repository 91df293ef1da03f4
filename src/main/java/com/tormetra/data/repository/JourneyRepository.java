/*
 * Builds a journey's block list as a stream that emits the cached blocks first and then the blocks
 * fetched over REST. Both sources are turned into Block models by the shared DataMapper.
 * Observable.concat subscribes to the network source only after the cache source completes, so an
 * error from the cache source ends the stream before any network emission.
 */
package com.tormetra.data.repository;

import com.tormetra.data.entity.mapper.DataMapper;
import com.tormetra.data.repository.datasource.DataStoreFactory;
import com.tormetra.model.Block;
import com.tormetra.model.base.ApiQueryParams;
import com.tormetra.repository.IJourneyRepository;

import java.util.List;

import rx.Observable;

public class JourneyRepository implements IJourneyRepository {

    public DataStoreFactory dataStoreFactory;
    public DataMapper dataMapper;

    public JourneyRepository(final DataStoreFactory dataStoreFactory,
                             final DataMapper dataMapper) {
        this.dataStoreFactory = dataStoreFactory;
        this.dataMapper = dataMapper;
    }

    @Override
    public Observable<List<Block>> getJourneyBlocks(ApiQueryParams param) {
        // Both sources are assembled on every call from fresh cache and REST stores, and the
        // subscriber sees at most two lists, cached before fresh.
        final Observable<List<Block>> cacheObservable = this.dataStoreFactory
                .createCacheDataStore()
                .cache
                .getBlockEntities()
                .map(entities -> JourneyRepository.this.dataMapper.transformBlockEntity(entities));

        final Observable<List<Block>> networkObservable = this.dataStoreFactory
                .createRestDataStore()
                .getBlocks(param)
                .map(entities -> JourneyRepository.this.dataMapper.transformBlockEntity(entities));

        return Observable.concat(cacheObservable, networkObservable);
    }
}
