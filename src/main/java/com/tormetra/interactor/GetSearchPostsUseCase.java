/*
 * Runs a paged post search. It reads offset, limit, query text and search type from the
 * UseCaseData and passes them to the repository's searchPosts. Every value has a default, so a
 * null data or missing keys still produce a search.
 */
package com.tormetra.interactor;

import com.tormetra.data.repository.PostRepository;
import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.model.PostResponse;
import com.tormetra.repository.IPostRepository;

import rx.Observable;

public class GetSearchPostsUseCase extends UseCase<PostResponse> {
    
    public IPostRepository repository;
    
    public GetSearchPostsUseCase(IPostRepository repository, ThreadExecutor threadExecutor,
                                 PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }
    
    @Override
    public Observable<PostResponse> createObservable(UseCaseData data) {
        
        // The defaults are 15 results from offset 0 with an empty query and type, used when data
        // is null or a key is absent.
        int limit = 15;
        int offset = 0;
        String search = "";
        String type = "";
        if (data != null) {
            // A value of another type, such as a Long offset, also comes back null and falls back
            // to the default. For example, data holding only "limit" = 30 gives offset 0 and limit
            // 30.
            Integer tempOffset = data.getInteger("offset");
            offset = tempOffset != null ? tempOffset : 0;
            Integer tempLimit = data.getInteger("limit");
            limit = tempLimit != null ? tempLimit : 15;
            String tempSearch = data.getString("search_query");
            search = tempSearch != null ? tempSearch : "";
            String tempType = data.getString("search_type");
            type = tempType != null ? tempType : "";
        }
        System.out.println("search = " + search);
        return ((PostRepository) repository).searchPosts(offset, limit, search, type);
    }
}
