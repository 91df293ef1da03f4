/*
 * Exercises the post screens under Robolectric: block feeds, article details, places, search,
 * audio and video. Several checks read the back-end over HTTP at the URL in the system property
 * priravo.backend.url. get() fetches a path as one string, count() pulls a quoted number for a key
 * out of that JSON, and ids() reduces posts to their ids so lists compare as strings like "[7, 2,
 * 1]". Before each test, bound services are registered and any EverestDB session is signed out.
 * Some tests reuse helpers from HomeJobTest, DestinationJobTest and TrainingJobTest to reach
 * screens by tapping text.
 */
package com.tormetra.priravo.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.gcm.GcmNetworkManager;
import com.tormetra.model.Post;
import com.tormetra.priravo.AppHost;
import com.tormetra.priravo.MyApplication;
import com.tormetra.priravo.media.MediaService;
import com.tormetra.priravo.ui.activity.ArticleDetailActivity;
import com.tormetra.priravo.ui.activity.AudioDetailActivity;
import com.tormetra.priravo.ui.activity.FeedActivity;
import com.tormetra.priravo.ui.activity.HomeActivity;
import com.tormetra.priravo.ui.activity.PlaceDetailActivity;
import com.tormetra.priravo.ui.activity.SearchActivity;
import com.tormetra.priravo.ui.activity.VideoDetailActivity;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Posts, search and favourites, against the REST stand-in's posts. */
@RunWith(RobolectricTestRunner.class)
public class PostJobTest {

    @Before
    public void bindServices() throws Exception {
        AppHost.registerBoundServices();
        // signed out, as on a new device (the session lives as long as the JVM)
        if (com.norvofen.everestdb.EverestDB.instance != null) {
            // Sign-out runs only once EverestDB has an instance. Otherwise there is no session to
            // end.
            com.norvofen.everestdb.EverestBackendAuth.getInstance().signOut();
        }
    }

    static String get(String path) throws Exception {
        try (InputStream in = new URL(System.getProperty("priravo.backend.url") + path).openStream()) {
            // The \A delimiter matches only the start of input, so next() returns the whole body
            // as one token. An empty body makes next() throw NoSuchElementException.
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    static int count(String json, String key) {
        // Matches only "key": "digits", with one space after the colon and the number quoted as a
        // string. For example, "total_likes": "91" gives 91.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"" + key + "\": \"(\\d+)\"").matcher(json);
        // The result of find() is not checked. When nothing matches, group(1) throws
        // IllegalStateException and the test fails there.
        m.find();
        return Integer.parseInt(m.group(1));
    }

    static List<Long> ids(List<Post> posts) {
        List<Long> ids = new ArrayList<>();
        for (Post post : posts) {
            ids.add(post.getId());
        }
        return ids;
    }

    /**
     * A bare intent for the screen class; callers add key_id, data or other extras.
     */
    static Intent screen(Class<? extends Activity> type) {
        return new Intent(AppHost.app(), type);
    }

    @Test
    public void blockFeedListsItsPostsNewestFirst() throws Exception {
        // Block 11 with title "Guides". The adapter must hold posts 7, 2 and 1 in that order,
        // newest first.
        FeedActivity feed = (FeedActivity) AppHost.follow(screen(FeedActivity.class)
                .putExtra("key_id", 11L).putExtra("key_title", "Guides"), 3000);
        List<String> texts = AppHost.visibleTexts(feed);
        System.out.println("FEED " + texts);
        assertEquals(String.valueOf(ids(feed.adapter.items)), 3, feed.adapter.items.size());
        assertEquals("[7, 2, 1]", String.valueOf(ids(feed.adapter.items)));
        assertTrue(texts.toString(), texts.contains("Know your contract"));
    }

    @Test
    public void articleShowsTextCreditAndSimilarPostsThenFavouriteShareAndSync() throws Exception {
        ArticleDetailActivity article = (ArticleDetailActivity) AppHost.follow(screen(ArticleDetailActivity.class)
                .putExtra("key_id", 1L), 3000);
        List<String> texts = AppHost.visibleTexts(article);
        System.out.println("ARTICLE " + texts);
        assertTrue(texts.toString(), texts.contains("Photo Credit: Priravo"));
        assertTrue(texts.toString(), texts.contains("Labour permit renewal made simple"));
        // The article body is loaded into the WebView with loadDataWithBaseURL. The shadow keeps
        // the last call's data, so the body text can be searched.
        String page = shadowOf(((com.tormetra.priravo.databinding.ArticleDetailDataBindingImpl) article.dataBinding).contentBinding.webView)
                .getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("What to bring and where to go"));
        assertEquals("[2, 7]", String.valueOf(ids(article.post.getSimilarPosts())));
        // Tapping similar post 2 must start another ArticleDetailActivity carrying key_id 2.
        article.onItemClick(article.post.getSimilarPosts().get(0), 0);
        Intent next = shadowOf(article).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2L, next.getLongExtra("key_id", 0));

        // The share count is read before sharing, so the +1 check holds whatever the back-end's
        // starting value is. The like count is checked as the fixed 91.
        int shares = count(get("/v1/posts/1"), "total_shares");
        article.onFavouriteSelected();
        AppHost.settle(article, 1500);
        assertTrue(article.getAppPreferences().isFavourite(1L));
        article.sharePost();
        AppHost.settle(article, 1500);
        System.out.println("POST1 " + get("/v1/posts/1"));
        assertEquals(shares + 1, count(get("/v1/posts/1"), "total_shares"));

        assertEquals(91, count(get("/v1/posts/1"), "total_likes"));

        // the periodic sync runs; favourite and share reached the back-end already, so it has none left
        GcmNetworkManager.getInstance(article).runTask("sync-post-fav-share");
        AppHost.runStartedServices();
        AppHost.settle(article, 2000);
        System.out.println("SYNC " + get("/v1/sync"));
        assertEquals(Integer.valueOf(GcmNetworkManager.RESULT_SUCCESS), GcmNetworkManager.getInstance(article).getLastResult("sync-post-fav-share"));

        // the account screen's favourites tab lists it
        AppHost.app().getSharedPreferences("nrna_app_preferences", android.content.Context.MODE_PRIVATE).edit()
                .putBoolean("first-launch", false).commit();
        com.tormetra.priravo.ui.activity.HomeActivity home =
                (com.tormetra.priravo.ui.activity.HomeActivity) AppHost.follow(AppHost.launcherIntent(), 3000);
        com.tormetra.model.ScreenModel account = new com.tormetra.model.ScreenModel();
        account.setId(91L);
        account.setTitle("Me");
        account.setType("account");
        home.getSupportFragmentManager().beginTransaction()
                .replace(com.tormetra.priravo.R.id.fragment_container, home.createScreenFragment(account)).commitNow();
        AppHost.settle(home, 2000);
        // Idles the main looper one more second so the favourites list, filled late, is laid out
        // before its texts are read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        System.out.println("FAVOURITES " + AppHost.visibleTexts(home));
        assertTrue(AppHost.visibleTexts(home).contains("Labour permit renewal made simple"));
    }

