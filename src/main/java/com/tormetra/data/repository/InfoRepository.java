/*
 * Combines the cached information page for a key, read once when getInfo is called, with the page
 * fetched from the back-end. Both are mapped through dataMapper.transformInfo.
 */
package com.tormetra.data.repository;

import com.tormetra.data.entity.InfoEntity;
import com.tormetra.data.entity.mapper.DataMapper;
import com.tormetra.data.repository.datasource.DataStoreFactory;
import com.tormetra.model.Info;
import com.tormetra.repository.IInfoRepository;

import rx.Observable;
import rx.functions.Func1;

/**
 * Information pages by key: the cached page first (when there is one), then the page from the
 * back-end.
 */
public class InfoRepository implements IInfoRepository {

    public final DataStoreFactory dataStoreFactory;
    public final DataMapper dataMapper;

    public InfoRepository(DataStoreFactory dataStoreFactory, DataMapper dataMapper) {
        this.dataStoreFactory = dataStoreFactory;
        this.dataMapper = dataMapper;
    }

    public Observable<Info> getInfo(String key) {
        InfoEntity cached = dataStoreFactory.createCacheDataStore().cache.getInfo(key);
        Func1<InfoEntity, Info> map = new Func1<InfoEntity, Info>() {
            @Override
            public Info call(InfoEntity entity) {
                return dataMapper.transformInfo(entity);
            }
        };
        // A cache miss gives an empty observable, so concat emits only the network page. A hit
        // emits the cached page and then the fetched one, which RestDataStore.getInfo also writes
        // back under the same key.
        Observable<InfoEntity> cacheObservable = cached == null ? Observable.<InfoEntity>empty() : Observable.just(cached);
        return Observable.concat(cacheObservable.map(map), dataStoreFactory.createRestDataStore().getInfo(key).map(map));
    }
}
