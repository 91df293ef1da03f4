/*
 * Declares post operations as Observables: a paged fetch by type, limit, page and query params, a
 * single fetch by id, sharing, setting a favourite, and syncing unsynced data.
 */
package com.tormetra.repository;

import com.tormetra.model.Post;
import com.tormetra.model.PostResponse;
import com.tormetra.model.base.ApiQueryParams;
import rx.Observable;

public interface IPostRepository {

    Observable<PostResponse> getPostsWithCache(int type, int limit, int page, ApiQueryParams categoryId);

    Observable<Boolean> sharePost(Long id);

    Observable<Boolean> syncUnsyncedData();

    Observable<Post> getPost(Long id);

    Observable<Boolean> setFavourite(Post post, boolean value);
}
