/*
 * Builds the channel stream from the cached entity list and then the REST list, both turned into
 * domain channels by one DataMapper function.
 */
package com.tormetra.data.repository;

import com.tormetra.data.entity.ChannelEntity;
import com.tormetra.data.entity.mapper.DataMapper;
import com.tormetra.data.repository.datasource.DataStoreFactory;
import com.tormetra.model.Channel;
import com.tormetra.repository.IChannelRepository;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * The radio channels: the cached list first (when there is one), then the list from the content
 * back-end.
 */
public class ChannelRepository implements IChannelRepository {

    public final DataStoreFactory dataStoreFactory;
    public final DataMapper dataMapper;

    public ChannelRepository(DataStoreFactory dataStoreFactory, DataMapper dataMapper) {
        this.dataStoreFactory = dataStoreFactory;
        this.dataMapper = dataMapper;
    }

    public Observable<List<Channel>> getChannels() {
        // The cache is read at call time, not at subscription.
        List<ChannelEntity> cached = dataStoreFactory.createCacheDataStore().cache.getChannels();
        // With no cached list, the empty observable completes at once, so subscribers see only the
        // back-end list.
        Observable<List<ChannelEntity>> cacheObservable = cached == null
                ? Observable.<List<ChannelEntity>>empty() : Observable.just(cached);
        Func1<List<ChannelEntity>, List<Channel>> map = new Func1<List<ChannelEntity>, List<Channel>>() {
            @Override
            public List<Channel> call(List<ChannelEntity> entities) {
                return dataMapper.transformChannel(entities);
            }
        };
        // concat subscribes to the REST source only after the cache source completes, so a
        // subscriber can get two lists, the cached one first.
        return Observable.concat(cacheObservable.map(map),
                dataStoreFactory.createRestDataStore().getChannels().map(map));
    }
}
