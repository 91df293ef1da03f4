/*
 * Declares one call emitting a PostResponse for a network-only flag and a limit.
 */
package com.tormetra.repository;

import com.tormetra.model.PostResponse;
import rx.Observable;

/**
 * News posts (deprecated).
 */
@Deprecated
public interface INewsRepository {

    Observable<PostResponse> getNews(boolean networkOnly, int limit);
}
