/*
 * Fetches one post by id through the post repository. The id is fixed at construction, and the
 * per-call UseCaseData is ignored.
 */
package com.tormetra.interactor;

import com.tormetra.data.repository.PostRepository;
import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.model.Post;
import com.tormetra.repository.IPostRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetPostDetailUseCase extends UseCase<Post> {

    public final IPostRepository repository;
    /**
     * A boxed Long that is passed straight to getPost each time the Observable is created.
     */
    public final Long postId;

    @Inject
    public GetPostDetailUseCase(Long postId, IPostRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
        this.postId = postId;
    }
    @Override
    public Observable<Post> createObservable(UseCaseData executeParams) {
        return ((PostRepository) repository).getPost(postId);
    }
}
