/*
 * Walks a learner through one course under Robolectric: enrolling after sign-in, stepping through
 * every kind of item, keeping progress made offline until a job service uploads it, failing and
 * then passing the final quiz, redeeming the reward and reading the profile tabs. The helpers
 * build on each other in call order: enrol() opens the course page and signs in, while
 * answerFinalQuiz() and enrolAndOpenFirstItem() start from an enrolled course. checkTheQuiz()
 * starts from a course reached by taps from the app's launch. Each screen is opened from the
 * intent the previous one started, so a step works only after the step before has started its
 * activity. The @Before hook signs out, so every test starts with no user, and the window is
 * configured as 360 by 2000 dp at xhdpi for every test.
 */
package com.tormetra.priravo.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvofen.everestdb.EverestBackendAuth;
import com.norvofen.everestdb.EverestDB;
import com.tormetra.data.repository.datasource.EverestDBDataStore;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.priravo.AppHost;
import com.tormetra.priravo.R;
import com.tormetra.priravo.ui.activity.otp.CertificateActivity;
import com.tormetra.priravo.ui.activity.otp.CourseCompletedActivity;
import com.tormetra.priravo.ui.activity.otp.CouponActivity;
import com.tormetra.priravo.ui.activity.otp.CourseViewActivity;
import com.tormetra.priravo.ui.activity.otp.UserProfileActivity;
import com.tormetra.priravo.ui.activity.otp.UserProfilePagerActivity;
import com.tormetra.priravo.ui.activity.otp.ExamFailedActivity;
import com.tormetra.priravo.ui.activity.otp.ItemPagerActivity;
import com.tormetra.priravo.util.DateFormatter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.priravo.trainingplatform.progress.model.VideoItemProgress;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** Learning a course, against the EverestDB and OTP stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
public class LearningJobTest {

    @Before
    public void start() throws Exception {
        // Registers services, then signs out, so each enrol() goes through sign-in and creates a
        // new user.
        AppHost.registerBoundServices();
        EverestBackendAuth.getInstance().signOut();
    }

    /** Opens the course page, signs in from it and enrols. */
    static CourseViewActivity enrol(String name) throws Exception {
        CourseViewActivity course = TrainingJobTest.openCourse();
        // With nobody signed in, the first Enroll tap is expected to lead to sign-in; the second
        // tap, once signed in, enrols.
        course.btnEnroll.performClick();
        // Appending System.nanoTime() to the email gives each call a new account, even when two
        // tests use the same name.
        TrainingJobTest.signIn(course, name, name.toLowerCase() + System.nanoTime() + "@example.org");
        course.btnEnroll.performClick();
        AppHost.settle(course, 4000);
        return course;
    }

    /** Opens the course's final quiz, picks the two answers and goes on; returns the quiz's pager. */
    static ItemPagerActivity answerFinalQuiz(CourseViewActivity course, String first, String second) throws Exception {
        // The two answers are picked by their visible text, so they must match the quiz's choices
        // exactly. The next button submits them, and the caller reads the result screen from the
        // pager's next started activity.
        course.findViewById(R.id.btn_final_quiz).performClick();
        ItemPagerActivity pager = (ItemPagerActivity) AppHost.open(TrainingJobTest.next(course, ItemPagerActivity.class));
        AppHost.settle(pager, 3000);
        TrainingJobTest.clickText(pager, first);
        TrainingJobTest.clickText(pager, second);
        pager.nextButton.performClick();
        AppHost.settle(pager, 4000);
        return pager;
    }

    /** Signs in from the course page, enrols and opens the course's first item. */
    static ItemPagerActivity enrolAndOpenFirstItem(String name) throws Exception {
        CourseViewActivity course = enrol(name);
        // enrolled must already be true after enrol() settles, before any item is opened.
        assertTrue(course.enrolled);
        // Opens the first item by clicking its title in the course list; the pager it starts then
        // runs as its own activity.
        TrainingJobTest.clickText(course, "The Korean alphabet in ten minutes");
        ItemPagerActivity pager = (ItemPagerActivity) AppHost.open(TrainingJobTest.next(course, ItemPagerActivity.class));
        AppHost.settle(pager, 3000);
        return pager;
    }

