/*
 * Reads posts from the local database store and maps each DbPost list or entity to Post models
 * through the data mapper. Every method asks the factory for a database store, runs one helper
 * query and maps its emission, so nothing is kept between calls.
 */
package com.tormetra.data.repository.deprecated;

import com.tormetra.data.database.dao.DbPost;
import com.tormetra.data.entity.mapper.DataMapper;
import com.tormetra.data.repository.datasource.DataStoreFactory;
import com.tormetra.model.Post;
import com.tormetra.repository.deprecated.IPostRepository;

import java.util.List;

import rx.Observable;

public class PostRepository implements IPostRepository {
    public final DataMapper dataMapper;
    public final DataStoreFactory dataStoreFactory;

    public PostRepository(DataStoreFactory dataStoreFactory, DataMapper dataMapper) {
        this.dataMapper = dataMapper;
        this.dataStoreFactory = dataStoreFactory;
	}

	public Observable<List<Post>> getPostsByFilter(String mTitle, List<String> category, List<Long> tag, int pageNo, int pageSize) {
		// The helper takes paging first, then title, category and tag, which differs from the
		// order of this method's parameters.
		Observable<List<DbPost>> dbPostObservable = dataStoreFactory.createDatabaseDataStore().databaseHelper.getPostsByFilter(pageNo, pageSize, mTitle, category, tag);
		return dbPostObservable.map(
				entities -> dataMapper.transformPostFromDb(entities)
		);
	}

    public Observable<List<Post>> getAllPosts() {
        return dataStoreFactory.createDatabaseDataStore().databaseHelper.getAllPosts().map( entity -> dataMapper.transformPostFromDb(entity) );
	}

	public Observable<List<Post>> getFilteredPosts(int pageNo, int pageSize, String title, boolean forFeatured, Long timeStamp, Long dateFrom, List<String> category, String sortBy, List<Long> tag, List<String> postStatus) {
		// Every filter argument is forwarded unchanged, so null handling is left to the database
		// helper.
		Observable<List<DbPost>> postObservable = dataStoreFactory.createDatabaseDataStore().databaseHelper.getFilteredPosts(pageNo, pageSize, title, forFeatured, timeStamp, dateFrom, category, sortBy, tag, postStatus);
		return postObservable.map(
				entities -> dataMapper.transformPostFromDb(entities)
		);
	}

	@Override
	public Observable<List<Post>> fetchPage(int pageNo, int pageSize) {
		// Plain paging runs the helper's getPosts with null and false as its two trailing
		// arguments.
		Observable<List<DbPost>> postObservable = dataStoreFactory.createDatabaseDataStore().databaseHelper.getPosts(pageNo, pageSize, null, false);
		return postObservable.map(
				entities -> dataMapper.transformPostFromDb(entities)
		);
	}

	@Override
	public Observable<Post> fetchById(Long pId) {
		Observable<DbPost> dbPost = dataStoreFactory.createDatabaseDataStore().databaseHelper.getPost(pId);
		return dbPost.map(
				entity -> dataMapper.transformPostFromDb(entity, 0)
		);
	}
}
