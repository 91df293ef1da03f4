/*
 * Builds the home block lists from the cached lists under "home-blocks" and then from the
 * back-end. Both go through one function that converts entities and sorts them by position.
 */
package com.tormetra.data.repository;

import com.tormetra.data.entity.BlockEntity;
import com.tormetra.data.entity.mapper.DataMapper;
import com.tormetra.data.repository.datasource.DataStoreFactory;
import com.tormetra.data.utils.Utils;
import com.tormetra.model.Block;
import com.tormetra.model.base.ApiQueryParams;
import com.tormetra.repository.IHomeRepository;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * The blocks of the home screen.
 */
public class HomeRepository implements IHomeRepository {

    public final DataStoreFactory dataStoreFactory;
    public final DataMapper dataMapper;

    public HomeRepository(DataStoreFactory dataStoreFactory, DataMapper dataMapper) {
        this.dataStoreFactory = dataStoreFactory;
        this.dataMapper = dataMapper;
    }

    /**
     * The cached blocks first (unless noCache), then the blocks from the back-end, each sorted by
     * position.
     */
    public Observable<List<Block>> getHomeBlocks(boolean noCache, ApiQueryParams params) {
        Func1<List<BlockEntity>, List<Block>> map = new Func1<List<BlockEntity>, List<Block>>() {
            @Override
            public List<Block> call(List<BlockEntity> entities) {
                return Utils.sortBlocksByPosition(dataMapper.transformBlockEntity(entities));
            }
        };
        // RestDataStore.getHomeBlocks stores each fetched list under the same "home-blocks" key
        // that the cached branch reads.
        Observable<List<Block>> network = dataStoreFactory.createRestDataStore().getHomeBlocks(params).map(map);
        if (noCache) {
            return network;
        }
        // The cache observable comes first, so its lists reach the subscriber before any network
        // list. The network is subscribed only after the cache observable completes.
        return Observable.concat(
                dataStoreFactory.createCacheDataStore().cache.getBlockEntities("home-blocks").map(map), network);
    }
}
