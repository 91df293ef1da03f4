/*
 * Looks up categories in the local database by title, featured flag and a numeric meta value,
 * mapping the entities to Category models. Generic paging and id lookup both throw
 * UnsupportedOperationException.
 */
package com.tormetra.data.repository.deprecated;

import com.tormetra.data.entity.mapper.DataMapper;
import com.tormetra.data.repository.datasource.DataStoreFactory;
import com.tormetra.model.Category;
import com.tormetra.repository.deprecated.ISectionRepository;

import java.util.List;

import rx.Observable;

public class SectionCategoryRepository implements ISectionRepository {

	public final DataStoreFactory dataStoreFactory;
	public final DataMapper dataMapper;

    public SectionCategoryRepository(DataStoreFactory dataStoreFactory, DataMapper dataMapper) {

		this.dataStoreFactory = dataStoreFactory;
		this.dataMapper = dataMapper;
	}

	@Override
	public Observable<List<Category>> fetchPage(int pageNo, int pageSize) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Observable<Category> fetchById(Long aLong) {
		throw new UnsupportedOperationException();
	}

	public Observable<List<Category>> getCategoriesByFilter(String mTitle, boolean isFeatured, Long metaValueNumber) {
		// The three filters go straight to the helper's getCategories in the same order, and the
		// whole matching list is mapped in one emission.
		return dataStoreFactory.createDatabaseDataStore().databaseHelper.getCategories(mTitle, isFeatured, metaValueNumber).map(
				entities -> dataMapper.transformCategoryFromDb(entities)
		);
	}
}