    @Test
    public void favouriteOffAndOnAgainFromTheMenuMatchesTheStandInAndTheLikes() throws Exception {
        AppHost.app().getSharedPreferences("nrna_app_preferences", android.content.Context.MODE_PRIVATE).edit()
                .putBoolean("first-launch", false).commit();
        Activity home = AppHost.follow(AppHost.launcherIntent(), 4000);
        AppHost.tap(home, DestinationJobTest.findText(home.getWindow().getDecorView(), "Know your contract"));
        Activity article = AppHost.follow(HomeJobTest.started(home), 3000);
        // Three taps toggle the favourite on, off, then on. After each tap, post 7 must be in
        // /v1/favourites exactly when it should be favourite. For example, "[3, 7]" is stripped to
        // "3,7" and split into 3 and 7. The screen must also show the back-end's total_likes
        // followed by " Like".
        for (boolean favourite : new boolean[] {true, false, true}) {
            AppHost.tap(article, article.findViewById(com.tormetra.priravo.R.id.action_favourite));
            AppHost.settle(article, 1500);
            assertEquals(favourite, java.util.Arrays.asList(get("/v1/favourites").replaceAll("[\\[\\] ]", "").split(",")).contains("7"));
            List<String> texts = AppHost.visibleTexts(article);
            assertTrue(texts.toString(), texts.contains(count(get("/v1/posts/7"), "total_likes") + " Like"));
        }
    }

    @Test
    public void placeOpensFromALinkWithPostId() throws Exception {
        // The post id comes from the link's post_id query parameter, not a key_id extra.
        Activity place = AppHost.follow(screen(PlaceDetailActivity.class)
                .setData(Uri.parse("https://priravo.example/post?post_id=5")), 3000);
        List<String> texts = AppHost.visibleTexts(place);
        System.out.println("PLACE " + texts);
        assertTrue(texts.toString(), texts.contains("Nepal embassy, Doha"));
        assertTrue(texts.toString(), texts.contains("+974 4467 5681"));
    }

