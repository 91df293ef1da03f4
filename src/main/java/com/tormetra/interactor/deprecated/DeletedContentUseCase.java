/*
 * Reads last_updated from the UseCaseData, with -1L when it is absent. It then returns the base
 * repository's fetchById Observable for that value.
 */
package com.tormetra.interactor.deprecated;

import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.interactor.UseCase;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.repository.IBaseRepository;

import javax.inject.Inject;

import rx.Observable;

public class DeletedContentUseCase extends UseCase<Boolean> {
    public final IBaseRepository baseRepository;

    @Inject
    public DeletedContentUseCase(IBaseRepository baseRepository, ThreadExecutor postThreadExecutor,
                                 PostExecutionThread postExecutionThread) {
        super(postThreadExecutor, postExecutionThread);
        this.baseRepository = baseRepository;
    }

    @Override
    public Observable<Boolean> createObservable(UseCaseData inputData) {
        Long lastUpdated = inputData.getLong("last_updated");
        // getLong returns a boxed Long, so null is checked before unboxing. A missing key yields
        // fetchById(-1L).
        lastUpdated = lastUpdated == null ? -1L : lastUpdated;
        return baseRepository.fetchById(lastUpdated);
    }

}
