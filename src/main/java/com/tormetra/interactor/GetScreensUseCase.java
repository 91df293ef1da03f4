/*
 * Fetches the list of screens and passes the whole UseCaseData to the repository as
 * ApiQueryParams. The repository must be a ScreenRepository, or the cast throws
 * ClassCastException.
 */
package com.tormetra.interactor;

import com.tormetra.data.repository.ScreenRepository;
import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.model.ScreenModel;
import com.tormetra.model.base.ApiQueryParams;
import com.tormetra.repository.IScreenRepository;

import java.util.List;

import rx.Observable;

public class GetScreensUseCase extends UseCase<List<ScreenModel>> {
    
    public IScreenRepository repository;
    
    public GetScreensUseCase(IScreenRepository repository, ThreadExecutor threadExecutor,
                             PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }
    
    @Override
    public Observable<List<ScreenModel>> createObservable(UseCaseData data) {
        // No keys are read here; whatever the caller put into data becomes the query parameters.
        return ((ScreenRepository) repository).getScreens(new ApiQueryParams(data));
    }
}
