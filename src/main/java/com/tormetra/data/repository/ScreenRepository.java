/*
 * Supplies screen definitions, screen feeds and screen block data, each as a stream that emits a
 * cached copy before a fresh server copy. Each method turns REST entities and cached entities into
 * models through the shared DataMapper, sorts the result, and joins the two branches with
 * Observable.concat, which subscribes to the network branch only after the cache branch completes.
 * Cached values are read from the CacheImpl when a method is called rather than on subscription.
 * The two static helpers order a model's data with Utils.sortByPriority.
 */
package com.tormetra.data.repository;

import app.data.repository.functions.ScreenDataSorter;
import app.data.repository.functions.ScreenDataSorter2;
import app.data.repository.functions.ScreenFeedMapper;
import app.data.repository.functions.ScreenFeedSorter;

import com.google.gson.Gson;
import com.tormetra.data.cache.CacheImpl;
import com.tormetra.data.cache.CacheImpl$11;
import com.tormetra.data.entity.ScreenBlockEntity;
import com.tormetra.data.entity.ScreenFeedEntity;
import com.tormetra.data.entity.mapper.DataMapper;
import com.tormetra.data.repository.datasource.DataStoreFactory;
import com.tormetra.data.utils.Utils;
import com.tormetra.model.ScreenDataModel;
import com.tormetra.model.ScreenModel;
import com.tormetra.model.base.ApiQueryParams;
import com.tormetra.repository.IScreenRepository;

import java.io.IOException;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

public class ScreenRepository implements IScreenRepository {

    @Override
    public Observable<List<ScreenModel>> getScreens(final ApiQueryParams params) {

        // Screens are sorted in place in ascending getOrder; orders 3, 1, 2 become 1, 2, 3, and
        // Collections.sort keeps screens with equal order in their mapped order.
        final Observable<List<ScreenModel>> networkObservable = this.dataStoreFactory
                .createRestDataStore()
                .getScreens(params)
                .map(new Func1<List, List<ScreenModel>>() {
                    @Override
                    public List<ScreenModel> call(List screens) {
                        return dataMapper.transformScreenEntity(screens);
                    }
                })
                .map(new Func1<List<ScreenModel>, List<ScreenModel>>() {
                    @Override
                    public List<ScreenModel> call(List<ScreenModel> screenModels) {
                        Collections.sort(screenModels, new Comparator<ScreenModel>() {
                            @Override
                            public int compare(ScreenModel lhs, ScreenModel rhs) {
                                return lhs.getOrder() - rhs.getOrder();
                            }
                        });
                        return screenModels;
                    }
                });

        // The cached screen list is fetched at call time and transformed and sorted like the
        // network list, but it is not flagged as cached.
        final List cachedScreens = dataStoreFactory
                .createCacheDataStore()
                .cache
                .getScreens();
        final Observable<List<ScreenModel>> cacheObservable = ScalarSynchronousObservable.create(cachedScreens)
                .map(new Func1<List, List<ScreenModel>>() {
                    @Override
                    public List<ScreenModel> call(List screens) {
                        return dataMapper.transformScreenEntity(screens);
                    }
                })
                .map(new Func1<List<ScreenModel>, List<ScreenModel>>() {
                    @Override
                    public List<ScreenModel> call(List<ScreenModel> screenModels) {
                        Collections.sort(screenModels, new Comparator<ScreenModel>() {
                            @Override
                            public int compare(ScreenModel lhs, ScreenModel rhs) {
                                return lhs.getOrder() - rhs.getOrder();
                            }
                        });
                        return screenModels;
                    }
                });

        return Observable.concat(cacheObservable, networkObservable);
    }

