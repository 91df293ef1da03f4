/*
 * Checks that the search use case maps its UseCaseData values onto the arguments of the
 * repository's searchPosts. An anonymous PostRepository subclass records the arguments as one
 * slash-joined string and returns an empty observable.
 */
package com.tormetra.interactor;

import static org.junit.Assert.assertEquals;

import com.tormetra.data.repository.PostRepository;
import com.tormetra.model.PostResponse;

import org.junit.Test;

import rx.Observable;

/** The search screen's page, page size, query and type reach the back-end's search in that order. */
public class GetSearchPostsUseCaseTest {

    @Test
    public void passesThePageAndThePageSizeEachInItsOwnPlace() {
        // A one-element array lets the anonymous class write the result where the test can read
        // it.
        final String[] sent = new String[1];
        PostRepository repository = new PostRepository(null, null, null) {
            @Override
            public Observable<PostResponse> searchPosts(int pageNo, int limit, String query, String type) {
                sent[0] = pageNo + "/" + limit + "/" + query + "/" + type;
                return Observable.empty();
            }
        };
        UseCaseData data = new UseCaseData();
        // offset is the key that carries the page number; the values go straight into the map.
        data.values.put("offset", 2);
        data.values.put("limit", 15);
        data.values.put("search_query", "wage");
        data.values.put("search_type", "news");
        // The arguments are recorded during createObservable itself, with no subscription needed.
        new GetSearchPostsUseCase(repository, null, null).createObservable(data);
        assertEquals("2/15/wage/news", sent[0]);
    }
}
