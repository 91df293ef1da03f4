/*
 * Builds the feed and detail presenters from the app's DaggerDataComponent for a given block or
 * post id, attaches a RecordingView with setView, and starts a load with execute and a
 * UseCaseData. RecordingView keeps whatever the presenter hands it. awaitDone pumps the
 * Robolectric main looper until hideLoading has been called, so each assertion follows a finished
 * load.
 */
package com.tormetra.priravo.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.tormetra.interactor.UseCaseData;
import com.tormetra.model.Post;
import com.tormetra.model.PostResponse;
import com.tormetra.priravo.AppHost;
import com.tormetra.priravo.MyApplication;
import com.tormetra.priravo.R;
import com.tormetra.priravo.di.component.DaggerDataComponent;
import com.tormetra.priravo.di.module.DataModule;
import com.tormetra.priravo.ui.views.PostDetailView;
import com.tormetra.priravo.ui.views.PostListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The presenters the feed and post screens rest on, as the app's Dagger graph gives them, running
 * their use cases against the REST stand-in: pages handed to the view, errors as its message.
 */
@RunWith(RobolectricTestRunner.class)
public class PostListPresenterTest {

    /** Block 21 of the stand-in's posts.json holds posts 7, 3 and 1, newest first. */
    private static final long BLOCK = 21;

    @Test
    public void pagesOfTheBlockReachTheViewInOrder() throws Exception {
        RecordingView view = new RecordingView();
        PostListPresenter presenter = presenter(view);

        presenter.execute(page(1, 2));
        view.awaitDone();
        // Pages flagged isFromCache are skipped, so only a page from the server is checked.
        PostResponse first = view.lastFromServer();
        assertEquals(1, first.getCurrentPage());
        // Three posts at two per page give a last page of 2.
        assertEquals(2, first.getLastPage());
        assertEquals(Arrays.asList(7L, 3L), ids(first));

        // The same presenter runs again for the second page, and the view's pages list now holds
        // both loads.
        presenter.execute(page(2, 2));
        view.awaitDone();
        PostResponse second = view.lastFromServer();
        assertEquals(2, second.getCurrentPage());
        assertEquals(Arrays.asList(1L), ids(second));
        assertTrue(view.messages.isEmpty());
        assertFalse(view.loading);
    }

    @Test
    public void noConnectionReachesTheViewAsItsMessage() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) AppHost.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the load ends in the no-connection message instead of a server
        // page.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        RecordingView view = new RecordingView();

        presenter(view).execute(page(1, 2));
        view.awaitDone();

        assertEquals(Arrays.asList(AppHost.app().getString(R.string.exception_message_no_connection)), view.messages);
        // A null here shows that no page from the server reached the view.
        assertEquals(null, view.lastFromServer());
        assertFalse(view.loading);
    }

    @Test
    public void backEndErrorReachesTheViewAsTheGenericMessage() throws Exception {
        RecordingView found = new RecordingView();
        // Here the id given to the graph is a post id: 7 is the post titled Know your contract.
        PostDetailPresenter presenter = graph(7).postDetailPresenterProvider.get();
        presenter.setView(found);
        presenter.execute(new UseCaseData());
        found.awaitDone();
        assertEquals("Know your contract", found.posts.get(found.posts.size() - 1).title);
        assertTrue(found.messages.isEmpty());

        RecordingView missing = new RecordingView();
        // Id 9999 is expected not to exist, so the failure must come out as the generic message,
        // not the no-connection one.
        presenter = graph(9999).postDetailPresenterProvider.get();
        presenter.setView(missing);
        presenter.execute(new UseCaseData());
        missing.awaitDone();
        assertEquals(Arrays.asList(AppHost.app().getString(R.string.exception_message_generic)), missing.messages);
    }

    /** The screens' data graph, built as they build it for one block or post id. */
    private static DaggerDataComponent graph(long id) {
        DaggerDataComponent.Builder builder = DaggerDataComponent.builder();
        builder.setApplicationComponent(((MyApplication) AppHost.app()).getApplicationComponent());
        // The cast on null picks the DataModule constructor whose second parameter is a String.
        builder.setDataModule(new DataModule(id, (String) null));
        // Cast to the generated type so the tests can reach its presenter provider fields.
        return (DaggerDataComponent) builder.build();
    }

    private static PostListPresenter presenter(PostListView view) {
        PostListPresenter presenter = graph(BLOCK).postListScreenPresenterProvider.get();
        presenter.setView(view);
        return presenter;
    }

    private static UseCaseData page(int page, int limit) {
        UseCaseData data = new UseCaseData();
        // The "offset" value is a page number, not an item offset: 1 and 2 come back as current
        // pages 1 and 2.
        data.values.put("offset", page);
        data.values.put("limit", limit);
        return data;
    }

    private static List<Long> ids(PostResponse response) {
        List<Long> ids = new ArrayList<>();
        for (Post post : response.getData()) {
            ids.add(post.getId());
        }
        return ids;
    }

    /** A screen's side of the views: what it was handed. */
    static final class RecordingView implements PostListView, PostDetailView {
        /**
         * Every showPosts call is kept, cached or not; lastFromServer picks among them.
         */
        final List<PostResponse> pages = new ArrayList<>();
        final List<Post> posts = new ArrayList<>();
        final List<String> messages = new ArrayList<>();
        /**
         * Mirrors showLoading and hideLoading; awaitDone waits for it to turn false.
         */
        boolean loading;

        @Override
        public void showPosts(PostResponse postResponse) {
            pages.add(postResponse);
        }

        @Override
        public void showPost(Post post) {
            posts.add(post);
        }

        @Override
        public void showLikeStatus(Boolean currentState) {
        }

        @Override
        public void showBookmarkStatus(boolean isBookmarked) {
        }

        @Override
        public void refreshPost() {
        }

        @Override
        public void showLoading() {
            loading = true;
        }

        @Override
        public void hideLoading() {
            loading = false;
        }

        @Override
        public void showMessage(String message) {
            messages.add(message);
        }

        @Override
        public Context getContext() {
            return AppHost.app();
        }

        /**
         * Scans from the newest page back and returns the first one not from cache, or null when
         * every page is cached or none came.
         */
        PostResponse lastFromServer() {
            for (int i = pages.size() - 1; i >= 0; i--) {
                if (!pages.get(i).isFromCache()) {
                    return pages.get(i);
                }
            }
            return null;
        }

        /** Runs the main looper, where the use case hands its results, until loading ends. */
        void awaitDone() throws InterruptedException {
            // Caps the wait at 15 seconds of wall-clock time.
            long end = System.currentTimeMillis() + 15000;
            while (loading && System.currentTimeMillis() < end) {
                // Idling runs the results posted to the main looper, and the short sleep gives the
                // use case time to post more.
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            // A last idle runs anything still posted when the loop stops.
            shadowOf(Looper.getMainLooper()).idle();
            // Still loading here means the 15-second cap ran out.
            assertFalse("the use case did not finish", loading);
        }
    }
}
