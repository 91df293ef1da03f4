/*
 * Reads every tag from the local database and maps them to plain strings; lookup by id is
 * unsupported.
 */
package com.tormetra.data.repository.deprecated;

import com.tormetra.data.entity.mapper.DataMapper;
import com.tormetra.data.repository.datasource.DataStoreFactory;
import com.tormetra.repository.deprecated.ITagRepository;

import java.util.List;

import rx.Observable;

public class TagRepository implements ITagRepository {
    public final DataMapper dataMapper;

    public final DataStoreFactory dataStoreFactory;

    public TagRepository(DataStoreFactory dataStoreFactory, DataMapper dataMapper) {
        this.dataMapper = dataMapper;
        this.dataStoreFactory = dataStoreFactory;
    }

    @Override
    public Observable<List<String>> fetchPage(int pageNo, int pageSize) {
        // Paging arguments are ignored; the entire tag set from getTags is mapped and returned as
        // one list, with a fresh database store requested per call.
        return dataStoreFactory.createDatabaseDataStore().databaseHelper.getTags().map( entity -> dataMapper.transformTags(entity) );
    }

    @Override
    public Observable<String> fetchById(Long aLong) {
        throw new UnsupportedOperationException();
    }
}