    @Override
    public Observable<ScreenDataModel> getScreenFeed(final long screenId, final int pageNo, final ApiQueryParams apiQueryParams) {

        final Observable<ScreenDataModel> networkObservable = this.dataStoreFactory
                .createRestDataStore()
                .getScreenFeed(screenId, pageNo, apiQueryParams)
                .map(new Func1<ScreenFeedEntity, ScreenDataModel>() {
                    @Override
                    public ScreenDataModel call(ScreenFeedEntity screenFeedEntity) {
                        return dataMapper.transformScreenFeedData(screenFeedEntity);
                    }
                })
                .map(ScreenFeedSorter.SORT);

        // Cached feeds are keyed by screenId and read before any subscription; the cached branch
        // then goes through ScreenFeedMapper.MAP_SCREEN_FEED, while the network branch uses
        // ScreenFeedSorter.SORT.
        final ScreenFeedEntity cachedFeed = dataStoreFactory
                .createCacheDataStore()
                .cache
                .getScreenFeed(screenId);
        final Observable<ScreenDataModel> cacheObservable = ScalarSynchronousObservable.create(cachedFeed)
                .map(new Func1<ScreenFeedEntity, ScreenDataModel>() {
                    @Override
                    public ScreenDataModel call(ScreenFeedEntity screenFeedEntity) {

                        // setFromCache is called without a null check, so a null model here
                        // throws, and the error ends the concatenated stream before the network
                        // branch is subscribed.
                        ScreenDataModel model = dataMapper.transformScreenFeedData(screenFeedEntity);
                        model.setFromCache(true);
                        return model;
                    }
                })
                .map(ScreenFeedMapper.MAP_SCREEN_FEED);

        return Observable.concat(cacheObservable, networkObservable);
    }

    @Override
    public Observable<ScreenDataModel> getScreenData(final long screenId, final ApiQueryParams apiQueryParams) {

        final Observable<ScreenDataModel> networkObservable = this.dataStoreFactory
                .createRestDataStore()
                .getScreenData(screenId, apiQueryParams)
                .map(new Func1<ScreenBlockEntity, ScreenDataModel>() {
                    @Override
                    public ScreenDataModel call(ScreenBlockEntity screenBlockEntity) {
                        return dataMapper.transformScreenBlockData(screenBlockEntity);
                    }
                }).map(ScreenDataSorter.SORT);

        // reads the cached screen data from the disk cache, null when missing or unreadable
        final CacheImpl cache = this.dataStoreFactory.createCacheDataStore().cache;
        // The cached entry is stored under "screen-data" followed by the id, so screenId 42 reads
        // "screen-data42"; its JSON string is parsed by Gson with the type from CacheImpl$11.
        ScreenBlockEntity cachedEntity;
        if (cache.diskCache.contains("screen-data" + screenId)) {
            try {
                if (cache.diskCache.contains("screen-data" + screenId)) {
                    String json = cache.diskCache.getString("screen-data" + screenId).value;
                    cachedEntity = (ScreenBlockEntity) new Gson().fromJson(json, new CacheImpl$11(cache).getType());
                } else {
                    cachedEntity = null;
                }
            } catch (IOException e) {
                // A read failure is printed and treated as a cache miss, so the cache branch emits
                // null instead of an error.
                e.printStackTrace();
                cachedEntity = null;
            }
        } else {
            // A missing key also yields null, which ScalarSynchronousObservable still emits into
            // the mapper as one item.
            cachedEntity = null;
        }

        final Observable<ScreenDataModel> cacheObservable = ScalarSynchronousObservable.create(cachedEntity)
                .map(new Func1<ScreenBlockEntity, ScreenDataModel>() {
                    @Override
                    public ScreenDataModel call(ScreenBlockEntity screenBlockEntity) {

                        ScreenDataModel model = dataMapper.transformScreenBlockData(screenBlockEntity);
                        model.setFromCache(true);

                        return model;
                    }
                }).map(ScreenDataSorter2.SORT);


        // A subscriber receives up to two ScreenDataModel items: the cached one, then the server
        // one.
        return Observable.concat(cacheObservable, networkObservable);
    }

    // sorts the model's data in place
    public static ScreenDataModel sortScreenData(ScreenDataModel model) {
        // Sorts the model's list with Utils.sortByPriority and passes the same list back to
        // setData; a null list stays null and is still set back.
        List data = model.getData();
        if (data != null) {
            Collections.sort(data, Utils.sortByPriority);
        }
        model.setData(data);
        return model;
    }

    // sorts the model's data in place
    public static ScreenDataModel sortScreenFeedData(ScreenDataModel model) {
        // The steps match sortScreenData, so the same data comes out in the same order.
        List data = model.getData();
        if (data != null) {
            Collections.sort(data, Utils.sortByPriority);
        }
        model.setData(data);
        return model;
    }


    /**
     * Both fields are public and not final, so any caller can replace the factory or mapper that
     * later calls use.
     */
    public DataStoreFactory dataStoreFactory;
    public DataMapper dataMapper;

    public ScreenRepository(final DataStoreFactory dataStoreFactory,
                            final DataMapper dataMapper) {
        this.dataStoreFactory = dataStoreFactory;
        this.dataMapper = dataMapper;
    }
}
