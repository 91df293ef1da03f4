/*
 * Fetches one Info item through the info repository, chosen by the key_info string in UseCaseData.
 */
package com.tormetra.interactor;

import com.tormetra.data.repository.InfoRepository;
import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.model.Info;
import com.tormetra.repository.IInfoRepository;

import rx.Observable;

public class GetInfoUseCase extends UseCase<Info> {

    public IInfoRepository repository;

    public GetInfoUseCase(IInfoRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    public Observable<Info> createObservable(UseCaseData executeParams) {
        String key = executeParams.getString("key_info");
        // The cast requires an InfoRepository, and the key is not checked for null.
        return ((InfoRepository) repository).getInfo(key);
    }
}