    @Test
    public void stepThroughEachKindOfItemProgressIsStored() throws Exception {
        ItemPagerActivity pager = enrolAndOpenFirstItem("Sita");
        String uid = EverestDB.getInstance().getCurrentUser().getUid();
        List<String> types = new ArrayList<>();
        assertTrue(AppHost.visibleTexts(pager).containsAll(Arrays.asList("Previous", "Next")));
        // Pages with Next until its label becomes the play-quiz string, recording the item type of
        // each page it passes.
        while (!pager.nextButton.getText().toString().equals(pager.getString(R.string.play_quiz))) {
            types.add(pager.itemData.itemType);
            // Progress counts the items reached, the current one included. On the first item,
            // types has size 1 and progress must be 1; on the third item, both are 3.
            assertEquals(types.size(), pager.itemProgress.getProgress());
            AppHost.tap(pager, pager.nextButton);
            AppHost.settle(pager, 2500);
            // Each newly added page must hide and take the touches of every page beneath it.
            topPageCovers(pager);
        }
        types.add(pager.itemData.itemType);
        // The five types must come in exactly this order; the loop stops on the web page, which is
        // added last, after the loop.
        assertEquals(Arrays.asList("VideoItem", "TextItem", "QuizItem", "AudioItem", "WebPageItem"), types);
        assertTrue(AppHost.visibleTexts(pager).contains("Which letter is the vowel 'a'?"));
        assertTrue(AppHost.visibleTexts(pager).contains("Words you will hear on the factory floor"));
        pager.nextButton.performClick(); // Play quiz: the web page is done, the final quiz shows
        AppHost.settle(pager, 3000);
        topPageCovers(pager);
        assertTrue(AppHost.visibleTexts(pager).contains("How many basic vowels does Korean have?"));
        // The server's progress document for this user must name all five items. Matching the
        // quoted key with the closing quote keeps an id from matching as the start of a longer
        // one.
        String progress = TrainingJobTest.standIn("/OTPv1/users/" + uid + "/progress");
        for (String item : new String[]{"it_hangul_intro", "it_vowels", "it_hangul_quiz", "it_greetings", "it_workplace_words"}) {
            assertTrue(item + " in " + progress, progress.contains("\"itemId\": \"" + item + "\""));
        }
    }

    @Test
    public void progressMadeOfflineIsUploadedByTheJobServiceWhenTheNetworkIsBack() throws Exception {
        ItemPagerActivity pager = enrolAndOpenFirstItem("Ram");
        String uid = EverestDB.getInstance().getCurrentUser().getUid();
        ConnectivityManager connectivity = (ConnectivityManager) AppHost.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        ShadowConnectivityManager network = shadowOf(connectivity);
        // Keeps the online NetworkInfo so the same object can be restored after the offline part.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // Replaces the active network with a disconnected Wi-Fi one, which the app's connectivity
        // checks see through the shadow ConnectivityManager.
        network.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        pager.nextButton.performClick(); // the video is done, offline
        AppHost.settle(pager, 2500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3)); // the job waits for a network
        // Runs any services started while offline, then checks that the progress has stayed local
        // and has not reached the server.
        AppHost.runStartedServices();
        AppHost.settle(pager, 2000);
        List<UseCaseData> kept = localProgress(pager);
        // Exactly one record is kept: the video item's, tied to the signed-in user and holding a
        // VideoItemProgress.
        assertEquals(1, kept.size());
        assertEquals("it_hangul_intro", kept.get(0).getString("otp_item_id"));
        assertEquals(uid, kept.get(0).getString("otp_user_id"));
        assertTrue(kept.get(0).getSerializable("otp_item_progress") instanceof VideoItemProgress);
        assertFalse(TrainingJobTest.standIn("/OTPv1/users/" + uid + "/progress").contains("it_hangul_intro"));

