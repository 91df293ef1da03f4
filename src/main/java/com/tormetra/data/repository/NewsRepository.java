/*
 * Deprecated news repository that keeps no state: the constructor stores neither argument, and
 * getNews returns null for any networkOnly and limit values.
 */
package com.tormetra.data.repository;

import com.tormetra.data.entity.mapper.DataMapper;
import com.tormetra.data.repository.datasource.DataStoreFactory;
import com.tormetra.model.PostResponse;
import com.tormetra.repository.INewsRepository;

import rx.Observable;

@Deprecated
public class NewsRepository implements INewsRepository {
    public NewsRepository(DataStoreFactory dataStoreFactory, DataMapper dataMapper) {

    }

    @Override
    public Observable<PostResponse> getNews(boolean networkOnly, int limit) {
        return null;
    }

}
