/*
 * Fetches the content of one screen, either as its block data or as one page of its feed, chosen
 * by "screen-data-type". The screen id is fixed at construction. The whole UseCaseData is also
 * handed to the repository wrapped in ApiQueryParams.
 */
package com.tormetra.interactor;

import com.tormetra.data.repository.ScreenRepository;
import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.model.ScreenDataModel;
import com.tormetra.model.base.ApiQueryParams;
import com.tormetra.repository.IScreenRepository;

import javax.activation.UnsupportedDataTypeException;

import rx.Observable;

public class GetScreenDataUseCase extends UseCase<ScreenDataModel> {
    
    public IScreenRepository repository;
    
    public long screenId;
    
    /**
     * The Long is unboxed into the long field, so a null screenId throws NullPointerException
     * here.
     */
    public GetScreenDataUseCase(Long screenId, IScreenRepository repository, ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
        this.screenId = screenId;
    }
    
    @Override
    public Observable<ScreenDataModel> createObservable(UseCaseData data) {
        
        String screenDataType = data.getString("screen-data-type");
        
        // The comparison ignores case, so "Feed" takes the feed branch. A missing type is null,
        // and calling equalsIgnoreCase on it throws NullPointerException.
        if (screenDataType.equalsIgnoreCase("block")) {
            return ((ScreenRepository) repository).getScreenData(screenId, new ApiQueryParams(data));
        }
        else if (screenDataType.equalsIgnoreCase("feed")) {
            // "page" must hold an Integer, or unboxing throws NullPointerException.
            int page = data.getInteger("page");
            return ((ScreenRepository) repository).getScreenFeed(screenId, page, new ApiQueryParams(data));
        }
        else {
            // Any other type reaches the subscriber as an error instead of being thrown.
            return Observable.error(new UnsupportedDataTypeException());
        }
    }
}