        network.setActiveNetworkInfo(online);
        // Restores the network and advances a minute before running the started services again;
        // the upload must now reach the server.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        List<android.app.Service> started = AppHost.runStartedServices();
        AppHost.settle(pager, 3000);
        assertTrue(TrainingJobTest.standIn("/OTPv1/users/" + uid + "/progress").contains("\"itemId\": \"it_hangul_intro\""));
        // findFirst().get() throws if ItemProgressJobService was not among the services started
        // after the network came back.
        android.app.Service job = started.stream().filter(s -> s instanceof com.tormetra.priravo.service.otp.ItemProgressJobService).findFirst().get();
        assertTrue("the job is left running", shadowOf(job).isStoppedBySelf());
        // After the upload, the local store must be empty.
        assertEquals(0, localProgress(pager).size());
    }

    /** Each page is added over the ones before; the top one hides them and takes a touch over their views. */
    static void topPageCovers(ItemPagerActivity pager) {
        ViewGroup pages = pager.findViewById(R.id.item_view_frameLayout);
        // The top page is the last child of the frame, and its background must be fully opaque.
        View top = pages.getChildAt(pages.getChildCount() - 1);
        assertTrue("a page beneath shows through", top.getBackground() != null && top.getBackground().getOpacity() == PixelFormat.OPAQUE);
        List<View> beneath = new ArrayList<>();
        for (int i = 0; i < pages.getChildCount() - 1; i++) {
            TrainingJobTest.collect(pages.getChildAt(i), View.class, beneath);
        }
        // Both positions are in window coordinates, so subtracting the top page's origin gives the
        // beneath view's centre in the top page's own coordinates. For example, a button at window
        // x 40 with width 80, under a top page at x 0, gets a touch at x 80.
        int[] base = new int[2];
        int[] at = new int[2];
        top.getLocationInWindow(base);
        for (View view : beneath) {
            if (view.isShown() && view.isClickable()) { // a touch at its centre is offered to the top page first
                view.getLocationInWindow(at);
                MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0] - base[0] + view.getWidth() / 2f, at[1] - base[1] + view.getHeight() / 2f, 0);
                // dispatchTouchEvent returns true when the top page handles the down event; the
                // CANCEL that follows ends the gesture, so the next view's touch starts a new one.
                assertTrue("a touch on the top page reaches " + view + " beneath it", top.dispatchTouchEvent(touch));
                touch.setAction(MotionEvent.ACTION_CANCEL);
                top.dispatchTouchEvent(touch);
            }
        }
    }

    /** What local/itemProgress holds, read as ItemProgressJobService reads it. */
    static List<UseCaseData> localProgress(Activity screen) {
        List<UseCaseData> found = new ArrayList<>();
        // Reads through the same data store and callback that the job service uses; the settle
        // lets that callback fill found before it is returned.
        new EverestDBDataStore().getItemProgressList(found::addAll);
        AppHost.settle(screen, 1000);
        return found;
    }

    @Test
    public void passingTheFinalQuizIssuesTheCertificateAndRewardFailingAllowsARetry() throws Exception {
        CourseViewActivity course = enrol("Hari");
        // The first attempt leaves one answer right, the "right": 1 checked below, which leads the
        // pager to the failure screen.
        ItemPagerActivity pager = answerFinalQuiz(course, "감사합니다", "10");
        ExamFailedActivity failed = (ExamFailedActivity) AppHost.open(TrainingJobTest.next(pager, ExamFailedActivity.class));
        assertTrue(failed.txtFailMessage.getText().length() > 0);
        // Retry must finish the failure screen and return the learner to the course page.
        failed.retryButton.performClick();
        assertTrue(failed.isFinishing());
        AppHost.settle(course, 300);

        // With both answers right, the second attempt leads to the completion screen, which shows
        // the reward and offers the certificate.
        pager = answerFinalQuiz(course, "안녕하세요", "10");
        Activity completed = AppHost.open(TrainingJobTest.next(pager, CourseCompletedActivity.class));
        AppHost.settle(completed, 2000);
        assertTrue(AppHost.visibleTexts(completed).toString(), AppHost.visibleTexts(completed).contains("Mobile top-up Rs 100"));
        completed.findViewById(R.id.btnCertificate).performClick();
        CertificateActivity certificate = (CertificateActivity) AppHost.open(TrainingJobTest.next(completed, CertificateActivity.class));
        AppHost.settle(certificate, 3000);
        assertTrue(AppHost.visibleTexts(certificate).toString(), String.join(" ", AppHost.visibleTexts(certificate)).contains("Korean for EPS-TOPIK: First Steps"));
        assertTrue(AppHost.visibleTexts(certificate).toString(), AppHost.visibleTexts(certificate).contains("Hari"));
        // The QR code view must have received a drawable once the certificate screen has settled.
        assertNotNull(certificate.qrCodeView.getDrawable());

        // the stand-in graded both attempts and wrote the certificate into the enrolment
        String uid = EverestDB.getInstance().getCurrentUser().getUid();
        String answers = TrainingJobTest.standIn("/OTPv1/users/" + uid + "/answers");
        // The server must hold both graded attempts, one with one right answer and one with two.
        assertTrue(answers, answers.contains("\"right\": 1") && answers.contains("\"right\": 2"));
        // onRefresh reloads the course page, so the certificate button is checked against what the
        // server now holds for the enrolment.
        course.onRefresh();
        AppHost.settle(course, 3000);
        assertEquals(View.VISIBLE, course.certificateButton.getVisibility());
    }

    @Test
    public void redeemingTheRewardAsksForAMobileNumberFirstThenTheProfileListsIt() throws Exception {
        CourseViewActivity course = enrol("Gita");
        ItemPagerActivity pager = answerFinalQuiz(course, "안녕하세요", "10");
        Activity completed = AppHost.open(TrainingJobTest.next(pager, CourseCompletedActivity.class));
        AppHost.settle(completed, 2000);
        completed.findViewById(R.id.btnReward).performClick();
        Activity coupon = AppHost.open(TrainingJobTest.next(completed, CouponActivity.class));
        AppHost.settle(coupon, 2000);
        // The coupon code comes from the reward the activity loaded and must also be shown on
        // screen.
        String code = ((CouponActivity) coupon).userReward.getCoupon().getCouponCode();
        assertTrue(AppHost.visibleTexts(coupon).contains(code));
        coupon.findViewById(R.id.btnTransfer).performClick();
        AppHost.settle(coupon, 3000);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing()); // no mobile number yet: the app asks for one first
        // Confirming the dialog starts the profile screen for a result, which is read as an
        // IntentForResult so the result can be delivered back.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.settle(coupon, 300);
        ShadowActivity.IntentForResult profileIntent = shadowOf(coupon).getNextStartedActivityForResult();
        UserProfileActivity profile = (UserProfileActivity) AppHost.open(profileIntent.intent);
        AppHost.settle(profile, 2000);
        profile.edtName.setText("Gita Sharma");
        profile.edtMobileNo.setText("9812345678");
        profile.findViewById(R.id.btnSave).performClick();
        AppHost.settle(profile, 5000);
        // Delivers the profile's own result code and data to the coupon screen, which must then
        // show a second dialog to confirm redeeming to the saved number.
        shadowOf(coupon).receiveResult(profileIntent.intent, shadowOf(profile).getResultCode(), shadowOf(profile).getResultIntent());
        AppHost.settle(coupon, 3000);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm != ask && confirm.isShowing()); // "redeem to 9812345678?"
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.settle(coupon, 4000);
        assertEquals(coupon.getString(R.string.otp_redeem_success), ShadowToast.getTextOfLatestToast());
        // The server's redeemed list must pair the shown code with the number just saved.
        assertTrue(TrainingJobTest.standIn("/OTPv1/rewards/redeemed").contains("\"couponCode\": \"" + code + "\", \"mobileNo\": \"9812345678\""));

        Intent tabs = new Intent().setClassName(AppHost.app(), UserProfilePagerActivity.class.getName());
        UserProfilePagerActivity pagerTabs = (UserProfilePagerActivity) AppHost.open(tabs);
        AppHost.settle(pagerTabs, 3000);
        // the tabs: my courses, certificates, rewards and (after the redemption) redeemed rewards
        // the certificate's date (today) as the app formats it: DateFormatter's one formatter takes the
        // default locale of its first use, which the app sets to "np" at start and to English on resume
        String today = DateFormatter.formatDate(System.currentTimeMillis());
        // One expected text per tab, in tab order: the course's provider, the certificate's date,
        // the reward and the redeemed reward.
        String[] expected = {"Sipbazar Skills Academy", today, "Mobile top-up Rs 100", "Mobile top-up Rs 100"};
        // Each tab is selected and settled before its fragment's texts are read. A tab passes on
        // an exact text or on a substring of all its texts joined by spaces, so a value split
        // across views still matches.
        for (int i = 0; i < 4; i++) {
            pagerTabs.viewPager.setCurrentItem(i);
            AppHost.settle(pagerTabs, 2000);
            Fragment tab = pagerTabs.pagerAdapter.getItem(i);
            List<TextView> views = new ArrayList<>();
            TrainingJobTest.collect(tab.getView(), TextView.class, views);
            List<String> texts = new ArrayList<>();
            for (TextView view : views) {
                texts.add(view.getText().toString());
            }
            assertTrue(i + " " + texts, texts.contains(expected[i]) || String.join(" ", texts).contains(expected[i]));
        }
    }

    // ---- Next after a checked quiz, from the app's start by taps ----

    @Test
    public void nextAfterACheckedQuizShowsTheNextItemOnline() throws Exception {
        // Reaches the course by taps from the app's launch, enrols, checks the quiz and taps Next;
        // the pager must then move to the greetings item.
        CourseViewActivity course = TrainingJobTest.tapCourse(TrainingJobTest.trainingFromStart());
        TrainingJobTest.enrolByTaps(course, "Sunita");
        ItemPagerActivity pager = checkTheQuiz(course);
        AppHost.tap(pager, pager.nextButton);
        AppHost.settle(pager, 3000);
        assertEquals("it_greetings", pager.itemData.key);
        assertTrue(AppHost.visibleTexts(pager).contains("Saying hello to your supervisor"));
    }

    @Test
    public void nextAfterACheckedQuizShowsTheNextItemOffline() throws Exception {
        CourseViewActivity course = TrainingJobTest.tapCourse(TrainingJobTest.trainingFromStart());
        TrainingJobTest.enrolByTaps(course, "Kamal");
        TrainingJobTest.tapText(course, "Saying hello to your supervisor"); // its chapter is now on the device
        AppHost.settle(AppHost.open(TrainingJobTest.next(course, ItemPagerActivity.class)), 3000);
        ItemPagerActivity pager = checkTheQuiz(course);
        // Goes offline only after the answers are checked, so Next must find the following item on
        // the device and keep the quiz's progress locally.
        shadowOf((ConnectivityManager) AppHost.app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        AppHost.tap(pager, pager.nextButton);
        AppHost.settle(pager, 3000);
        // The first record kept locally must be the quiz's.
        assertEquals("it_hangul_quiz", localProgress(pager).get(0).getString("otp_item_id"));
        assertEquals("it_greetings", pager.itemData.key);
        assertTrue(AppHost.visibleTexts(pager).contains("Saying hello to your supervisor"));
    }

    /** Opens the chapter's quiz from the course's item list, answers each question and taps Check answer. */
    static ItemPagerActivity checkTheQuiz(CourseViewActivity course) throws Exception {
        // Picks three choices by their text and types into the first EditText found in the window,
        // so the text question's field must come first among edit fields.
        TrainingJobTest.tapText(course, "Check your Hangul");
        ItemPagerActivity pager = (ItemPagerActivity) AppHost.open(TrainingJobTest.next(course, ItemPagerActivity.class));
        AppHost.settle(pager, 3000);
        for (String choice : new String[]{"ㅏ", "ㅣ", "ㅡ"}) {
            TrainingJobTest.tapText(pager, choice);
        }
        List<android.widget.EditText> fields = new ArrayList<>();
        TrainingJobTest.collect(pager.getWindow().getDecorView(), android.widget.EditText.class, fields);
        fields.get(0).setText("안녕하세요");
        // Contrast is checked on the answered quiz, before Check answer is tapped.
        readable(pager.getWindow().getDecorView());
        AppHost.tap(pager, pager.findViewById(R.id.btnCheckAnswer));
        AppHost.settle(pager, 500);
        return pager;
    }

    /** Each question, choice and typed answer reads at 4.5:1 or better against the colours drawn behind it. */
    static void readable(View root) {
        List<TextView> texts = new ArrayList<>();
        TrainingJobTest.collect(root, TextView.class, texts);
        int checked = 0;
        for (TextView text : texts) {
            // A text is checked if it has one of the three question-text ids or is a choice button
            // or an input field, and only when it is shown.
            boolean question = Arrays.asList(R.id.single_answer_question_text, R.id.multiple_answer_question_text, R.id.text_answer_question_text).contains(text.getId());
            if (text.isShown() && (question || text instanceof android.widget.CompoundButton || text instanceof android.widget.EditText)) {
                java.util.Deque<Integer> layers = new java.util.ArrayDeque<>(); // the window's first
                // Walks from the text up through its parents, pushing each solid background
                // colour. Because push puts the last one first, iteration starts from the
                // outermost colour and ends with the text's own.
                for (View at = text; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
                    if (at.getBackground() instanceof android.graphics.drawable.ColorDrawable) {
                        layers.push(((android.graphics.drawable.ColorDrawable) at.getBackground()).getColor());
                    }
                }
                // Starts from opaque white and composites each layer on top of it; for example, a
                // half-transparent black layer (0x80000000) over white gives a grey of about
                // 0x7F7F7F.
                int behind = android.graphics.Color.WHITE;
                for (int layer : layers) {
                    behind = androidx.core.graphics.ColorUtils.compositeColors(layer, behind);
                }
                // calculateContrast needs an opaque background colour, and compositing over opaque
                // white always gives one.
                double contrast = androidx.core.graphics.ColorUtils.calculateContrast(text.getCurrentTextColor(), behind);
                assertTrue(text.getText() + " reads at " + contrast + ":1", contrast >= 4.5);
                checked++;
            }
        }
        // More than three texts must have been checked, so a page where none of the ids or types
        // were found cannot pass with nothing tested.
        assertTrue(checked + " texts", checked > 3);
    }
}
