/*
 * Serves post lists, single posts, favourites, sharing, search and offline sync by combining a
 * REST store, a cache store and a database store from the shared DataStoreFactory. DataMapper
 * converts the entities into models. getPostsWithCache and getPost concatenate a cache branch
 * ahead of a network branch, so cached data is emitted first and the server request is subscribed
 * only once the cache branch completes. setFavourite edits the favourites list in the disk cache
 * synchronously before it returns the server call. syncUnsyncedData feeds database rows through
 * syncData, which skips the network when nothing is pending.
 */
package com.tormetra.data.repository;

import com.google.gson.Gson;
import com.tormetra.data.cache.CacheImpl;
import com.tormetra.data.entity.PostEntity;
import com.tormetra.data.entity.PostResponseEntity;
import com.tormetra.data.entity.SyncDataEntity;
import com.tormetra.data.entity.UpdateResponseEntity;
import com.tormetra.data.entity.mapper.DataMapper;
import com.tormetra.data.repository.datasource.DataStoreFactory;
import com.tormetra.data.repository.datasource.RestDataStore;
import com.tormetra.data.utils.AppPreferences;
import com.tormetra.model.Post;
import com.tormetra.model.PostResponse;
import com.tormetra.model.base.ApiQueryParams;
import com.tormetra.repository.IPostRepository;

import app.helpers.CommonHelper;

import java.io.IOException;
import java.util.List;

import rx.Observable;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

public class PostRepository implements IPostRepository {


    public final DataStoreFactory dataStoreFactory;
    public final DataMapper dataMapper;

    public PostRepository(DataStoreFactory dataStoreFactory, DataMapper dataMapper, AppPreferences preferences) {
        this.dataMapper = dataMapper;
        this.dataStoreFactory = dataStoreFactory;
    }

    @Override
    public Observable<PostResponse> getPostsWithCache(int type, int limit, final int page, final ApiQueryParams categoryId) {
        final Observable<PostResponse> networkObservable = dataStoreFactory
                .createRestDataStore()
                .getPosts(type, limit, page, categoryId)
                .map(new Func1<PostResponseEntity, PostResponse>() {
                    @Override
                    public PostResponse call(PostResponseEntity postResponseEntity) {
                        return dataMapper.transformPostResponse(postResponseEntity);
                    }
                });

        // categoryId.categoryId is read when the method runs, so a null categoryId throws
        // NullPointerException to the caller before any observable is returned.
        final Observable<PostResponse> cacheObservable = dataStoreFactory
                .createCacheDataStore()
                .cache
                .getPosts(type, categoryId.categoryId).map(new Func1<List<PostEntity>, PostResponse>() {
                    @Override
                    public PostResponse call(List<PostEntity> postEntities) {
                        PostResponse response = new PostResponse(1, 1);
                        response.setData(dataMapper.transformPost(postEntities));
                        // The cached branch wraps the whole cached list as one response whose
                        // total is the cached count; for example, 12 cached entities give a total
                        // of 12.
                        response.setTotal(postEntities.size());
                        response.setFromCache(true);
                        return response;
                    }
                });

        // A subscriber receives up to two PostResponse values: the cached one, then the server
        // one.
        return Observable.concat(cacheObservable, networkObservable);
    }

    @Override
    public Observable<Boolean> sharePost(Long id) {
        return dataStoreFactory.createRestDataStore().sharePost(id)
                .map(new Func1<UpdateResponseEntity, Boolean>() {
                    @Override
                    public Boolean call(UpdateResponseEntity baseResponse) {
                        // Only the exact status "success" yields true and any other status yields
                        // false; a null status throws NullPointerException, which reaches the
                        // subscriber as onError.
                        return baseResponse.getStatus().equals("success");
                    }
                });
    }

