/*
 * Finds posts similar to a given post. It matches the type and tags fixed at construction, and
 * excludes the post itself by id. Offset and limit come from the UseCaseData, and the query goes
 * through PostRepository's getPostsByFilter.
 */
package com.tormetra.interactor.deprecated;

import com.tormetra.data.repository.deprecated.PostRepository;
import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.interactor.UseCase;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.model.Post;
import com.tormetra.repository.deprecated.IPostRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GetSimilarPostsUseCase extends UseCase<List<Post>> {

    public final String postType;
    public final IPostRepository postRepository;
    public final List<String> tags;
    public final Long postId;

    @Inject
    public GetSimilarPostsUseCase(String postType, List<String> tags, Long postId, IPostRepository postRepository, ThreadExecutor postThreadExecutor,
                                  PostExecutionThread postExecutionThread) {
        super(postThreadExecutor, postExecutionThread);
        this.postType = postType;
        this.postRepository = postRepository;
        this.tags = tags;
        this.postId = postId;
    }

    @Override
    public Observable<List<Post>> createObservable(UseCaseData inputData) {
        Integer offset = inputData.getInteger("offset");
        offset = offset == null ? 0 : offset;
        Integer limit = inputData.getInteger("limit");
        // The limit defaults to 5, unlike the -1 used by the list use cases. With no keys set, the
        // query asks for 5 posts from offset 0.
        limit = limit == null ? 5 : limit;
        List<Long> excludeList = new ArrayList<>();
        // The source post is excluded so it never lists itself. For example, postId 42 gives the
        // exclude list [42], and a null postId leaves the list empty.
        if (postId != null) {
            excludeList.add(postId);
        }
        // getPostsByFilter takes limit before offset. The repository must be a PostRepository for
        // the cast to succeed.
        return ((PostRepository) postRepository).getPostsByFilter(postType, tags, excludeList, limit, offset);
    }
}
