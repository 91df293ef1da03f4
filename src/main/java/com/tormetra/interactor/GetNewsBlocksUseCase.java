/*
 * Loads a news page through the news repository. A no_cache flag and a page value from UseCaseData
 * decide the getNews arguments.
 */
package com.tormetra.interactor;

import com.tormetra.data.repository.NewsRepository;
import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.model.PostResponse;
import com.tormetra.repository.INewsRepository;

import javax.inject.Inject;

import rx.Observable;

@Deprecated
public class GetNewsBlocksUseCase extends UseCase<PostResponse> {

    public final INewsRepository repository;

    @Inject
    public GetNewsBlocksUseCase(INewsRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    public Observable<PostResponse> createObservable(UseCaseData executeParams) {

        boolean noCache = false;
        // A missing no_cache entry, or null params, leaves noCache false.
        if (executeParams != null) {
            Boolean temp = executeParams.getBoolean("no_cache");
            noCache = temp == null ? false : temp;
        }

        // The value stored under offset is what getNews receives as its second argument, held here
        // in a variable named limit.
        int limit = executeParams.getInteger("offset");
        return ((NewsRepository) repository).getNews(noCache,limit);
    }
}
