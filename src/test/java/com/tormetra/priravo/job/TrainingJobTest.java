/*
 * Drives the training screens under Robolectric at w360dp-h2000dp-xhdpi: training home, category
 * and full course lists, the course page, the item pager and the reward detail. Some tests open a
 * screen by explicit intent, through openCourse or OTPHomeActivity by class name. Others reach it
 * by taps from the launcher, through toTraining, trainingFromStart and tapCourse. Enrolling while
 * signed out starts a sign-in for result, which signIn answers by building FirebaseLoginHelper and
 * SignInActivity and handing their results back by hand. Server state is read with plain GETs to
 * the priravo.backend.url property, and EverestBackendAuth is signed out before each test.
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.firebase.ui.auth.SignInActivity;
import com.norvofen.everestdb.EverestBackendAuth;
import com.norvofen.everestdb.EverestDB;
import com.tormetra.model.otp.MyCourses;
import com.tormetra.priravo.ui.fragment.otp.OTPHomeMainFragment;
import com.tormetra.priravo.AppHost;
import com.tormetra.priravo.R;
import com.tormetra.priravo.ui.activity.otp.CourseListActivity;
import com.tormetra.priravo.ui.activity.otp.CourseViewActivity;
import com.tormetra.priravo.ui.activity.otp.ItemPagerActivity;
import com.tormetra.priravo.ui.activity.otp.OTPHomeActivity;
import com.tormetra.priravo.ui.activity.otp.OTPMainActivity;
import com.tormetra.priravo.ui.activity.otp.RewardDetailActivity;
import com.tormetra.priravo.ui.fragment.questionAnswer.FirebaseLoginHelper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The training platform's catalogue and courses, against the EverestDB and OTP stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
public class TrainingJobTest {
    static final String KOREAN = "Korean for EPS-TOPIK: First Steps";
    /**
     * The last path segment, c_korean_basics, is also the enrollment-key extra and the courseId
     * that the enrolments check looks for.
     */
    static final String KOREAN_PATH = "businesses/b_sipbazar/public/courses/c_korean_basics";

    @Before
    public void start() throws Exception {
        AppHost.registerBoundServices();
        EverestBackendAuth.getInstance().signOut();
    }

    @Test
    public void homeShowsTheCatalogueCategoriesListTheirCoursesViewAllListsByType() throws Exception {
        // Opened by class name rather than by taps, unlike the launcher-based tests further down.
        Activity home = AppHost.follow(new Intent().setClassName(AppHost.app(), OTPHomeActivity.class.getName()), 4000);
        List<String> texts = AppHost.visibleTexts(home);
        assertTrue(texts.toString(), texts.contains(KOREAN));
        assertTrue(texts.toString(), texts.contains("Safety on a Construction Site"));
        assertTrue(texts.toString(), texts.contains("Sending Money Home Safely"));
        assertTrue(texts.toString(), texts.contains("Health and Safety"));

        clickText(home, "Health and Safety");
        // next removes started intents until the CourseListActivity one, so the list opens from
        // the intent home actually built.
        Intent category = next(home, CourseListActivity.class);
        Activity list = AppHost.follow(category, 3000);
        assertTrue(AppHost.visibleTexts(list).contains("Safety on a Construction Site"));
        // The category's list must hold only that category's courses, so the Korean course must be
        // absent.
        assertFalse(AppHost.visibleTexts(list).contains(KOREAN));

        View viewAll = home.findViewById(R.id.txtViewAll);
        viewAll.performClick();
        Activity all = AppHost.follow(next(home, OTPMainActivity.class), 3000);
        assertTrue(AppHost.visibleTexts(all).toString(), AppHost.visibleTexts(all).contains(KOREAN));
    }

    @Test
    public void coursePageShowsChaptersItemsAndWhatItOffers() throws Exception {
        Activity course = openCourse();
        List<String> texts = AppHost.visibleTexts(course);
        for (String text : new String[]{"Reading Hangul", "Greetings at work", "The Korean alphabet in ten minutes",
                "Basic vowels", "Kim Min-ji", "Sipbazar Skills Academy", "Mobile top-up Rs 100", "3"}) {
            assertTrue(text + " in " + texts, texts.contains(text));
        }
    }

    @Test
    public void enrolSignsInFirstThenShowsInMyCoursesAndUnenrolRemovesIt() throws Exception {
        CourseViewActivity course = openCourse();
        // Enroll while signed out asks for the sign-in, which is answered with a fresh nanoTime
        // email.
        course.btnEnroll.performClick();
        signIn(course, "Asha", "asha" + System.nanoTime() + "@example.org");
        assertNotNull(EverestDB.getInstance().getCurrentUser());
        // This test doesn't fix whether the sign-in result enrols on its own: if it didn't, Enroll
        // is tapped again and given time to finish.
        if (!course.enrolled) {
            course.btnEnroll.performClick();
            AppHost.settle(course, 4000);
        }
        assertTrue(course.enrolled);
        assertEquals("Unenroll", course.btnEnroll.getText().toString());

        String uid = EverestDB.getInstance().getCurrentUser().getUid();
        // A plain substring check on the raw enrolments JSON, so it depends on the exact
        // "courseId": "c_korean_basics" spacing the server writes.
        assertTrue(standIn("/OTPv1/users/" + uid + "/enrollments").contains("\"courseId\": \"c_korean_basics\""));
        assertEquals(KOREAN, myCourses().get(0).getName());

        // Tapping Enroll while enrolled asks for confirmation. The positive button unenrols, after
        // which My courses is empty and the server returns exactly "[]".
        course.btnEnroll.performClick();
        AppHost.settle(course, 300);
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.settle(course, 4000);
        assertFalse(course.enrolled);
        assertEquals("Enroll", course.btnEnroll.getText().toString());
        assertTrue(myCourses().isEmpty());
        assertEquals("[]", standIn("/OTPv1/users/" + uid + "/enrollments"));
    }

    /** What the REST stand-in answers to a GET of the path. */
    static String standIn(String path) throws Exception {
        // Unlike QuestionJobTest.standIn, this sends no Authorization header and maps no status.
        // Scanner with the \A delimiter returns the whole body as one token, and an empty body
        // gives "".
        java.net.URLConnection connection = new java.net.URL(System.getProperty("priravo.backend.url") + path).openConnection();
        try (java.util.Scanner in = new java.util.Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            return in.hasNext() ? in.next() : "";
        }
    }

    /** The enrolments training home lists under My courses. */
    static List<org.priravo.trainingplatform.enrollment.model.Enrollment> myCourses() throws Exception {
        // Opens a fresh training home on every call, so the list reflects the server at that
        // moment rather than an earlier screen.
        Activity home = AppHost.open(new Intent().setClassName(AppHost.app(), OTPHomeActivity.class.getName()));
        AppHost.settle(home, 4000);
        OTPHomeMainFragment fragment = (OTPHomeMainFragment) ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("OTPHomeMainFragment");
        // My courses is expected only as the first adapter item, of type "myCourses"; a null list
        // or any other first item counts as no enrolments.
        if (fragment.adapter.items == null || !fragment.adapter.items.get(0).getType().equals("myCourses")) {
            return new ArrayList<>();
        }
        // When the item is present, its header text must be visible too.
        assertTrue(AppHost.visibleTexts(home).contains(home.getString(R.string.my_courses)));
        return ((MyCourses) fragment.adapter.items.get(0)).getEnrollments();
    }

    @Test
    public void itemOpensThePagerOnlyWhenEnrolled() throws Exception {
        CourseViewActivity course = openCourse();
        course.btnEnroll.performClick();
        signIn(course, "Bikash", "bikash" + System.nanoTime() + "@example.org");
        // Unlike the first enrol test, this one requires the sign-in alone to leave the course
        // unenrolled.
        assertFalse(course.enrolled);
        clickText(course, "Basic vowels");
        AppHost.settle(course, 300);
        // Tapping an item before enrolling is answered with the otp_check_enrollment_message
        // toast.
        assertEquals(course.getString(R.string.otp_check_enrollment_message), ShadowToast.getTextOfLatestToast());

        course.btnEnroll.performClick();
        AppHost.settle(course, 4000);
        assertTrue(course.enrolled);
        clickText(course, "Basic vowels");
        Intent pager = next(course, ItemPagerActivity.class);
        // "Basic vowels" is expected at index 1 of the course's items; the -1 default makes a
        // missing extra fail.
        assertEquals(1, pager.getIntExtra("item-index", -1));
    }

    // ---- helpers ----

    static CourseViewActivity openCourse() throws Exception {
        Intent intent = new Intent().setClassName(AppHost.app(), CourseViewActivity.class.getName())
                .putExtra("course-path", KOREAN_PATH).putExtra("enrollment-key", "c_korean_basics");
        return (CourseViewActivity) AppHost.follow(intent, 4000);
    }

    /** Answers the sign-in the screen asked for: FirebaseLoginHelper, then the sign-in screen. */
    static void signIn(Activity screen, String name, String email) {
        // Removes started-for-result intents until the FirebaseLoginHelper one, discarding the
        // others; running out fails with "no sign-in asked for".
        ShadowActivity.IntentForResult login;
        do {
            login = shadowOf(screen).getNextStartedActivityForResult();
            assertNotNull("no sign-in asked for", login);
        } while (!FirebaseLoginHelper.class.getName().equals(login.intent.getComponent().getClassName()));
        // setup() creates, starts and resumes the helper, which must then have started the sign-in
        // form for result.
        FirebaseLoginHelper helper = Robolectric.buildActivity(FirebaseLoginHelper.class, login.intent).setup().get();
        ShadowActivity.IntentForResult form = shadowOf(helper).getNextStartedActivityForResult();
        Activity signIn = Robolectric.buildActivity(SignInActivity.class, form.intent).setup().get();
        List<EditText> fields = new ArrayList<>();
        collect(signIn.getWindow().getDecorView(), EditText.class, fields);
        // Fields are filled by position: the first EditText found depth-first gets the name and
        // the second gets the email.
        fields.get(0).setText(name);
        fields.get(1).setText(email);
        withText(signIn.getWindow().getDecorView(), "Sign in").performClick();
        // Results aren't passed between separately built activities, so the form's result goes to
        // the helper, and the helper's to the screen, by hand; neither result code is checked.
        shadowOf(helper).receiveResult(form.intent, shadowOf(signIn).getResultCode(), shadowOf(signIn).getResultIntent());
        AppHost.settle(helper, 300);
        shadowOf(screen).receiveResult(login.intent, shadowOf(helper).getResultCode(), shadowOf(helper).getResultIntent());
        AppHost.settle(screen, 3000);
    }

    static Intent next(Activity screen, Class<?> type) {
        Intent intent;
        do {
            intent = shadowOf(screen).getNextStartedActivity();
            // Starts made from a non-activity context are recorded on the application, so it is
            // the fallback when the screen has none left.
            if (intent == null) {
                intent = shadowOf(AppHost.app()).getNextStartedActivity();
            }
            assertNotNull(type.getSimpleName() + " not started", intent);
        } while (!type.getName().equals(intent.getComponent().getClassName()));
        return intent;
    }

    /** Clicks the text's nearest clickable view. */
    static void clickText(Activity screen, String text) {
        View view = withText(screen.getWindow().getDecorView(), text);
        // Walks up to the first clickable view, the text view itself included; with no clickable
        // ancestor the walk passes the window root and the cast fails.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppHost.settle(screen, 300);
    }

    static View withText(View root, String text) {
        List<TextView> views = new ArrayList<>();
        collect(root, TextView.class, views);
        for (TextView view : views) {
            // isShown is checked here because this file's collect keeps views of every visibility.
            if (view.isShown() && view.getText().toString().trim().equals(text)) {
                return view;
            }
        }
        throw new AssertionError("no view shows " + text);
    }

    static <T> void collect(View view, Class<T> type, List<T> found) {
        // Collects every view of the type in depth-first pre-order, hidden ones included.
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    // ---- From the app's start, by taps ----

    @Test
    public void theRewardRowShowsTheRewardsNameDescriptionAndCoupons() throws Exception {
        CourseViewActivity course = tapCourse(trainingFromStart());
        // The reward row is tapped as appRewardLayout, and the detail it starts must show each of
        // the texts listed below.
        AppHost.tap(course, course.appRewardLayout);
        Activity reward = AppHost.follow(next(course, RewardDetailActivity.class), 1000);
        List<String> texts = AppHost.visibleTexts(reward);
        for (String text : new String[]{"Mobile top-up Rs 100", "Rs 100 top-up through the Khalti wallet", "३"}) {
            assertTrue(text + " in " + texts, texts.contains(text));
        }
    }

    @Test
    public void theItemListMarksJustTheItemsCompleted() throws Exception {
        CourseViewActivity course = tapCourse(trainingFromStart());
        enrolByTaps(course, "Nabin");
        tapText(course, "The Korean alphabet in ten minutes");
        // Built through an ActivityController so its lifecycle can be run to the end explicitly;
        // whatever the pager does on pause, stop and destroy has happened before the course is
        // opened again.
        ActivityController<ItemPagerActivity> opened = Robolectric.buildActivity(ItemPagerActivity.class, next(course, ItemPagerActivity.class)).setup();
        ItemPagerActivity pager = opened.get();
        AppHost.settle(pager, 3000);
        AppHost.tap(pager, pager.nextButton); // the video is done
        AppHost.settle(pager, 3000);
        pager.onBackPressed(); // back out of the next item, unread
        opened.pause().stop().destroy();
        AppHost.settle(course, 3000);

        // A fresh course page reached from the launcher must mark only the first item done: not
        // the item backed out of, nor the later check.
        CourseViewActivity again = tapCourse(trainingFromStart());
        assertTrue(doneMarkShows(again, "The Korean alphabet in ten minutes"));
        assertFalse(doneMarkShows(again, "Basic vowels"));
        assertFalse(doneMarkShows(again, "Check your Hangul"));
    }

    @Test
    public void trainingHomeStillListsTheCoursesAfterTheScreenTurns() throws Exception {
        ActivityController<OTPHomeActivity> training = Robolectric.buildActivity(OTPHomeActivity.class, toTraining()).setup();
        AppHost.settle(training.get(), 4000);
        // The + prefix adds land to the current qualifiers and keeps the width, height and density
        // from @Config.
        RuntimeEnvironment.setQualifiers("+land");
        training.configurationChange().visible(); // a turn recreates the screen, which then shows, as on a device
        AppHost.settle(training.get(), 4000);
        assertNotNull(withText(training.get().getWindow().getDecorView(), KOREAN));
    }

    @Test
    public void trainingHomeListsMyCoursesRightAfterTheSignInFromTheCoursePage() throws Exception {
        // The same training home instance, still under the course page, must list My courses after
        // the enrolment without being reopened.
        Activity training = trainingFromStart();
        enrolByTaps(tapCourse(training), "Laxmi");
        AppHost.settle(training, 3000);
        List<String> texts = AppHost.visibleTexts(training);
        assertTrue(texts.toString(), texts.contains(training.getString(R.string.my_courses)));
    }

    /** From the app's start, by taps: home's "Learn new skills" block opens training home. */
    static Activity trainingFromStart() throws Exception {
        return AppHost.follow(toTraining(), 4000);
    }

    /** From the app's start, by taps: what home's "Learn new skills" block starts. */
    static Intent toTraining() throws Exception {
        // commit() writes synchronously, so the launcher sees first-launch as false.
        AppHost.app().getSharedPreferences("nrna_app_preferences", Context.MODE_PRIVATE).edit()
                .putBoolean("first-launch", false).commit();
        // Draining matters because next falls back to the application's starts, where a leftover
        // intent from an earlier test would otherwise be taken.
        while (shadowOf(AppHost.app()).getNextStartedActivity() != null) {
            // what the screens of an earlier start asked for is not followed
        }
        Activity home = AppHost.follow(AppHost.launcherIntent(), 4000);
        tapText(home, "Learn new skills");
        // The OTPHomeActivity intent is returned unopened, so callers choose between follow and
        // buildActivity.
        return next(home, OTPHomeActivity.class);
    }

    /** Taps the Korean course in training home. */
    static CourseViewActivity tapCourse(Activity training) throws Exception {
        tapText(training, KOREAN);
        return (CourseViewActivity) AppHost.follow(next(training, CourseViewActivity.class), 4000);
    }

    /** Taps Enroll, signs in, taps Enroll again. */
    static void enrolByTaps(CourseViewActivity course, String name) {
        AppHost.tap(course, course.btnEnroll);
        // A lowercased name plus nanoTime gives a fresh email each time; course.enrolled must be
        // true after the second Enroll tap.
        signIn(course, name, name.toLowerCase() + System.nanoTime() + "@example.org");
        AppHost.tap(course, course.btnEnroll);
        AppHost.settle(course, 4000);
        assertTrue(course.enrolled);
    }

    /** Taps the text's nearest clickable view. */
    static void tapText(Activity screen, String text) {
        View view = withText(screen.getWindow().getDecorView(), text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        AppHost.tap(screen, view);
        AppHost.settle(screen, 300);
    }

    /** Whether the item's row in the course's item list shows the done mark. */
    static boolean doneMarkShows(Activity course, String item) {
        // The done icon is looked up under the text's direct parent. isShown needs the icon and
        // every ancestor visible, and a parent without item_done_icon throws a
        // NullPointerException.
        return ((View) withText(course.getWindow().getDecorView(), item).getParent()).findViewById(R.id.item_done_icon).isShown();
    }
}
