/*
 * Loads one widget component, chosen by the "component_type" integer, from the component
 * repository. The full UseCaseData goes along so the repository can read further keys. The
 * repository must be a ComponentRepository.
 */
package com.tormetra.interactor;

import com.tormetra.data.repository.ComponentRepository;
import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.model.CountryWidgetData;
import com.tormetra.repository.IWidgetComponentRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetWidgetComponentUseCase extends UseCase<CountryWidgetData.Component> {
    
    public final IWidgetComponentRepository repository;
    
    @Inject
    public GetWidgetComponentUseCase(IWidgetComponentRepository repository, ThreadExecutor threadExecutor,
                                     PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }
    
    @Override
    public Observable<CountryWidgetData.Component> createObservable(UseCaseData data) {
        // The data is passed through unchanged; no keys are added or removed here.
        return ((ComponentRepository) repository).getComponent(data.getInteger("component_type"), data);
    }
}
