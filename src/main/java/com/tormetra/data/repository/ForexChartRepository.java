/*
 * Builds the forex chart stream for a key from a cache snapshot taken when getForexChart is
 * called, followed by the back-end chart. It also records the back-end chart's last-update time in
 * the preferences as the chart passes through.
 */
package com.tormetra.data.repository;

import com.tormetra.data.entity.mapper.DataMapper;
import com.tormetra.data.repository.datasource.DataStoreFactory;
import com.tormetra.data.utils.AppPreferences;
import com.tormetra.model.ForexChart.ForexChartSegment;
import com.tormetra.repository.IForexChartRepository;

import rx.Observable;
import rx.functions.Action1;

/**
 * The forex chart of a key: the cached chart first (when there is one), then the chart from the
 * back-end. The time of the last chart fetched is kept in the preferences
 * ("forex-chart-updated").
 */
public class ForexChartRepository implements IForexChartRepository {

    public final DataStoreFactory dataStoreFactory;
    public final DataMapper dataMapper;
    public final AppPreferences appPreferences;

    public ForexChartRepository(DataStoreFactory dataStoreFactory, DataMapper dataMapper, AppPreferences appPreferences) {
        this.dataStoreFactory = dataStoreFactory;
        this.dataMapper = dataMapper;
        this.appPreferences = appPreferences;
    }

    public Observable<ForexChartSegment> getForexChart(String key) {
        ForexChartSegment cached = dataStoreFactory.createCacheDataStore().cache.getForexChart(key);
        // A missing chart becomes an empty observable, so concat goes straight to the network.
        Observable<ForexChartSegment> cacheObservable = cached == null
                ? Observable.<ForexChartSegment>empty() : Observable.just(cached);
        Observable<ForexChartSegment> network = dataStoreFactory.createRestDataStore().getForexChart(key)
                .doOnNext(new Action1<ForexChartSegment>() {
                    @Override
                    public void call(ForexChartSegment segment) {
                        if (segment != null) {
                            appPreferences.preferences.edit().putLong("forex-chart-updated", segment.getLastUpdated()).commit();
                        }
                    }
                });
        // concat subscribes to the network only after the cached item is emitted, so a network
        // error ends the stream after the cached chart.
        return Observable.concat(cacheObservable, network);
    }
}
