/*
 * Returns the favourite posts held in the user account cache as a single emission. The UseCaseData
 * argument is not read, and no network source is involved.
 */
package com.tormetra.interactor;

import com.tormetra.data.repository.UserAccountRepository;
import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.model.Post;
import com.tormetra.repository.IUserAccountRepository;

import java.util.List;

import rx.Observable;
import rx.internal.util.ScalarSynchronousObservable;

public class GetFavouritePostUseCase extends UseCase<List<Post>> {

    public IUserAccountRepository repository;

    public GetFavouritePostUseCase(IUserAccountRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    public Observable<List<Post>> createObservable(UseCaseData executeParams) {

        // The list is fetched once, here, so each subscription to the returned Observable receives
        // this same list object rather than a new cache read.
        List favouritePosts = ((UserAccountRepository) repository).dataStoreFactory.createCacheDataStore().cache.getFavouritePosts();
        return ScalarSynchronousObservable.create(favouritePosts);
    }
}
