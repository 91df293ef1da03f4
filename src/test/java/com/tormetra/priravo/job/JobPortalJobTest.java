/*
 * Drives the job portal screen under Robolectric and checks its three tabs, the vacancy search and
 * filters, and the detail screens that a row opens. Each test starts with open(), which launches
 * the activity and lets it settle for four seconds. list() then reaches a tab's RecyclerView by
 * its fragment index: 0 holds vacancies, 1 profiles and 2 stories, going by what the tests assert
 * on each. texts() and collect() flatten a view tree into the trimmed text of its visible
 * TextViews, and names() reads the vacancy-name field of the rows currently attached, so both see
 * only laid-out rows, not the adapter's whole data. The @Before hook registers services before any
 * screen opens, and the @After hook drains the main looper.
 */
package com.tormetra.priravo.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tormetra.priravo.AppHost;
import com.tormetra.priravo.R;
import com.tormetra.priravo.ui.activity.ArticleDetailActivity;
import com.tormetra.priravo.ui.activity.jobs.JobPortalMainActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The job portal, against the EverestDB and REST stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class JobPortalJobTest {

    @Before
    public void bindServices() throws Exception {
        // Runs before each test so the services the screens bind to are registered before open()
        // starts any activity.
        AppHost.registerBoundServices();
    }

    @After
    public void idle() {
        // Runs whatever is still queued on the main looper, so callbacks posted by one test don't
        // run in the next test's state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void frame(Activity screen, long millis) {
        // Settles for the given time, then advances the main looper a further 100 ms so callbacks
        // posted during the settle run before the caller asserts.
        AppHost.settle(screen, millis);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }

    static RecyclerView list(JobPortalMainActivity main, int tab) {
        // The tab is the index into getFragments(), not a pager position, and that fragment's view
        // must already exist or getView() returns null.
        return main.getSupportFragmentManager().getFragments().get(tab).getView().findViewById(R.id.recycler_view);
    }

    static List<String> texts(View root) {
        // Texts come depth-first, parent before children, so index 0 is the first visible text of
        // the first laid-out row; the stories test relies on this order.
        List<String> out = new java.util.ArrayList<>();
        collect(root, out);
        return out;
    }

    static void collect(View v, List<String> out) {
        // Only the view's own visibility is checked, so a visible child inside a hidden parent is
        // still added; trimming lets exact matches ignore padding spaces.
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) out.add(String.valueOf(((TextView) v).getText()).trim());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    static JobPortalMainActivity open() throws Exception {
        // Built from an explicit intent, then given four seconds so the tabs have loaded before
        // any test asserts on them.
        JobPortalMainActivity main = (JobPortalMainActivity) AppHost.open(new Intent(AppHost.app(), JobPortalMainActivity.class));
        frame(main, 4000);
        return main;
    }

    @Test
    public void tabsListTheStandInsDataAndStoriesPageAndOpen() throws Exception {
        JobPortalMainActivity main = open();
        // Each tab is expected to hold four rows, and the first story's text is compared exactly,
        // so the order in which stories arrive matters.
        assertEquals(4, list(main, 0).getAdapter().getItemCount());
        assertTrue(texts(list(main, 0)).toString(), texts(list(main, 0)).contains("Manufacturing Worker"));
        assertEquals(4, list(main, 1).getAdapter().getItemCount());
        assertTrue(texts(list(main, 1)).contains("Hotel Housekeeping (Malaysia, Qatar)"));
        RecyclerView stories = list(main, 2);
        assertEquals(4, stories.getAdapter().getItemCount());
        assertEquals("Savings that built a school", texts(stories).get(0));

        stories.scrollBy(0, 2000);
        // the stand-in's one page of stories has come, so reaching its end asks for no more
        SwipeRefreshLayout storiesSpinner = main.getSupportFragmentManager().getFragments().get(2).getView().findViewById(R.id.swipe_refresh_layout);
        assertFalse(storiesSpinner.isRefreshing());
        // Settles after the scroll so the rows laid out at the end are bound before one is
        // clicked.
        frame(main, 2000);
        // Clicks the holder inside the last attached row; the started intent is read from the
        // shadow and followed, so the article screen runs and loads its text.
        stories.getChildAt(stories.getChildCount() - 1).findViewById(R.id.holder).performClick();
        Intent story = shadowOf(main).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), story.getComponent().getClassName());
        Activity post = AppHost.follow(story, 2000);
        assertTrue(AppHost.visibleTexts(post).toString(), AppHost.visibleTexts(post).contains("From Doha to a dairy farm"));
    }

    @Test
    public void searchAndFiltersNarrowTheVacancies() throws Exception {
        JobPortalMainActivity main = open();
        // Submitting the query runs the search; the country filter applied next narrows that
        // result further, so "cook" together with Qatar is expected to leave nothing, the empty
        // message and a toast.
        main.vacancySearch.setQuery("cook", true);
        frame(main, 2000);
        assertEquals(Arrays.asList("Cook"), names(main));

        // countries is the activity's list behind the spinner, so indexOf gives the spinner
        // position; a name missing from it would pass -1.
        main.countryFilter.setSelection(main.countries.indexOf("Qatar"));
        frame(main, 2000);
        assertEquals(0, list(main, 0).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.txtEmptyMsg).getVisibility());
        assertTrue(AppHost.visibleTexts(main).toString(), AppHost.visibleTexts(main).contains("Nothing to show here yet."));
        assertEquals("रोजगारीहरू भेटिएन", ShadowToast.getTextOfLatestToast());

        // Clears the query without submitting it; the country selection made above is left as it
        // was when the skill filter changes.
        main.vacancySearch.setQuery("", false);
        main.skillFilter.setSelection(Arrays.asList(JobPortalMainActivity.skillLevels).indexOf("Unskilled"));
        frame(main, 2000);
        assertEquals(Arrays.asList("Cleaner"), names(main));
    }

    @Test
    public void vacancyAndProfileOpenTheirDetailWithRelatedItems() throws Exception {
        JobPortalMainActivity main = open();
        // Clicks the first attached row of the first two tabs in turn and opens each started
        // intent as its own activity, so the detail screens load their related items.
        list(main, 0).getChildAt(0).performClick();
        Activity vacancy = AppHost.open(shadowOf(main).getNextStartedActivity());
        frame(vacancy, 2000);
        List<String> rows = allRows(vacancy);
        // the vacancy with the profile it belongs to (EverestDB app/job_profile)
        assertTrue(rows.toString(), rows.contains("EPS employer (assigned after selection)")
                && rows.contains("Machine operation, assembly and packing in Korean manufacturing companies under the Employment Permit System."));
        list(main, 1).getChildAt(0).performClick();
        Activity profile = AppHost.open(shadowOf(main).getNextStartedActivity());
        frame(profile, 2000);
        rows = allRows(profile);
        // the profile with its vacancies and salary ranges
        assertTrue(rows.toString(), rows.contains("Room Attendant") && rows.contains("1,500 - 1,800 MYR"));
    }

    /** The texts of every row of the screen's list, scrolling through it. */
    static List<String> allRows(Activity screen) {
        // Uses the first RecyclerView found depth-first in the window, scrolls one list height per
        // pass for ten passes and keeps each text once, in first-seen order; a list longer than
        // ten heights is cut short.
        RecyclerView r = find(screen.getWindow().getDecorView(), RecyclerView.class);
        List<String> out = new java.util.ArrayList<>();
        for (int pass = 0; pass < 10; pass++) {
            for (String t : texts(r)) if (!out.contains(t)) out.add(t);
            r.scrollBy(0, r.getHeight());
            frame(screen, 100);
        }
        return out;
    }

    static <T extends View> T find(View v, Class<T> type) {
        // Depth-first search that returns the first view, the root included, that is an instance
        // of type, or null when none is.
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(((ViewGroup) v).getChildAt(i), type);
            if (t != null) return t;
        }
        return null;
    }

    static List<String> names(JobPortalMainActivity main) {
        List<String> names = new java.util.ArrayList<>();
        RecyclerView r = list(main, 0);
        // Only rows attached to the RecyclerView are read, and every row must hold a
        // txtVacancyName TextView or the cast fails.
        for (int i = 0; i < r.getChildCount(); i++) {
            names.add(String.valueOf(((TextView) r.getChildAt(i).findViewById(R.id.txtVacancyName)).getText()));
        }
        return names;
    }
}
