/*
 * Fetches the latest content through the base repository. It uses last_updated from the
 * UseCaseData, or -1L when that key is missing, and returns the repository's Observable as-is.
 */
package com.tormetra.interactor.deprecated;

import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.interactor.UseCase;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.model.LatestContent;
import com.tormetra.repository.IBaseRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetLatestContentUseCase extends UseCase<LatestContent> {

    public final IBaseRepository baseRepository;

    @Inject
    public GetLatestContentUseCase(IBaseRepository baseRepository, ThreadExecutor postThreadExecutor,
                                   PostExecutionThread postExecutionThread) {
        super(postThreadExecutor, postExecutionThread);
        this.baseRepository = baseRepository;
    }

    @Override
    public Observable<LatestContent> createObservable(UseCaseData inputData) {
        Long lastUpdated = inputData.getLong("last_updated");
        // The Long is null-checked before unboxing, so a missing key produces fetchById(-1L)
        // instead of a NullPointerException.
        lastUpdated = lastUpdated == null ? -1L : lastUpdated;
        return baseRepository.fetchById(lastUpdated);
    }
}
