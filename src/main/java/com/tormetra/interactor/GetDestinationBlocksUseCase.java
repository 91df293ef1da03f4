/*
 * Loads destination blocks for one country. The country id is fixed when the use case is built,
 * and the per-call UseCaseData is wrapped in ApiQueryParams.
 */
package com.tormetra.interactor;

import com.tormetra.data.repository.CountryRepository;
import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.model.base.ApiQueryParams;
import com.tormetra.repository.ICountryRepository;

import rx.Observable;

public class GetDestinationBlocksUseCase extends UseCase {

    public ICountryRepository repository;
    /**
     * Set by the constructor and read on each createObservable call, so one instance always
     * queries the same country unless the field is reassigned.
     */
    public long countryId;


    public GetDestinationBlocksUseCase(long countryId, ICountryRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
        this.countryId = countryId;
    }

    @Override
    public Observable createObservable(UseCaseData executeParams) {

        return ((CountryRepository) repository).getDestinationBlocks(countryId, new ApiQueryParams(executeParams));
    }
}
