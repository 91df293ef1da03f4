/*
 * Loads journey blocks through the journey repository, passing the whole UseCaseData wrapped as
 * ApiQueryParams.
 */
package com.tormetra.interactor;

import com.tormetra.data.repository.JourneyRepository;
import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.model.base.ApiQueryParams;
import com.tormetra.repository.IJourneyRepository;

import rx.Observable;

public class GetJourneyUseCase extends UseCase {

    public IJourneyRepository repository;

    public GetJourneyUseCase(IJourneyRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    public Observable createObservable(UseCaseData executeParams) {
        return ((JourneyRepository) repository).getJourneyBlocks(new ApiQueryParams(executeParams));
    }
}
