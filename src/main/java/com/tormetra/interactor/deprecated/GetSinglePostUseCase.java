/*
 * Loads one post by the id given at construction and returns the repository's fetchById
 * Observable. The UseCaseData is ignored.
 */
package com.tormetra.interactor.deprecated;

import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.interactor.UseCase;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.model.Post;
import com.tormetra.repository.deprecated.IPostRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetSinglePostUseCase extends UseCase<Post> {
    public final IPostRepository postRepository;
    /**
     * This field is not final, so a later assignment changes the post that subsequent calls fetch.
     */
    public Long postId;

    @Inject
    public GetSinglePostUseCase(Long postId, IPostRepository postRepository, ThreadExecutor postThreadExecutor,
                                PostExecutionThread postExecutionThread) {
        super(postThreadExecutor, postExecutionThread);
        this.postRepository = postRepository;
        this.postId = postId;
    }

    @Override
    public Observable<Post> createObservable(UseCaseData inputData) {
        // No null check is done here; postId is passed to the repository exactly as stored.
        return postRepository.fetchById(postId);
    }
}
