/*
 * Runs the first-launch onboarding under Robolectric: answering all six pages, skipping, and later
 * editing the answers from the home screen's user-info tab. The pages sit in a ViewPager. next()
 * taps a page's button, advances the main looper one second and calls computeScroll so the pager
 * reaches the new page, and page() finds a page's fragment by type. answer() fills the pages in
 * fixed order (name, country, gender, birthday, district, abroad), so the pager must be on the
 * name page or, with a null name, on the country page. Results are checked in the shared
 * preferences, in the user info the back-end stored and in the topic queue that topicStore()
 * reaches by reflection.
 */
package com.tormetra.priravo.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.google.firebase.iid.FirebaseInstanceId;
import com.tormetra.data.executor.JobExecutor;
import com.tormetra.model.UserInfoModel;
import com.tormetra.priravo.AppHost;
import com.tormetra.priravo.MyApplication;
import com.tormetra.priravo.R;
import com.tormetra.priravo.ui.activity.HomeActivity;
import com.tormetra.priravo.ui.activity.OnBoardActivity;
import com.tormetra.priravo.ui.fragment.FavouritePostFragment;
import com.tormetra.priravo.ui.fragment.UserAccountFragment;
import com.tormetra.priravo.ui.fragment.UserInfoFragment;
import com.tormetra.priravo.ui.fragment.onboarding.AbroadQuestionFragment;
import com.tormetra.priravo.ui.fragment.onboarding.BirthdayFragment;
import com.tormetra.priravo.ui.fragment.onboarding.CountryFragment;
import com.tormetra.priravo.ui.fragment.onboarding.GenderFragment;
import com.tormetra.priravo.ui.fragment.onboarding.OriginalLocationFragment;
import com.tormetra.priravo.ui.fragment.onboarding.UserNameFragment;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadPoolExecutor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The first launch's onboarding, from the app's start against the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingJobTest {

    @Before
    public void bindServices() throws Exception {
        AppHost.registerBoundServices();
        // commit() writes synchronously, so the topic queue is empty before the test launches
        // anything and holds only that test's operations.
        topicStore().edit().clear().commit();
    }

    @Test
    public void answeringAllSixSavesSendsSubscribesAndGoesHome() throws Exception {
        // The country page offers the back-end's list whichever comes back first. First the fetch:
        // the app's background threads are busy but one, so the page's read of the shipped list
        // waits in line behind the slow fetch.
        ThreadPoolExecutor pool = ((JobExecutor) ((MyApplication) AppHost.app()).getApplicationComponent().threadExecutor()).threadPoolExecutor;
        CountDownLatch busy = new CountDownLatch(1);
        // Queues INITIAL_POOL_SIZE - 1 tasks that block on the latch, leaving one thread free;
        // with a pool of 3, for example, two tasks wait and one thread is left to the slow fetch.
        for (int i = 1; i < JobExecutor.INITIAL_POOL_SIZE; i++) {
            pool.execute(() -> {
                try {
                    busy.await();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            });
        }
        // Launches with the countries call delayed 3 s; the latch is released only after the
        // launch returns, so the blocked threads stay busy throughout.
        OnBoardActivity onBoard = launchWithSlowCountries(3000);
        busy.countDown();
        List<String> offered = page(onBoard, CountryFragment.class).items;
        assertTrue(offered.toString(), offered.contains("7,जापान,Japan"));
        // Backs out of the onboarding so the second launch starts from its first page.
        onBoard.onBackPressed();
        // The user clears the app's cache; now the fetch comes back after the page's read.
        for (File kept : new File(AppHost.app().getCacheDir(), "data-cache").listFiles()) {
            kept.delete();
        }
        // The second launch has a 1.5 s delay and an empty cache, and the country page must still
        // end up with the back-end's list.
        onBoard = launchWithSlowCountries(1500);

        UserNameFragment name = page(onBoard, UserNameFragment.class);
        assertTrue(AppHost.visibleTexts(onBoard).toString(), AppHost.visibleTexts(onBoard).contains("Next"));
        next(onBoard, name.btnNext); // empty name: the page stays
        assertEquals(0, onBoard.mQuestionPager.getCurrentItem());
        name.etUserName.setText("Sita Onboard");
        next(onBoard, name.btnNext);
        CountryFragment country = page(onBoard, CountryFragment.class);
        assertTrue(country.items.toString(), country.items.contains("7,जापान,Japan")); // served by the back-end only
        next(onBoard, country.btnNext); // no country picked: the page stays
        assertEquals(1, onBoard.mQuestionPager.getCurrentItem());
        // A birth year 35 years back, on 1 January, gives an age of 35 on any day of the current
        // year, which the topic check below expects as the 30-to-40 band.
        int year = Calendar.getInstance().get(Calendar.YEAR) - 35;
        // The name is null because the name page is already answered; district 2 is a spinner
        // position.
        answer(onBoard, null, "2,मलेसिया,Malaysia", "Male", year, 2, "Yes");
        assertTrue(onBoard.isFinishing());

        // Finishing the onboarding starts the home screen, and following that intent runs it.
        Activity home = AppHost.follow(shadowOf(onBoard).getNextStartedActivity(), 3000);
        assertTrue(home instanceof HomeActivity);
        SharedPreferences prefs = AppHost.app().getSharedPreferences("nrna_app_preferences", 0);
        assertEquals("Sita Onboard", prefs.getString("username", null));
        assertEquals("2,मलेसिया,Malaysia", prefs.getString("location", null));
        assertEquals("Male", prefs.getString("gender", null));
        Calendar born = Calendar.getInstance();
        // The birthday is stored in milliseconds and only its year is compared; the district is
        // stored as the spinner position.
        born.setTimeInMillis(prefs.getLong("birthday", 0));
        assertEquals(year, born.get(Calendar.YEAR));
        assertEquals(2, prefs.getInt("original-district", -1));
        assertEquals("Yes", prefs.getString("past-work-status", null));
        assertFalse(prefs.getBoolean("first-launch", true));
        assertTrue(prefs.getBoolean("user-info-sent", false));

        // Reads the stored user info over HTTP from the back-end given by the priravo.backend.url
        // system property.
        String stored = get("/v1/users/info");
        assertTrue(stored, stored.contains("Sita Onboard") && stored.contains("मलेसिया"));
        String topics = topicStore().getString("topic_operation_queue", "");
        // Each topic operation is queued as "S!" plus the topic name: one for gender, one for the
        // country and one for the age band.
        assertTrue(topics, topics.contains("S!male") && topics.contains("S!d_Malaysia") && topics.contains("S!between_30_and_40"));

        // With first-launch now false, a fresh launch must go straight to the home screen.
        assertTrue(AppHost.follow(AppHost.launcherIntent(), 500) instanceof HomeActivity);
    }

    @Test
    public void skipGoesHomeWithTheDefaults() throws Exception {
        OnBoardActivity onBoard = (OnBoardActivity) AppHost.follow(AppHost.launcherIntent(), 1500);
        assertTrue(AppHost.visibleTexts(onBoard).contains("Skip"));
        // Skip is expected to leave the name unset and the location at its default, while still
        // marking the first launch as done and the user info as sent.
        AppHost.tap(onBoard, onBoard.skipButton);
        Activity home = AppHost.follow(shadowOf(onBoard).getNextStartedActivity(), 3000);
        assertTrue(home instanceof HomeActivity);
        SharedPreferences prefs = AppHost.app().getSharedPreferences("nrna_app_preferences", 0);
        assertFalse(prefs.getBoolean("first-launch", true));
        assertEquals("Nepal", ((HomeActivity) home).getAppPreferences().getLocation());
        assertEquals(null, prefs.getString("username", null));
        assertTrue(prefs.getBoolean("user-info-sent", false));
    }

    @Test
    public void editFromTheUserInfoTabShowsTheChangedAnswers() throws Exception {
        OnBoardActivity first = (OnBoardActivity) AppHost.follow(AppHost.launcherIntent(), 1500);
        UserNameFragment name = page(first, UserNameFragment.class);
        // Answers only the name page, then skips, so the home screen starts with the name alone.
        name.etUserName.setText("Ram");
        next(first, name.btnNext);
        AppHost.tap(first, first.skipButton);
        HomeActivity home = (HomeActivity) AppHost.follow(shadowOf(first).getNextStartedActivity(), 3000);

        UserInfoFragment info = userInfoTab(home);
        assertTrue(AppHost.visibleTexts(home).toString(), AppHost.visibleTexts(home).contains("Ram"));
        info.getView().findViewById(R.id.user_info_edit).performClick();
        // The edit button starts a screen for a result, carrying is_exit and the current answers
        // as a UserInfoModel.
        ShadowActivity.IntentForResult edit = shadowOf(home).getNextStartedActivityForResult();
        assertTrue(edit.intent.getBooleanExtra("is_exit", false));
        assertEquals("Ram", ((UserInfoModel) edit.intent.getSerializableExtra("user_info_model")).getName());

        OnBoardActivity onBoard = (OnBoardActivity) AppHost.open(edit.intent);
        // In this mode Skip is hidden, and finishing must return RESULT_OK instead of starting
        // home; the loop drains every started intent to check that none opens home.
        assertEquals(View.GONE, onBoard.skipButton.getVisibility());
        answer(onBoard, "Ram Bahadur", "4,साउदी अरेबिया,Saudi Arabia", "Male", 1990, 1, "No");
        assertTrue(onBoard.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(onBoard).getResultCode());
        for (Intent next; (next = shadowOf(onBoard).getNextStartedActivity()) != null; ) {
            assertFalse(next.toString(), next.getComponent().getClassName().equals(HomeActivity.class.getName()));
        }

        // Delivers the result to the home screen, which must then show the changed name, country
        // and abroad answer.
        shadowOf(home).receiveResult(edit.intent, Activity.RESULT_OK, null);
        AppHost.settle(home, 300);
        List<String> texts = AppHost.visibleTexts(home);
        assertTrue(texts.toString(), texts.contains("Ram Bahadur") && texts.contains("साउदी अरेबिया") && texts.contains("No"));
    }

    /** Opens the home screen's account tab and its user info page. */
    static UserInfoFragment userInfoTab(HomeActivity home) {
        return (UserInfoFragment) accountTab(home, 1);
    }

    /** Opens the home screen's account tab ("Me", from the server's screens) and its page. */
    static Fragment accountTab(HomeActivity home, int page) {
        // Finds the account tab by its "Me" text rather than by position, since the tabs come from
        // the server.
        for (int i = 0; i < home.bottomTabLayout.getTabCount(); i++) {
            if ("Me".equals(String.valueOf(home.bottomTabLayout.getTabAt(i).getText()))) {
                home.bottomTabLayout.getTabAt(i).select();
            }
        }
        AppHost.settle(home, 500);
        // The account fragment is whatever sits in the home screen's fragment container after the
        // tab switch.
        UserAccountFragment account = (UserAccountFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        account.mTabs.getTabAt(page).select();
        AppHost.settle(home, 500);
        // Page 0 must resolve to a FavouritePostFragment and any other page to a UserInfoFragment.
        // Only a resumed one is returned, so a page that is held but not shown is passed over.
        for (Fragment fragment : account.getChildFragmentManager().getFragments()) {
            if (fragment.isResumed() && (page == 0 ? fragment instanceof FavouritePostFragment : fragment instanceof UserInfoFragment)) {
                return fragment;
            }
        }
        throw new AssertionError("no account page " + page);
    }

    /** Answers the pages from the current one on (a null name leaves the name page as it is). */
    static void answer(OnBoardActivity onBoard, String name, String country, String gender, int year, int district, String abroad) {
        if (name != null) {
            UserNameFragment page = page(onBoard, UserNameFragment.class);
            page.etUserName.setText(name);
            next(onBoard, page.btnNext);
        }
        CountryFragment countryPage = page(onBoard, CountryFragment.class);
        // indexOf on the page's own items gives the spinner position of the country string, and
        // the short settle lets the selection callback run before Next.
        countryPage.spinnerCountry.setSelection(countryPage.items.indexOf(country));
        AppHost.settle(onBoard, 100);
        next(onBoard, countryPage.btnNext);

        GenderFragment genderPage = page(onBoard, GenderFragment.class);
        check(genderPage.mRadioGroupGender, gender);
        next(onBoard, genderPage.mButtonNext);

        BirthdayFragment birthday = page(onBoard, BirthdayFragment.class);
        // Tapping the birthday field opens a DatePickerDialog; the date is set to 1 January of the
        // year and confirmed with the positive button.
        AppHost.tap(onBoard, birthday.mTextViewBirthday);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, Calendar.JANUARY, 1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.settle(onBoard, 100);
        next(onBoard, birthday.mButtonNext);

        OriginalLocationFragment districtPage = page(onBoard, OriginalLocationFragment.class);
        districtPage.mSpinner.setSelection(district);
        next(onBoard, districtPage.mButtonNext);

        AbroadQuestionFragment abroadPage = page(onBoard, AbroadQuestionFragment.class);
        check(abroadPage.mRadioGroupPreviousWorkStatus, abroad);
        next(onBoard, abroadPage.mButtonNext);
    }

    /** The first launch, with the back-end's country list coming back late. */
    static OnBoardActivity launchWithSlowCountries(long millis) throws Exception {
        // Sets the back-end's delay for /v1/countries, then follows the launch for the delay plus
        // one second.
        TrainingJobTest.standIn("/standin/latency?path=/v1/countries&ms=" + millis);
        try {
            return (OnBoardActivity) AppHost.follow(AppHost.launcherIntent(), millis + 1000);
        } finally {
            // The finally block resets the delay to 0 even when the launch throws, so later
            // requests aren't slowed.
            TrainingJobTest.standIn("/standin/latency?path=/v1/countries&ms=0");
        }
    }

    /** Taps a page's next button and lets the pager scroll to the page it opens. */
    static void next(OnBoardActivity onBoard, View button) {
        AppHost.tap(onBoard, button);
        // One second of looper time lets the tap's handlers and the pager's scroll animation run.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        onBoard.mQuestionPager.computeScroll(); // what the window's next frame does; Robolectric draws none
    }

    static <T extends Fragment> T page(OnBoardActivity activity, Class<T> type) {
        // Searches every fragment the activity's manager holds, not only the one on screen, and
        // returns the first of the type.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no page " + type.getSimpleName() + " at " + activity.mQuestionPager.getCurrentItem());
    }

    static void check(RadioGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            // Matches a radio button by its exact label, and an AssertionError names any option
            // that is not found.
            if (group.getChildAt(i) instanceof RadioButton && text.equals(((RadioButton) group.getChildAt(i)).getText().toString())) {
                group.check(group.getChildAt(i).getId());
                return;
            }
        }
        throw new AssertionError("no option " + text);
    }

    /**
     * The preferences where FirebaseInstanceId queues topic operations ("S!topic"). It keeps one
     * store per process, made with the first app's context; in this JVM that is the first test's.
     */
    static SharedPreferences topicStore() throws Exception {
        // getInstance() runs first so the static field that holds the store is set before it is
        // read.
        FirebaseInstanceId.getInstance();
        // Uses field types, not names: it takes the first static field typed from
        // com.google.firebase.iid and, on its value, the first SharedPreferences field.
        for (Field field : FirebaseInstanceId.class.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType().getName().startsWith("com.google.firebase.iid.")) {
                field.setAccessible(true);
                Object store = field.get(null);
                for (Field preferences : store.getClass().getDeclaredFields()) {
                    if (preferences.getType() == SharedPreferences.class) {
                        preferences.setAccessible(true);
                        return (SharedPreferences) preferences.get(store);
                    }
                }
            }
        }
        throw new AssertionError("no topic store");
    }

    static String get(String path) throws Exception {
        try (InputStream in = new URL(System.getProperty("priravo.backend.url") + path).openStream()) {
            // The \A delimiter matches only at the start of the input, so next() returns the whole
            // response as one string.
            return new java.util.Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }
}
