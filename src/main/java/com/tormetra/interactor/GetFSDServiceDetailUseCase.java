/*
 * Gives a service's details in two emissions: first the copy held in the cache, then the one
 * fetched from the REST data store. Both stores are built through the FSD repository's data store
 * factory.
 */
package com.tormetra.interactor;

import com.tormetra.data.repository.FSDRepository;
import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.model.FSDService;
import com.tormetra.repository.IFSDRepository;

import rx.Observable;
import rx.internal.util.ScalarSynchronousObservable;

public class GetFSDServiceDetailUseCase extends UseCase<FSDService> {

    public IFSDRepository repository;

    public GetFSDServiceDetailUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, IFSDRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    public Observable<FSDService> createObservable(UseCaseData executeParams) {
        long serviceId = executeParams.getLong("service_id");
        FSDRepository fsdRepository = (FSDRepository) repository;
        // cached copy first, then the copy from the server
        FSDService cachedService = fsdRepository.dataStoreFactory.createCacheDataStore().cache.getService(serviceId);
        // concat subscribes to the server fetch only after the cached item has been emitted. If
        // the fetch fails, the cached item has already reached the subscriber before the error.
        return Observable.concat(ScalarSynchronousObservable.create(cachedService),
                fsdRepository.dataStoreFactory.createRestDataStore("https://api-backend.example/api/").fetchService(serviceId));
    }
}
