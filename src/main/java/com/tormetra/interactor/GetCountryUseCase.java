/*
 * Loads the country list through the country repository. A cached_data flag in UseCaseData decides
 * the boolean that is passed to getCountries.
 */
package com.tormetra.interactor;

import com.tormetra.data.repository.CountryRepository;
import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.model.Country;
import com.tormetra.repository.ICountryRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GetCountryUseCase extends UseCase<List<Country>> {

    public final ICountryRepository repository;

    @Inject
    public GetCountryUseCase(ICountryRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    public Observable<List<Country>> createObservable(UseCaseData executeParams) {
        boolean loadCache = false;
        // Params may be null. In that case, as when cached_data is missing, loadCache stays false
        // and getCountries(false) is called.
        if (executeParams != null) {
            Boolean temp = executeParams.getBoolean("cached_data");
            loadCache = temp == null ? false : temp;
        }
        // The cast throws ClassCastException unless the repository is a CountryRepository.
        return ((CountryRepository) repository).getCountries(loadCache);
    }
}
