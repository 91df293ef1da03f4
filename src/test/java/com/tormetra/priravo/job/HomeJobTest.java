/*
 * Starts the app from its launcher intent under Robolectric and checks the home screen: its tabs
 * and their order, block and feed lists with paging and refresh, which screen each item, widget,
 * drawer entry and link opens, notice dismissal, and the cached screens when the server cannot be
 * reached. Every test first marks the first launch as done, so the launcher leads straight to
 * HomeActivity. The helpers find a block's row by id, scroll it into view and tap it, then take
 * the next started intent from the activity or from the application. The tab titles expected are
 * read from stubs/rest/data/screens.json, sorted by their order field.
 */
package com.tormetra.priravo.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tormetra.model.Block;
import com.tormetra.priravo.AppHost;
import com.tormetra.priravo.R;
import com.tormetra.priravo.podcastNew.activity.PodcastMainActivity;
import com.tormetra.priravo.ui.activity.ArticleDetailActivity;
import com.tormetra.priravo.ui.activity.AudioDetailActivity;
import com.tormetra.priravo.ui.activity.DeeplinkActivity;
import com.tormetra.priravo.ui.activity.DestinationDetailActivity;
import com.tormetra.priravo.ui.activity.FeedActivity;
import com.tormetra.priravo.ui.activity.ForexActivity;
import com.tormetra.priravo.ui.activity.HomeActivity;
import com.tormetra.priravo.ui.activity.InfoActivity;
import com.tormetra.priravo.ui.activity.PlaceDetailActivity;
import com.tormetra.priravo.ui.activity.QuestionAnswerMainActivity;
import com.tormetra.priravo.ui.activity.SearchActivity;
import com.tormetra.priravo.ui.activity.VideoDetailActivity;
import com.tormetra.priravo.ui.activity.fsd.FSDMainAcitivity;
import com.tormetra.priravo.ui.activity.jobs.JobPortalDetailActivity;
import com.tormetra.priravo.ui.activity.jobs.JobPortalMainActivity;
import com.tormetra.priravo.ui.activity.otp.CourseViewActivity;
import com.tormetra.priravo.ui.activity.otp.OTPHomeActivity;
import com.tormetra.priravo.ui.adapter.BlocksAdapter;
import com.tormetra.priravo.ui.fragment.BlockScreenFragment;
import com.tormetra.priravo.ui.fragment.FeedScreenFragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The home screen from the app's start, against the stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeJobTest {

    @Before
    public void start() throws Exception {
        // With first-launch set to false in the app's preferences, the launcher skips onboarding,
        // which home() relies on when it checks for HomeActivity.
        AppHost.registerBoundServices();
        AppHost.app().getSharedPreferences("nrna_app_preferences", Context.MODE_PRIVATE).edit()
                .putBoolean("first-launch", false).commit();
    }

    static HomeActivity home() throws Exception {
        // The launcher intent passes through any screens in between; up to four seconds are
        // allowed before the landing screen is checked.
        Activity screen = AppHost.follow(AppHost.launcherIntent(), 4000);
        assertTrue(screen.getClass().getName(), screen instanceof HomeActivity);
        return (HomeActivity) screen;
    }

    @Test
    @Config(qualifiers = "w360dp-h320dp-xhdpi") // a screen on which the feed's first page fills the screen
    public void tabsInServerOrderWithBlocksFeedPagesAndRefreshes() throws Exception {
        HomeActivity home = home();
        List<String> titles = new ArrayList<>();
        // Collects the tab texts in display order so they can be compared with the server's order.
        for (int i = 0; i < home.bottomTabLayout.getTabCount(); i++) {
            titles.add(String.valueOf(home.bottomTabLayout.getTabAt(i).getText()));
        }
        assertEquals(standInScreenTitles(), titles);
        BlockScreenFragment blocks = (BlockScreenFragment) current(home);
        // Block 11 sits at index 1 of the first tab's list, the guides list block checked by title
        // on the next line.
        assertEquals(11L, (long) blocks.adapter.blocks.get(1).getId());
        assertTrue(AppHost.visibleTexts(home).contains("Labour permit renewal made simple"));

        home.bottomTabLayout.getTabAt(1).select();
        AppHost.settle(home, 2000);
        FeedScreenFragment feed = (FeedScreenFragment) current(home);
        // On this short screen the first page fills the list, so only one page (2 rows) loads
        // until the user scrolls.
        assertEquals(2, feed.adapter.getItemCount());
        // Scrolling far past the end reaches the list's bottom, which loads the second page and
        // raises the count from 2 to 4.
        feed.mRecyclerView.scrollBy(0, 20000);
        AppHost.settle(home, 2000);
        assertEquals(4, feed.adapter.getItemCount());
        assertEquals("News", feed.adapter.blocks.get(1).getTitle());
        assertEquals("Videos", feed.adapter.blocks.get(2).getTitle());
        feed.mRecyclerView.scrollToPosition(0); // a pull starts at the list's top
        AppHost.settle(home, 300);
        // A refresh drops the loaded pages and reloads from page 1, so the count returns to 2.
        feed.onRefresh();
        AppHost.settle(home, 2000);
        assertEquals(2, feed.adapter.getItemCount());
        assertEquals(1, feed.page);
    }

    @Test
    public void aFeedWhoseFirstPageFitsTheScreenReachesItsLastBlock() throws Exception {
        HomeActivity home = home();
        // Both visits switch away to tab 0 and back to tab 1, so the second one starts from the
        // cached first page.
        for (int visit = 0; visit < 2; visit++) { // the second visit shows the cached first page first
            AppHost.tap(home, ((ViewGroup) home.bottomTabLayout.getChildAt(0)).getChildAt(0));
            AppHost.settle(home, 1000);
            AppHost.tap(home, ((ViewGroup) home.bottomTabLayout.getChildAt(0)).getChildAt(1));
            AppHost.settle(home, 3000);
            // The first page does not fill the taller default screen, so the later pages must load
            // without any scroll; reaching blocks 24 and 25 shows that they did.
            holder(home, 24);
            holder(home, 25);
            assertTrue(AppHost.visibleTexts(home).toString(), AppHost.visibleTexts(home).contains("Women abroad"));
            // Five rows in the end means every page up to the last block has loaded.
            assertEquals(5, adapter(current(home)).getItemCount());
        }
    }

    @Test
    public void itemsAndWidgetsOpenTheirScreens() throws Exception {
        // The destination chosen on onboarding (its country page stores "id,title,english title").
        AppHost.app().getSharedPreferences("nrna_app_preferences", Context.MODE_PRIVATE).edit()
                .putString("location", "3,कतार,Qatar").commit();
        // The home screen is opened after the location is stored, so the country widget (block 17)
        // has a destination.
        HomeActivity home = home();
        // Each check taps a block's row, or the text inside it, then checks which screen class the
        // started intent names.
        assertOpens(home, clickText(home, 11, "Labour permit renewal made simple"), ArticleDetailActivity.class);
        assertOpens(home, clickText(home, 12, "Radio talk: saving money abroad"), AudioDetailActivity.class);
        assertOpens(home, clickText(home, 12, "How to use a remittance app"), VideoDetailActivity.class);
        assertOpens(home, clickText(home, 13, "Nepal embassy, Doha"), PlaceDetailActivity.class);
        assertOpens(home, clickBlock(home, 14), PodcastMainActivity.class);
        assertOpens(home, clickBlock(home, 15), FSDMainAcitivity.class);
        assertOpens(home, clickBlock(home, 16), OTPHomeActivity.class);
        Intent destination = clickBlock(home, 17);
        assertOpens(home, destination, DestinationDetailActivity.class);
        Intent course = clickText(home, 18, "Safety on a Construction Site");
        assertOpens(home, course, CourseViewActivity.class);
        // The course is chosen by this path, passed as an extra, besides the class checked above.
        assertEquals("businesses/b_surakshit/public/courses/c_site_safety", course.getStringExtra("course-path"));
        Intent vacancy = clickText(home, 19, "Electrician");
        assertOpens(home, vacancy, JobPortalDetailActivity.class);
        List<String> job = AppHost.visibleTexts(AppHost.follow(vacancy, 3000));
        // Following the vacancy intent runs the job detail screen, which shows the vacancy's date
        // line and its description.
        assertTrue(job.toString(), job.contains("स्वीकृत मिति : 01-11-2023"));
        assertTrue(job.toString(), job.contains("Wiring, fitting and repair of electrical installations in new buildings and factories."));

        // The article is tapped again and its screen is launched this time, to show it loads its
        // own title.
        Intent article = clickText(home, 11, "Labour permit renewal made simple");
        Activity detail = AppHost.follow(article, 3000);
        assertTrue(AppHost.visibleTexts(detail).toString(), AppHost.visibleTexts(detail).contains("Labour permit renewal made simple"));
    }

    @Test
    public void theCountryWidgetOfAUserStayingInNepalOpensNoDestination() throws Exception {
        AppHost.app().getSharedPreferences("nrna_app_preferences", Context.MODE_PRIVATE).edit()
                .putString("location", "1,नेपाल,Nepal").commit();
        // With Nepal as the user's location, tapping the country widget starts nothing, so both
        // intent queues are empty.
        assertNull(clickBlock(home(), 17));
    }

    @Test
    public void aPlaceFromHomesBlockShowsItsTitleAddressAndPhone() throws Exception {
        HomeActivity home = home();
        // Scrolling to block 13 first brings the place's text on screen before tapText looks for
        // it.
        holder(home, 13);
        TrainingJobTest.tapText(home, "Nepal embassy, Doha");
        List<String> texts = AppHost.visibleTexts(AppHost.follow(started(home), 3000));
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("Nepal embassy, Doha", "Al Eithra Street, Doha", "+974 4467 5681")));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // "View all" measured as a device draws it, wide enough for a finger
    public void viewAllOfAListAndASliderBlockShowsTheBlocksPosts() throws Exception {
        HomeActivity home = home();
        // Tapping View all on list block 11 starts a link intent, which resolve turns into an
        // explicit FeedActivity launch.
        AppHost.tap(home, ((BlocksAdapter.ListHolder) holder(home, 11)).binding.viewMoreView);
        FeedActivity guides = (FeedActivity) AppHost.follow(resolve(started(home)), 3000);
        // The guides feed holds three posts, and their titles are checked next.
        assertEquals(3, guides.adapter.items.size());
        assertTrue(AppHost.visibleTexts(guides).toString(), AppHost.visibleTexts(guides).containsAll(java.util.Arrays.asList(
                "Guides", "Know your contract", "New minimum wage in Qatar", "Labour permit renewal made simple")));
        RecyclerView.ViewHolder slider = holder(home, 12);
        // The slider's binding is cast to its generated implementation class to reach the
        // view-more layout.
        AppHost.tap(home, ((com.tormetra.priravo.databinding.BlockSliderDataBindingImpl) ((BlocksAdapter.SliderHolder) slider).binding).viewMoreLayout);
        FeedActivity listen = (FeedActivity) AppHost.follow(resolve(started(home)), 3000);
        assertEquals(3, listen.adapter.items.size());
        assertTrue(AppHost.visibleTexts(listen).toString(), AppHost.visibleTexts(listen).containsAll(java.util.Arrays.asList(
                "Listen and watch", "How to use a remittance app", "Podcast: coming home", "Radio talk: saving money abroad")));
    }

    @Test
    public void dismissedNoticeStaysHiddenOnTheNextStart() throws Exception {
        HomeActivity home = home();
        assertTrue(AppHost.visibleTexts(home).contains("Office closed on Friday"));
        // Block 501 is a notice, which holder finds by the notice's id instead of the block's.
        BlocksAdapter.NoticeHolder notice = (BlocksAdapter.NoticeHolder) holder(home, 501);
        assertTrue(AppHost.visibleTexts(home).contains("Dismiss"));
        AppHost.tap(home, notice.binding.dismissButton);
        AppHost.settle(home, 300);
        assertFalse(AppHost.visibleTexts(home).contains("Office closed on Friday"));

        // A second start from the launcher must keep the notice hidden, so the dismissal outlives
        // this activity.
        HomeActivity next = home();
        assertFalse(AppHost.visibleTexts(next).contains("Office closed on Friday"));
        // Only the notice goes away; the rest of the tab still shows.
        assertTrue(AppHost.visibleTexts(next).contains("Labour permit renewal made simple"));
    }

    @Test
    public void drawerItemsAndSearchBoxOpenWhatTheyName() throws Exception {
        HomeActivity home = home();
        Object[][] items = {
                {HomeActivity.NAV_SEARCH, SearchActivity.class}, {HomeActivity.NAV_QUESTION_ANSWER, QuestionAnswerMainActivity.class},
                {HomeActivity.NAV_TRAINING, OTPHomeActivity.class}, {HomeActivity.NAV_JOBS, JobPortalMainActivity.class},
                {HomeActivity.NAV_FSD, FSDMainAcitivity.class}, {HomeActivity.NAV_FOREX, ForexActivity.class},
                {HomeActivity.NAV_PODCASTS, PodcastMainActivity.class}, {HomeActivity.NAV_CONTACT, InfoActivity.class},
                {HomeActivity.NAV_ABOUT, InfoActivity.class}};
        for (Object[] item : items) {
            // performIdentifierAction returns true only when the menu item was handled, which is
            // what must happen for each of these ids.
            assertTrue(home.mNavigationView.getMenu().performIdentifierAction((Integer) item[0], 0));
            Intent started = started(home);
            assertOpens(home, started, (Class<?>) item[1]);
        }
        // Contact and About open the same screen class, so the About intent is also checked for
        // its key_info extra.
        home.mNavigationView.getMenu().performIdentifierAction(HomeActivity.NAV_ABOUT, 0);
        assertEquals("key_about", started(home).getStringExtra("key_info"));
        home.mSearchBox.performClick();
        assertOpens(home, started(home), SearchActivity.class);
    }

    @Test
    public void linksOpenThroughTheDeeplinkScreen() throws Exception {
        Intent feedLink = new Intent(Intent.ACTION_VIEW, Uri.parse("priravo://feed?category_id=2"));
        // The link is resolved through the package manager to the deep-link screen, which shows
        // the feed for its category.
        Activity feed = AppHost.follow(resolve(feedLink), 3000);
        assertTrue(feed instanceof DeeplinkActivity);
        List<String> texts = AppHost.visibleTexts(feed);
        assertTrue(texts.toString(), texts.contains("Labour permit renewal made simple"));
        // A post from outside category 2 must be missing from this feed.
        assertFalse(texts.toString(), texts.contains("New minimum wage in Qatar"));

        // The Journey tab's notice links to the job portal.
        HomeActivity home = home();
        home.bottomTabLayout.getTabAt(2).select();
        AppHost.settle(home, 2000);
        // Block 502 is the notice on the Journey tab, the third tab.
        BlocksAdapter.NoticeHolder notice = (BlocksAdapter.NoticeHolder) holder(home, 502);
        notice.binding.getRoot().performClick();
        Intent link = started(home);
        assertEquals("priravo://jobs", String.valueOf(link.getData()));
        Activity deeplink = AppHost.open(resolve(link));
        // The deep-link screen finishes itself once it has passed the link on, and starts the job
        // portal.
        assertTrue(deeplink.isFinishing());
        assertOpens(deeplink, started(deeplink), JobPortalMainActivity.class);
    }

    @Test
    public void withTheServerGoneHomeShowsTheCachedScreens() throws Exception {
        // The first start loads every screen from the server, leaving them in the cache for the
        // start below.
        home();
        String backend = System.getProperty("priravo.backend.url");
        // Nothing listens on port 1: the back-end is unreachable from here on.
        System.setProperty("priravo.backend.url", "https://127.0.0.1:1");
        try {
            HomeActivity home = home();
            assertEquals(standInScreenTitles().size(), home.bottomTabLayout.getTabCount());
            assertEquals("Journey", String.valueOf(home.bottomTabLayout.getTabAt(2).getText()));
            assertTrue(AppHost.visibleTexts(home).contains("Labour permit renewal made simple"));
        } finally {
            System.setProperty("priravo.backend.url", backend);
        }
    }

    // ---- helpers ----

    /** The titles of the stand-in's screens, in the order the server gives them. */
    private static List<String> standInScreenTitles() throws Exception {
        // Reads the REST data file relative to the working directory, which the tests must be run
        // from.
        JsonArray screens = new JsonParser().parse(new InputStreamReader(
                new FileInputStream("stubs/rest/data/screens.json"), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("screens");
        List<JsonObject> sorted = new ArrayList<>();
        for (JsonElement screen : screens) {
            sorted.add(screen.getAsJsonObject());
        }
        // Sorts ascending by the order field, for example orders 3, 1, 2 give the second, third,
        // then first screen.
        Collections.sort(sorted, (a, b) -> a.get("order").getAsInt() - b.get("order").getAsInt());
        List<String> titles = new ArrayList<>();
        for (JsonObject screen : sorted) {
            titles.add(screen.get("title").getAsString());
        }
        return titles;
    }

    private static Fragment current(HomeActivity home) {
        // The tab that is showing is whatever fragment sits in the fragment container.
        return home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static BlocksAdapter adapter(Fragment fragment) {
        // Any fragment that is not a feed fragment is cast to a block fragment.
        return fragment instanceof FeedScreenFragment ? ((FeedScreenFragment) fragment).adapter : ((BlockScreenFragment) fragment).adapter;
    }

    /** Scrolls the tab's list to the block (or notice) with the id and returns its holder. */
    static RecyclerView.ViewHolder holder(HomeActivity home, long id) {
        Fragment fragment = current(home);
        RecyclerView list = fragment instanceof FeedScreenFragment ? ((FeedScreenFragment) fragment).mRecyclerView : ((BlockScreenFragment) fragment).mRecyclerView;
        List<Block> blocks = adapter(fragment).blocks;
        for (int i = 0; i < blocks.size(); i++) {
            Block block = blocks.get(i);
            // A row matches either its block id or the id of the notice it carries.
            if (block.getId() == id || (block.getNotice() != null && block.getNotice().getId() == id)) {
                list.scrollToPosition(i);
                // Scrolling alone does not bind the row; the settle lets the list lay it out,
                // since findViewHolderForAdapterPosition returns null for a row not laid out.
                AppHost.settle(home, 300);
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                assertNotNull("block " + id, holder);
                return holder;
            }
        }
        // Thrown when no block or notice has the id, with the loaded blocks listed in the message.
        throw new AssertionError("no block " + id + " in " + blocks);
    }

    private static Intent clickBlock(HomeActivity home, long id) {
        RecyclerView.ViewHolder holder = holder(home, id);
        holder.itemView.performClick();
        AppHost.settle(home, 300);
        return started(home);
    }

    private static Intent clickText(HomeActivity home, long blockId, String text) {
        View view = find(holder(home, blockId).itemView, text);
        assertNotNull(text, view);
        // The text itself is often not clickable, so the walk climbs to the nearest clickable
        // parent, which holds the listener.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppHost.settle(home, 300);
        return started(home);
    }

    private static View find(View view, String text) {
        // Compares trimmed text, so padding spaces in a label still match; the search is
        // depth-first and returns the first match.
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static Intent started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Some screens are started from the application context rather than from the activity, so
        // that queue is checked when the activity's is empty.
        return next != null ? next : shadowOf(AppHost.app()).getNextStartedActivity();
    }

    private static Intent resolve(Intent intent) {
        ResolveInfo info = AppHost.app().getPackageManager().resolveActivity(intent, 0);
        // Fails when no activity in the app handles the link, naming the link's data.
        assertNotNull(String.valueOf(intent.getData()), info);
        // Copies the intent and adds the resolved class, so the link can be launched as an
        // explicit intent.
        return new Intent(intent).setClassName(info.activityInfo.packageName, info.activityInfo.name);
    }

    private static void assertOpens(Activity from, Intent intent, Class<?> screen) {
        assertNotNull("nothing opened for " + screen.getSimpleName(), intent);
        // Checks only the target class named by the intent; the screen is not launched.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }
}
