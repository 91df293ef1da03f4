/*
 * Fetches one service provider's details by id from the FSD repository. The first getProvider
 * argument is always false.
 */
package com.tormetra.interactor;

import com.tormetra.data.repository.FSDRepository;
import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.model.FSDProvider;
import com.tormetra.repository.IFSDRepository;

import rx.Observable;

public class GetFSDProviderDetailUseCase extends UseCase<FSDProvider> {

    public IFSDRepository repository;

    public GetFSDProviderDetailUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, IFSDRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    public Observable<FSDProvider> createObservable(UseCaseData executeParams) {
        // The id is read as a long from provider_id. The branch list use case reads that same key
        // as a String.
        long providerId = executeParams.getLong("provider_id");
        return ((FSDRepository) repository).getProvider(false, providerId);
    }
}