    @Test
    public void searchFindsMatchingPostsOfTheTypeAndIgnoresAnEmptyQuery() throws Exception {
        SearchActivity search = (SearchActivity) AppHost.follow(screen(SearchActivity.class), 1000);
        // A whitespace-only query: the "Search" text stays visible, and tapping search leaves the
        // adapter empty.
        search.mSearchTextBox.setText("   ");
        assertTrue(AppHost.visibleTexts(search).contains("Search"));
        AppHost.tap(search, search.mSearch);
        AppHost.settle(search, 1000);
        assertEquals(0, search.adapter.items.size());
        search.mSearchTextBox.setText("podcast");
        AppHost.tap(search, search.mSearch);
        AppHost.settle(search, 2000);
        System.out.println("SEARCH " + AppHost.visibleTexts(search));
        assertEquals("[10]", String.valueOf(ids(search.adapter.items)));
        // Spinner position 4 filters post 10 out. Changing the type reruns the search without
        // another tap.
        search.mTypeSpinner.setSelection(4);
        AppHost.settle(search, 2000);
        assertEquals(0, search.adapter.items.size());
        search.mSearchTextBox.setText("contract");
        AppHost.tap(search, search.mSearch);
        AppHost.settle(search, 2000);
        search.mTypeSpinner.setSelection(1); // Articles: a post of type text
        AppHost.settle(search, 2000);
        assertEquals("[7]", String.valueOf(ids(search.adapter.items)));
    }

    @Test
    public void audioPlaysPausesAndSeeksInTheMediaService() throws Exception {
        // The player is told this file lasts 760000 ms. That is 760 s, which the screen must show
        // as "12:40".
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://media.example/audio/3.mp3"),
                new ShadowMediaPlayer.MediaInfo(760000, 0));
        AppHost.app().getSharedPreferences("nrna_app_preferences", android.content.Context.MODE_PRIVATE).edit()
                .putBoolean("first-launch", false).commit();
        HomeActivity home = HomeJobTest.home();
        HomeJobTest.holder(home, 12);
        TrainingJobTest.tapText(home, "Radio talk: saving money abroad");
        AudioDetailActivity audio = (AudioDetailActivity) AppHost.follow(HomeJobTest.started(home), 3000);
        assertTrue(AppHost.visibleTexts(audio).contains("12:40"));
        // no layer greys over the page's content: its description and related posts
        android.graphics.Rect content = new android.graphics.Rect(), layer = new android.graphics.Rect();
        assertTrue(audio.mScrollView.getGlobalVisibleRect(content));
        List<View> views = new ArrayList<>();
        TrainingJobTest.collect(audio.getWindow().getDecorView(), View.class, views);
        for (View v : views) {
            if (v.isShown() && v.getBackground() instanceof android.graphics.drawable.ColorDrawable && v.getBackground().getAlpha() < 255
                    && v.getBackground().getAlpha() > 0 && v.getGlobalVisibleRect(layer) && android.graphics.Rect.intersects(content, layer)) {
                throw new AssertionError("a layer greys over the page: " + v);
            }
        }
        AppHost.tap(audio, audio.mPlayBtn);
        AppHost.settle(audio, 1000);
        MediaService service = MyApplication.getInstance().mediaService;
        // The first tap must leave the media service playing post 3. seekTo(300000) must then land
        // exactly on 300000 ms.
        assertTrue(service.isPlaying(3L));
        service.seekTo(300000);
        AppHost.settle(audio, 500);
        assertEquals(300000L, service.getCurrentPosition());
        // A second tap on the same button pauses.
        AppHost.tap(audio, audio.mPlayBtn);
        AppHost.settle(audio, 500);
        assertTrue(!service.isPlaying());
        // Post 1's article must list the audio post by its title.
        Activity article = AppHost.follow(screen(ArticleDetailActivity.class).putExtra("key_id", 1L), 2000);
        assertTrue(AppHost.visibleTexts(article).contains("Radio talk: saving money abroad"));
    }

    @Test
    public void videoPlaysItsYouTubeIdInTheScreensPlayer() throws Exception {
        VideoDetailActivity video = (VideoDetailActivity) AppHost.follow(screen(VideoDetailActivity.class)
                .putExtra("key_id", 4L), 3000);
        // Post 4's video id reaches the screen's player fragment. A click on its container must
        // switch the shown label to playing.
        assertEquals("remitGuide4", video.youtubeFragment.getVideoId());
        video.findViewById(com.tormetra.priravo.R.id.youtube_container).performClick();
        AppHost.settle(video, 500);
        System.out.println("VIDEO " + AppHost.visibleTexts(video));
        assertTrue(AppHost.visibleTexts(video).contains("YouTube video remitGuide4 (playing)"));
    }
}