    @Override
    public Observable<Boolean> syncUnsyncedData() {
        // Reads pending rows through the database helper, passes them through
        // transformUnSyncedData and uploads the result with syncData; an empty result completes
        // with true without a REST call.
        return dataStoreFactory.createDatabaseDataStore()
                .databaseHelper
                .getUnSyncedData().map(new Func1<List<SyncDataEntity>, List<SyncDataEntity>>() {
                    @Override
                    public List<SyncDataEntity> call(List<SyncDataEntity> syncDataEntities) {
                        return dataMapper.transformUnSyncedData(syncDataEntities);
                    }
                }).flatMap(new Func1<List<SyncDataEntity>, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(List<SyncDataEntity> syncDataEntities) {
                        return syncData(syncDataEntities);
                    }
                });
    }

    @Override
    public Observable<Post> getPost(Long id) {
        //getting post from cache
        final Observable<Post> cacheObservable = dataStoreFactory
                .createCacheDataStore()
                .cache
                .getPost(id.longValue()).map(new Func1<PostEntity, Post>() {
                    @Override
                    public Post call(PostEntity postEntity) {
                        return dataMapper.transformPost(postEntity);
                    }
                });
        //getting post from server
        final Observable<Post> networkObservable = dataStoreFactory
                .createRestDataStore().getPost(id)
                .map(new Func1<PostEntity, Post>() {
                    @Override
                    public Post call(PostEntity postEntity) {
                        return dataMapper.transformPost(postEntity);
                    }
                });
        return Observable.concat(cacheObservable, networkObservable);
    }

    @Override
    public Observable<Boolean> setFavourite(Post post, boolean value) {


        // The local favourites list changes as soon as setFavourite is called, whether or not the
        // returned observable is ever subscribed or the server accepts the change.
        if (value) {
            CacheImpl cache = dataStoreFactory.createCacheDataStore().cache;
            List<Post> favourites = cache.getFavouritePosts();
            // add appends without checking for an existing entry, so favouriting the same post
            // twice stores it twice.
            favourites.add(post);
            try {
                // The whole list is serialised again with Gson and replaces the value under the
                // favourite-post key; an IOException is only printed, and the server call below
                // still runs.
                cache.diskCache.put("favourite-post", new Gson().toJson(favourites));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            CacheImpl cache = dataStoreFactory.createCacheDataStore().cache;
            List<Post> favourites = cache.getFavouritePosts();
            // remove relies on Post.equals and deletes only the first match; the disk cache is
            // rewritten only when something was actually removed.
            if (favourites.remove(post)) {
                try {
                    cache.diskCache.put("favourite-post", new Gson().toJson(favourites));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // A failed server request reaches the subscriber as onError, while the local edit made
        // above stays in place.
        return dataStoreFactory.createRestDataStore().setFavourite(post.getId(), value)
                .map(new Func1<UpdateResponseEntity, Boolean>() {
                    @Override
                    public Boolean call(UpdateResponseEntity response) {
                        return response.getStatus().equals("success");
                    }
                });
    }

    /**
     * Uploads the given rows through the REST store; an empty list returns a deferred observable
     * that emits true and completes on each subscription without touching the network. A null list
     * throws NullPointerException at call time.
     */
    public final Observable<Boolean> syncData(List<SyncDataEntity> list) {
        if (!list.isEmpty()) {
            return dataStoreFactory.createRestDataStore()
                    .syncData(list);
        } else {
            return Observable.defer(new Func0<Observable<Boolean>>() {
                @Override
                public Observable<Boolean> call() {
                    return ScalarSynchronousObservable.create(true);
                }
            });
        }
    }

    public Observable<PostResponse> searchPosts(final int pageNo, final int limit, final String query, final String type) {


        // Connectivity is checked when searchPosts is called, not when the returned observable is
        // subscribed.
        final RestDataStore restDataStore = this.dataStoreFactory.createRestDataStore();
        // without a connection the fallback observable is used instead of the api call
        final Observable searchObservable = restDataStore.isConnected()
                ? restDataStore.apiClient.apiService.getSearchPosts(pageNo, limit, query, type)
                : CommonHelper.noConnection();

        // The map casts every item of the raw observable to PostResponseEntity; an item of another
        // type fails the cast and reaches the subscriber as onError.
        final Observable<PostResponse> networkObservable = searchObservable
                .map(new Func1<PostResponseEntity, PostResponse>() {
                    @Override
                    public PostResponse call(PostResponseEntity postResponseEntity) {
                        return dataMapper.transformPostResponse(postResponseEntity);
                    }
                });

        return networkObservable;
    }


}
