/*
 * Checks the offline fallback of two use cases taken from the app's Dagger graph. A first online
 * run loads screen data and a post list. The shadowed ConnectivityManager then reports no active
 * network, and each use case is run again. Offline, the subscriber must get the cached copy first,
 * marked as from cache and equal to the online data, and then a NetworkConnectionException. The
 * second test goes offline with nothing loaded and expects a first value whose data is null before
 * the same error.
 */
package com.tormetra.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.tormetra.data.exception.NetworkConnectionException;
import com.tormetra.interactor.UseCase;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.model.PostResponse;
import com.tormetra.model.ScreenDataModel;
import com.tormetra.priravo.AppHost;
import com.tormetra.priravo.di.component.DaggerDataComponent;
import com.tormetra.priravo.di.module.DataModule;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.observers.TestSubscriber;

/**
 * What a screen gets from the repositories: the cached copy first, then the network's; offline,
 * the copy cached when it was last online, then the connection error.
 */
@RunWith(RobolectricTestRunner.class)
public class CacheFallbackTest {

    @Test
    public void offlineTheScreenDataAndPostsLastLoadedComeFromTheCache() {
        DaggerDataComponent graph = RestGroupsTest.graph(new DataModule(1L));
        UseCase<?> screenData = graph.screenDataUseCaseProvider.get();
        // The cast gives the null a type, so the compiler can pick the two-argument constructor
        // that takes a String.
        UseCase<?> posts = RestGroupsTest.graph(new DataModule(12L, (String) null)).postListUseCaseProvider.get();

        // toList gathers every value of the online run, and the last one is read as the network
        // copy.
        List<?> online = screenData.createObservable(data("screen-data-type", "block")).toList().toBlocking().single();
        ScreenDataModel fromNetwork = (ScreenDataModel) online.get(online.size() - 1);
        assertFalse(fromNetwork.isFromCache());
        assertFalse(fromNetwork.getData().isEmpty());
        // This online load of the posts is the page that the offline run below must return from
        // the cache.
        PostResponse postsOnline = (PostResponse) posts.createObservable(data("limit", 15)).toBlocking().last();

        ConnectivityManager cm = (ConnectivityManager) AppHost.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see no connection, which is what sends both use
        // cases down their offline path.
        shadowOf(cm).setActiveNetworkInfo(null);

        // A TestSubscriber is used rather than toBlocking because the offline run ends in an
        // error, which blocking would rethrow, while its earlier onNext values are still needed.
        TestSubscriber<Object> offline = new TestSubscriber<>();
        ((UseCase<Object>) screenData).createObservable(data("screen-data-type", "block")).subscribe(offline);
        offline.assertError(NetworkConnectionException.class);
        ScreenDataModel cached = (ScreenDataModel) offline.getOnNextEvents().get(0);
        assertTrue(cached.isFromCache());
        // Both the whole list and the first block's title are compared, so the cached copy must
        // carry the same contents.
        assertEquals(fromNetwork.getData(), cached.getData());
        assertEquals(fromNetwork.getData().get(0).getTitle(), cached.getData().get(0).getTitle());

        TestSubscriber<Object> offlinePosts = new TestSubscriber<>();
        ((UseCase<Object>) posts).createObservable(data("limit", 15)).subscribe(offlinePosts);
        offlinePosts.assertError(NetworkConnectionException.class);
        PostResponse cachedPosts = (PostResponse) offlinePosts.getOnNextEvents().get(0);
        assertTrue(cachedPosts.isFromCache());
        assertEquals(postsOnline.getData(), cachedPosts.getData());
    }

    @Test
    public void offlineWithNothingCachedTheScreenGetsAnEmptyModelAndTheError() {
        ConnectivityManager cm = (ConnectivityManager) AppHost.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network goes away before anything is loaded in this test.
        shadowOf(cm).setActiveNetworkInfo(null);
        TestSubscriber<Object> offline = new TestSubscriber<>();
        ((UseCase<Object>) RestGroupsTest.graph(new DataModule(3L)).screenDataUseCaseProvider.get())
                .createObservable(data("screen-data-type", "block")).subscribe(offline);
        offline.assertError(NetworkConnectionException.class);
        // Even with nothing cached, the first value is still a model rather than no event at all;
        // only its data is null.
        assertNull(((ScreenDataModel) offline.getOnNextEvents().get(0)).getData());
    }

    static UseCaseData data(String key, Object value) {
        UseCaseData data = new UseCaseData();
        data.put(key, value);
        return data;
    }
}
