/*
 * Drives the destination parts of the app as a returning user whose saved country is Qatar. It
 * covers the Destinations tab and a country's screen, Home's country widget (block 17), a
 * country's radio block, the about and contact pages, the web view and the full-size QR image with
 * its shared file. start() writes the preferences before any screen opens, and each test reaches
 * Home through home(). The helpers search the view tree depth first; click climbs to a clickable
 * ancestor and returns the intent that the tap started.
 */
package com.tormetra.priravo.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tormetra.model.Block;
import com.tormetra.priravo.AppHost;
import com.tormetra.priravo.R;
import com.tormetra.priravo.podcastNew.activity.PodcastMainActivity;
import com.tormetra.priravo.ui.activity.DestinationDetailActivity;
import com.tormetra.priravo.ui.activity.FullImageViewActivity;
import com.tormetra.priravo.ui.activity.HomeActivity;
import com.tormetra.priravo.ui.activity.PlaceDetailActivity;
import com.tormetra.priravo.ui.activity.webBrowser.WebViewActivity;
import com.tormetra.priravo.ui.adapter.BlocksAdapter;
import com.tormetra.priravo.ui.fragment.BlockScreenFragment;
import com.tormetra.priravo.util.ShareUtils;

import androidx.core.content.FileProvider;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Destinations, the country widget, about and contact, web pages and images. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DestinationJobTest {

    /**
     * The preferences are written before any activity opens, so every screen built in a test sees
     * the returning-user flag and the Qatar location.
     */
    @Before
    public void start() throws Exception {
        AppHost.registerBoundServices();
        // A returning user who chose Qatar on onboarding's country page ("id,title,english title").
        AppHost.app().getSharedPreferences("nrna_app_preferences", Context.MODE_PRIVATE).edit()
                .putBoolean("first-launch", false).putString("location", "3,कतार,Qatar").commit();
    }

    /**
     * Fails here, naming the screen reached, when the launcher doesn't end on HomeActivity, rather
     * than failing later in a cast.
     */
    private static HomeActivity home() throws Exception {
        Activity screen = AppHost.follow(AppHost.launcherIntent(), 4000);
        assertTrue(screen.getClass().getName(), screen instanceof HomeActivity);
        return (HomeActivity) screen;
    }

    @Test
    public void destinationsListCountriesAndACountryShowsItsBlocks() throws Exception {
        HomeActivity home = home();
        for (int i = 0; i < home.bottomTabLayout.getTabCount(); i++) {
            if ("Destinations".equals(String.valueOf(home.bottomTabLayout.getTabAt(i).getText()))) {
                // A TabLayout holds its tab views in its first child, so tab i is child i of that
                // strip. Tapping the view goes through the tab's own click handling.
                AppHost.tap(home, ((ViewGroup) home.bottomTabLayout.getChildAt(0)).getChildAt(i));
            }
        }
        AppHost.settle(home, 2000);
        List<String> texts = AppHost.visibleTexts(home);
        // All three country names must be visible after the settle. On failure the message prints
        // every visible text.
        assertTrue(texts.toString(), texts.contains("कतार") && texts.contains("मलेसिया") && texts.contains("कुवेत"));

        // click only returns the intent that the tap started; follow then opens it so that the
        // Qatar screen's texts can be read.
        Intent detail = click(home, home.getWindow().getDecorView(), "कतार");
        assertEquals(DestinationDetailActivity.class.getName(), detail.getComponent().getClassName());
        Activity qatar = AppHost.follow(detail, 3000);
        texts = AppHost.visibleTexts(qatar);
        assertTrue(texts.toString(), texts.contains("Qatar news") && texts.contains("Places in Qatar"));
        assertTrue(texts.toString(), texts.contains("New minimum wage in Qatar"));
        // Only the intent's target is checked; the place screen is never opened.
        Intent place = click(qatar, qatar.getWindow().getDecorView(), "Nepal embassy, Doha");
        assertEquals(PlaceDetailActivity.class.getName(), place.getComponent().getClassName());
    }

    @Test
    public void countryWidgetShowsTheChosenCountrysDateWeatherAndRate() throws Exception {
        HomeActivity home = home();
        BlockScreenFragment blocks = (BlockScreenFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        List<Block> list = blocks.adapter.blocks;
        // The widget's position is found by block id, not by a fixed index, so the test still
        // holds if the block order changes.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId() == 17) {
                ((androidx.recyclerview.widget.LinearLayoutManager) blocks.mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(i, 0);
            }
        }
        AppHost.settle(home, 3000);
        List<String> texts = AppHost.visibleTexts(home);
        assertTrue(texts.toString(), texts.contains("Qatar"));
        // The rate line has the form "QAR 1 = NPR 36.62": one unit of the saved country's
        // currency, in rupees.
        assertTrue(texts.toString(), texts.contains("QAR 1 = NPR 36.62"));
        assertTrue(texts.toString(), texts.contains("33 °C"));
    }

    @Test
    public void countryWidgetOfAUserStayingInNepalShowsNoRate() throws Exception {
        // This overrides the location written in start() before Home opens. With Nepal chosen, no
        // visible text may contain "= NPR".
        AppHost.app().getSharedPreferences("nrna_app_preferences", Context.MODE_PRIVATE).edit()
                .putString("location", "1,नेपाल,Nepal").commit();
        HomeActivity home = home();
        countryWidget(home);
        List<String> texts = AppHost.visibleTexts(home);
        assertTrue(texts.toString(), texts.stream().noneMatch(text -> text.contains("= NPR")));
    }

    @Test
    public void scrollingHomeFastPastTheCountryWidgetAndBackKeepsIt() throws Exception {
        HomeActivity home = home();
        RecyclerView list = ((BlockScreenFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragment_container)).mRecyclerView;
        // down past the widget and back up before the next frame
        list.scrollBy(0, 20000);
        list.scrollBy(0, -20000);
        // Settling only after both scrolls means the widget leaves and returns with no layout in
        // between. countryWidget then brings it back to the top, and the country and rate must
        // still show.
        AppHost.settle(home, 500);
        countryWidget(home);
        List<String> texts = AppHost.visibleTexts(home);
        assertTrue(texts.toString(), texts.contains("Qatar") && texts.contains("QAR 1 = NPR 36.62"));
    }

    @Test
    public void aCountrysRadioBlockOpensTheRadio() throws Exception {
        HomeActivity home = home();
        AppHost.tap(home, countryWidget(home));
        // Tapping the widget opens Qatar's detail screen. The radio block is the adapter's last
        // item, so it is scrolled to and settled before its holder is read.
        DestinationDetailActivity qatar = (DestinationDetailActivity) AppHost.follow(HomeJobTest.started(home), 3000);
        int last = qatar.adapter.getItemCount() - 1;
        qatar.mRecyclerView.scrollToPosition(last);
        AppHost.settle(qatar, 300);
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, which
        // is why the scroll and settle above come first.
        AppHost.tap(qatar, ((BlocksAdapter.RadioHolder) qatar.mRecyclerView.findViewHolderForAdapterPosition(last)).binding.card);
        assertEquals(PodcastMainActivity.class.getName(), HomeJobTest.started(qatar).getComponent().getClassName());
    }

    @Test
    public void aboutAndContactShowTheServersTextAndTheAppVersion() throws Exception {
        HomeActivity home = home();
        // performIdentifierAction runs the drawer's menu item as a tap would, without opening the
        // drawer.
        home.mNavigationView.getMenu().performIdentifierAction(HomeActivity.NAV_ABOUT, 0);
        Activity about = AppHost.follow(HomeJobTest.started(home), 3000);
        // page reads the HTML last passed to the screen's WebView through loadDataWithBaseURL, so
        // the server's text is checked as sent, not as drawn.
        assertTrue(page(about).contains("Priravo helps people who work abroad: news, jobs, training and services."));
        assertTrue(AppHost.visibleTexts(about).toString(), AppHost.visibleTexts(about).contains("1.0"));

        home.mNavigationView.getMenu().performIdentifierAction(HomeActivity.NAV_CONTACT, 0);
        Activity contact = AppHost.follow(HomeJobTest.started(home), 3000);
        assertTrue(page(contact).contains("Write to help@priravo.example"));
    }

    @Test
    public void aLinkOpensInTheWebViewWithItsTitleAndHandsOnToABrowser() throws Exception {
        Activity from = home();
        WebViewActivity.start(from, "https://priravo.example/notice/501", "Office closed on Friday");
        WebViewActivity web = (WebViewActivity) AppHost.open(HomeJobTest.started(from));
        assertEquals("Office closed on Friday", String.valueOf(web.getSupportActionBar().getTitle()));
        assertEquals("https://priravo.example/notice/501", shadowOf(web.webView).getLastLoadedUrl());
        // The menu item must hand the same URL on in an ACTION_VIEW intent.
        shadowOf(web).clickMenuItem(R.id.action_open_in_browser);
        Intent browser = HomeJobTest.started(web);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse("https://priravo.example/notice/501"), browser.getData());
    }

    @Test
    public void aQrCodeIsDrawnFromItsUrlZoomableAndSharedAsAFile() throws Exception {
        Intent intent = new Intent(AppHost.app(), FullImageViewActivity.class)
                .putExtra("url", "https://backend.example/certificates/c-1").putExtra("is-qr-code", true);
        FullImageViewActivity image = (FullImageViewActivity) AppHost.open(intent);
        Bitmap code = ((BitmapDrawable) image.photoView.getDrawable()).getBitmap();
        assertEquals(code.getWidth(), code.getHeight());
        int black = 0;
        // Samples every fourth pixel across a row a quarter of the way down. There must be some
        // opaque black but fewer black samples than there are samples: with a 400 px code, 100
        // samples must give 1 to 99 black. This rules out a blank image and a solid black one.
        for (int x = 0; x < code.getWidth(); x += 4) {
            black += code.getPixel(x, code.getHeight() / 4) == 0xFF000000 ? 1 : 0;
        }
        assertTrue(black > 0 && black < code.getWidth() / 4);
        assertTrue(image.photoView.isZoomable());

        // FileProvider keeps the paths it read in a static map; Android starts each process with
        // it empty, this JVM keeps it from the tests before (with their data folders).
        Field cache = FileProvider.class.getDeclaredField("sCache");
        // sCache is private, so reflection is needed to reach it and clear it before the share
        // writes its file.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        // The asserts below require a URI under the app's FileProvider authority, with the path
        // /images/<name>, and a matching non-empty file in the files folder's images directory.
        Uri shared = ShareUtils.captureViewToUri(image.photoView, image);
        assertEquals("com.tormetra.priravo.fileProvider", shared.getAuthority());
        File file = new File(new File(image.getFilesDir(), "images"), shared.getLastPathSegment());
        assertEquals("/images/" + file.getName(), shared.getPath());
        assertTrue(file.length() > 0);
    }

    // ---- helpers ----

    /** Scrolls Home's country widget (block 17) to the top of the list and returns its row. */
    private static View countryWidget(HomeActivity home) {
        // Stops at the first block whose id is 17. The 3000 ms settle lets the row be laid out so
        // its holder is not null; if no block has that id, the test fails.
        BlockScreenFragment blocks = (BlockScreenFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        for (int i = 0; i < blocks.adapter.blocks.size(); i++) {
            if (blocks.adapter.blocks.get(i).getId() == 17) {
                ((androidx.recyclerview.widget.LinearLayoutManager) blocks.mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                AppHost.settle(home, 3000);
                return blocks.mRecyclerView.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        throw new AssertionError("no country widget");
    }

    private static String page(Activity activity) {
        WebView web = find(activity.getWindow().getDecorView(), WebView.class);
        assertNotNull(web);
        return String.valueOf(shadowOf(web).getLastLoadDataWithBaseURL().data);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // The view itself is checked before its children, so a matching ViewGroup wins over
        // anything inside it. Returns null when nothing in the tree matches.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Intent click(Activity activity, View root, String text) {
        View view = findText(root, text);
        assertNotNull(text, view);
        // A label usually sits inside a clickable row, so the search climbs parents until one
        // takes clicks; that ancestor's handler is what starts the next screen.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppHost.settle(activity, 300);
        // A null here means the tap started no activity within the 300 ms settle.
        Intent next = HomeJobTest.started(activity);
        assertNotNull("nothing opened from " + text, next);
        return next;
    }

    static View findText(View view, String text) {
        // A view that is not VISIBLE hides its whole subtree, so none of its descendants can
        // match.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The text is trimmed and then compared exactly: padding spaces still match, but a longer
        // label that contains the text does not.
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
