/*
 * Loads a page of posts for a block, with caching handled by the repository. Paging and content
 * type come from UseCaseData with defaults, and the block id is injected into those same params
 * before they are wrapped as ApiQueryParams.
 */
package com.tormetra.interactor;

import com.tormetra.data.repository.PostRepository;
import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.model.PostResponse;
import com.tormetra.model.base.ApiQueryParams;
import com.tormetra.repository.IPostRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetPostListUseCase extends UseCase<PostResponse> {

    public final IPostRepository repository;

    /**
     * Long.MIN_VALUE here means there is no block id to add to the query.
     */
    public long blockId;

    @Inject
    public GetPostListUseCase(long blockId, String blockIdType, IPostRepository repository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
        this.blockId = blockId;
    }

    @Override
    public Observable<PostResponse> createObservable(UseCaseData executeParams) {
        int offset = 0;
        // The defaults apply per key. For example, params with only limit=20 give offset 0, limit
        // 20 and contentType 0; null params give 0, 15 and 0.
        int limit = 15;
        int contentType = 0;
        if (executeParams != null) {
            Integer temp = executeParams.getInteger("offset");
            offset = temp == null ? 0 : temp;
            temp = executeParams.getInteger("limit");
            limit = temp == null ? 15 : temp;
            temp = executeParams.getInteger("content_type");
            contentType = temp == null ? 0 : temp;
            // Any other id is written into the caller's UseCaseData as a string under block_id, so
            // ApiQueryParams carries it. The entry stays in the caller's map after this call.
            if (blockId != Long.MIN_VALUE) {
                executeParams.values.put("block_id", String.valueOf(blockId));
            }
        }
        return ((PostRepository) repository).getPostsWithCache(contentType,limit, offset,new ApiQueryParams(executeParams));

    }
}
