/*
 * Sets or clears the favourite mark on a post through the post repository and emits a Boolean
 * result. The post comes from "post" and the flag from "is_favourite".
 */
package com.tormetra.interactor;

import com.tormetra.data.repository.PostRepository;
import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.model.Post;
import com.tormetra.repository.IPostRepository;

import rx.Observable;

public class PostFavouriteUseCase extends UseCase<Boolean> {
    
    public final IPostRepository repository;
    
    public PostFavouriteUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                IPostRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }
    
    @Override
    public Observable<Boolean> createObservable(UseCaseData data) {
        Boolean isFav = data.getBoolean("is_favourite");
        // A missing or non-Boolean flag counts as false, so by default the call clears the
        // favourite mark.
        boolean isFavourite = isFav != null ? isFav : false;
        Post post = (Post) data.getSerializable("post");
        return ((PostRepository) repository).setFavourite(post, isFavourite);
    }
}
