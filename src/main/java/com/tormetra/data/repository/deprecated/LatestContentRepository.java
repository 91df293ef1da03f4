/*
 * Fetches the latest content from the REST data store since an optional stamp and converts the
 * reply through the data mapper; paging is unsupported.
 */
package com.tormetra.data.repository.deprecated;

import com.tormetra.data.entity.mapper.DataMapper;
import com.tormetra.data.repository.datasource.DataStoreFactory;
import com.tormetra.model.LatestContent;
import com.tormetra.repository.IBaseRepository;

import java.util.List;

import rx.Observable;

public class LatestContentRepository implements IBaseRepository<LatestContent> {

	public final DataMapper dataMapper;
	public final DataStoreFactory dataStoreFactory;

    public LatestContentRepository(DataStoreFactory dataStoreFactory, DataMapper dataMapper) {
        this.dataMapper = dataMapper;
		this.dataStoreFactory = dataStoreFactory;
	}

	@Override
	public Observable<List<LatestContent>> fetchPage(int pageNo, int pageSize) {
		throw new UnsupportedOperationException();
    }

	@Override
	public Observable<LatestContent> fetchById(Long pLastChecked) {
		// Null and -1 both mean no stamp and are sent as null, so fetchById(-1L) makes the same
		// request as fetchById(null).
		return dataStoreFactory.createRestDataStore().getLatestContent( ( ( pLastChecked == null) || (pLastChecked == -1L) ) ? null : pLastChecked
		).map(latestContent -> dataMapper.transformLatestContent(latestContent));
	}
}
