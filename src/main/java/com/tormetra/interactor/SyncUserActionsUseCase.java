/*
 * Asks the post repository to sync its unsynced data and emits a Boolean result. No keys are read,
 * so the UseCaseData may be empty. The repository must be a PostRepository, or the cast throws
 * ClassCastException.
 */
package com.tormetra.interactor;

import com.tormetra.data.repository.PostRepository;
import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.repository.IPostRepository;

import rx.Observable;

public class SyncUserActionsUseCase extends UseCase<Boolean> {
    
    public final IPostRepository repository;
    
    public SyncUserActionsUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                  IPostRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }
    
    @Override
    public Observable<Boolean> createObservable(UseCaseData data) {
        return ((PostRepository) repository).syncUnsyncedData();
    }
}
