/*
 * Lists the service types for a service id in two emissions: the cached list first, then the list
 * fetched from the REST data store.
 */
package com.tormetra.interactor;

import com.tormetra.data.repository.FSDRepository;
import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.model.FSDServiceType;
import com.tormetra.repository.IFSDRepository;

import java.util.List;

import rx.Observable;
import rx.internal.util.ScalarSynchronousObservable;

public class GetFSDServiceTypeListUseCase extends UseCase<List<FSDServiceType>> {

    public IFSDRepository repository;

    public GetFSDServiceTypeListUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, IFSDRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    public Observable<List<FSDServiceType>> createObservable(UseCaseData executeParams) {
        String serviceId = executeParams.getString("service_id");
        FSDRepository fsdRepository = (FSDRepository) repository;
        // cached list first, then the list from the server
        List cachedServiceTypes = fsdRepository.dataStoreFactory.createCacheDataStore().cache.getServiceTypes(serviceId);
        // The explicit type witness makes the scalar observable an
        // Observable<List<FSDServiceType>>, so concat matches the declared return type. The raw
        // cached list is passed in unchecked.
        return Observable.concat(ScalarSynchronousObservable.<List<FSDServiceType>>create(cachedServiceTypes),
                fsdRepository.dataStoreFactory.createRestDataStore("https://api-backend.example/api/").fetchServiceTypes(serviceId));
    }
}
