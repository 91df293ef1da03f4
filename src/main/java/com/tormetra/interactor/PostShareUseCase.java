/*
 * Records a share of one post through the post repository and emits a Boolean result. The post id
 * is fixed at construction, so the UseCaseData given to execute is ignored and each instance
 * serves one post only.
 */
package com.tormetra.interactor;

import com.tormetra.data.repository.PostRepository;
import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.repository.IPostRepository;

import rx.Observable;

public class PostShareUseCase extends UseCase<Boolean> {
    
    public final IPostRepository repository;
    
    public final Long postId;
    
    public PostShareUseCase(Long postId, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                            IPostRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.postId = postId;
        this.repository = repository;
    }
    
    @Override
    public Observable<Boolean> createObservable(UseCaseData data) {
        return ((PostRepository) repository).sharePost(postId);
    }
}
