/*
 * Loads the home screen blocks through the home repository. A no_cache flag and the full
 * UseCaseData, wrapped as ApiQueryParams, are passed to getHomeBlocks.
 */
package com.tormetra.interactor;

import com.tormetra.data.repository.HomeRepository;
import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.model.Block;
import com.tormetra.model.base.ApiQueryParams;
import com.tormetra.repository.IHomeRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GetHomeBlocksUseCase extends UseCase<List<Block>> {

    public final IHomeRepository repository;

    @Inject
    public GetHomeBlocksUseCase(IHomeRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    public Observable<List<Block>> createObservable(UseCaseData executeParams) {
        boolean noCache = false;
        // With null params or no no_cache entry, noCache stays false. Only an explicit true turns
        // it on.
        if (executeParams != null) {
            Boolean temp = executeParams.getBoolean("no_cache");
            noCache = temp == null ? false : temp;
        }
        // ApiQueryParams is built from executeParams even when it is null, and the same object
        // carries the no_cache entry along with any other values.
        return ((HomeRepository) repository).getHomeBlocks(noCache, new ApiQueryParams(executeParams));
    }
}
