/*
 * Drives the question-and-answer screens from home's "Ask" button under Robolectric: listing,
 * asking, editing and deleting your own questions, and answer pushes. Tests reach the screen
 * through openQuestions and act through view-tree helpers that search only visible views. They
 * check server state directly with standIn, which calls the URL in the priravo.backend.url system
 * property with the signed-in user's JWT from UserUtils. Setup signs FirebaseAuth out and removes
 * the stored jwt-user, so each ask triggers a sign-in that TrainingJobTest.signIn answers.
 * Question texts carry System.nanoTime() so runs against the same backend don't match earlier
 * questions.
 */
package com.tormetra.priravo.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.auth.FirebaseAuth;
import com.tormetra.priravo.AppHost;
import com.tormetra.priravo.R;
import com.tormetra.priravo.ui.activity.QuestionAnswerMainActivity;
import com.tormetra.priravo.ui.activity.QuestionDetailActivity;
import com.tormetra.priravo.ui.fragment.questionAnswer.AskQuestionFragment;
import com.tormetra.priravo.ui.fragment.questionAnswer.MyQuestionFragment;
import com.tormetra.priravo.ui.fragment.questionAnswer.QuestionAnswerMainFragment;

import com.tormetra.model.Question;
import com.tormetra.priravo.ui.fragment.questionAnswer.AllQuestionFragment;
import com.tormetra.priravo.ui.fragment.questionAnswer.TrendingQuestionFragment;

import android.app.Notification;
import android.app.NotificationManager;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tormetra.priravo.ui.fragment.questionAnswer.QuestionNotificationDialogFragment;
import com.tormetra.priravo.util.UserUtils;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

/** Questions and answers, from the home screen's question button, against the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class QuestionJobTest {
    /**
     * Text the detail screen must show for the trending passport question opened in the first
     * test.
     */
    static final String ANSWER = "Keeping your passport is not allowed; call the embassy help line.";

    @Before
    public void start() throws Exception {
        AppHost.registerBoundServices();
        FirebaseAuth.getInstance().signOut();
        // commit() is synchronous, so first-launch is false and jwt-user is gone before any test
        // follows the launcher.
        AppHost.app().getSharedPreferences("nrna_app_preferences", Context.MODE_PRIVATE).edit()
                .putBoolean("first-launch", false).remove("jwt-user").commit();
    }

    /** Home, then its question button: the Q&A screen. */
    static QuestionAnswerMainActivity openQuestions() throws Exception {
        Activity home = AppHost.follow(AppHost.launcherIntent(), 3000);
        AppHost.tap(home, withText(home, "Ask"));
        // nextStarted discards any other starts home recorded before the Q&A screen's.
        return (QuestionAnswerMainActivity) AppHost.follow(nextStarted(home, QuestionAnswerMainActivity.class), 2500);
    }

    @Test
    public void allAndTrendingListTheStandInsQuestionsAndOneOpensWithItsAnswers() throws Exception {
        QuestionAnswerMainActivity screen = openQuestions();
        assertTrue(AppHost.visibleTexts(screen).containsAll(Arrays.asList("All questions", "My questions", "Trending")));
        AllQuestionFragment all = (AllQuestionFragment) find(screen, AllQuestionFragment.class);
        List<String> listed = new ArrayList<>();
        // The adapter's list is read rather than the rows, so questions whose rows aren't laid out
        // still count.
        for (Question question : all.adapter.questions) {
            listed.add(question.getContent());
        }
        assertTrue(listed.toString(), listed.containsAll(Arrays.asList("How do I renew my labour permit from Qatar?",
                "Where can I learn Korean before the EPS exam?", "Is insurance compulsory for workers in Malaysia?")));
        assertTrue("one page holds them all", all.reachedEnd);
        TrendingQuestionFragment trending = (TrendingQuestionFragment) find(screen, TrendingQuestionFragment.class);
        assertTrue(textsOf(trending.getView()).toString(), textsOf(trending.getView()).contains("My employer keeps my passport. What can I do?"));

        // click walks up from the question's text to its enclosing R.id.holder row, whose click
        // opens the detail.
        click(withText(screen, "My employer keeps my passport. What can I do?"), R.id.holder);
        Activity detail = AppHost.open(nextStarted(screen, QuestionDetailActivity.class));
        AppHost.settle(detail, 2000);
        assertTrue(detail instanceof QuestionDetailActivity);
        assertTrue(AppHost.visibleTexts(detail).toString(),
                AppHost.visibleTexts(detail).contains(ANSWER));
    }

    @Test
    public void askingSignsInFirstThenPostsTheQuestionUnderMyQuestions() throws Exception {
        QuestionAnswerMainActivity screen = openQuestions();
        AskQuestionFragment ask = openAsk(screen);
        ask.btnPost.performClick();
        // An empty post is refused with error_question_empty on the input layout.
        assertEquals(screen.getString(R.string.error_question_empty), String.valueOf(ask.tilAskQuestion.getError()));
        AppHost.settle(screen, 100);

        // The nanoTime suffix makes the text unique, which listed needs because it returns the
        // first server item with equal content.
        String question = "Can I change my employer in Dubai? " + System.nanoTime();
        ask.edtAskQuestion.setText(question);
        // Posting while signed out makes the ask screen start the sign-in, answered through the
        // login helper and the sign-in form.
        ask.btnPost.performClick();
        TrainingJobTest.signIn(screen, "Maya", "maya@example.org");
        assertNotNull(FirebaseAuth.getInstance().getCurrentUser());

        // back on the tabs, My questions is chosen and lists it
        QuestionAnswerMainFragment tabs = (QuestionAnswerMainFragment) find(screen, QuestionAnswerMainFragment.class);
        // After sign-in the pager's current tab must be the one titled "My questions".
        assertEquals("My questions", String.valueOf(tabs.tabs.getTabAt(tabs.viewPager.getCurrentItem()).getText()));
        MyQuestionFragment mine = (MyQuestionFragment) find(screen, MyQuestionFragment.class);
        assertEquals(question, listed(mine, question).getContent());
    }

    @Test
    public void ownQuestionIsEditedThenDeletedFromMyQuestions() throws Exception {
        QuestionAnswerMainActivity screen = openQuestions();
        String question = "Does my contract stay valid after a visa change? " + System.nanoTime();
        MyQuestionFragment mine = ask(screen, question);
        Question asked = listed(mine, question);

        // The row's imgMore view opens its popup; choose then picks the item from the latest
        // popup.
        clickIn(mine.getView(), question, R.id.imgMore);
        choose(R.id.popupEdit);
        AlertDialog edit = (AlertDialog) ShadowDialog.getLatestDialog();
        List<EditText> field = new ArrayList<>();
        // The edit dialog's first visible EditText holds the question text.
        collect(edit.getWindow().getDecorView(), EditText.class, field);
        field.get(0).setText(question + " (Oman)");
        edit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.settle(screen, 2000);
        // The server copy is checked before the list is refreshed, so the edit must have been sent
        // without depending on a reload.
        assertEquals(question + " (Oman)", standIn("/api/questions/" + asked.getId()).get("content").getAsString());
        mine.onRefresh();
        AppHost.settle(screen, 1500);
        assertTrue(textsOf(mine.getView()).contains(question + " (Oman)"));

        clickIn(mine.getView(), question + " (Oman)", R.id.imgMore);
        choose(R.id.popupDelete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.settle(screen, 2000);
        // standIn returns null on 404, so a deleted question reads as null.
        assertEquals(null, standIn("/api/questions/" + asked.getId()));
        mine.onRefresh();
        AppHost.settle(screen, 1500);
        assertFalse(textsOf(mine.getView()).contains(question + " (Oman)"));
    }

    @Test
    public void anAnswerPushRaisesTheBadgeListsTheNotificationAndOpeningItMarksItRead() throws Exception {
        QuestionAnswerMainActivity screen = openQuestions();
        String question = "Who pays my flight home when the contract ends? " + System.nanoTime();
        Question asked = listed(ask(screen, question), question);

        Map<String, String> push = new HashMap<>();
        push.put("type", "question");
        push.put("title", "Your question has an answer");
        push.put("body", "The employer pays the return ticket.");
        push.put("question_id", String.valueOf(asked.getId()));
        // answer_id is derived from the question id: question 7 gives 701. It, the uid and the
        // question serialized by Gson all go in as string extras.
        push.put("answer_id", String.valueOf(asked.getId() * 100 + 1));
        push.put("firebase_id", FirebaseAuth.getInstance().getCurrentUser().getUid());
        push.put("question", new Gson().toJson(asked));
        deliver(screen, "answers@gcm", push);
        AppHost.settle(screen, 1500);
        // One answer push must show the badge with the count "1".
        assertEquals("1", screen.notificationCountText.getText().toString());
        assertEquals(View.VISIBLE, screen.notificationCountText.getVisibility());

        // The Notifications view sits inside the notification item's action view, so it is found
        // and tapped there rather than through the menu item.
        AppHost.tap(screen, withTextIn(shadowOf(screen).getOptionsMenu().findItem(R.id.action_notification).getActionView(), "Notifications"));
        AppHost.settle(screen, 1000);
        // The dialog fragment is looked up by its TAG; if the tap didn't show it,
        // findFragmentByTag gives null and getView fails.
        QuestionNotificationDialogFragment dialog = (QuestionNotificationDialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag(QuestionNotificationDialogFragment.TAG);
        List<String> listed = textsOf(dialog.getView());
        assertTrue(listed.toString(), listed.contains("Your question has an answer"));
        click(withTextIn(dialog.getView(), "Your question has an answer"), R.id.holder);
        Activity detail = AppHost.open(nextStarted(screen, QuestionDetailActivity.class));
        AppHost.settle(detail, 1500);
        assertTrue(detail instanceof QuestionDetailActivity);
        AppHost.settle(screen, 1000);
        // Opening the notified question must hide the badge as INVISIBLE once the Q&A screen has
        // settled again.
        assertEquals(View.INVISIBLE, screen.notificationCountText.getVisibility());

        // a general push: saved (a repeat within the day is dropped) and shown
        Map<String, String> general = new HashMap<>();
        general.put("title", "New rates");
        general.put("body", "Forex rates of today are in.");
        deliver(screen, "news@gcm", general);
        deliver(screen, "news@gcm", general);
        AppHost.settle(screen, 1000);
        NotificationManager manager = (NotificationManager) AppHost.app().getSystemService(Context.NOTIFICATION_SERVICE);
        int shown = 0;
        // Counting by content title over all notifications ignores any other notification the
        // earlier push may have posted.
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            shown += "New rates".equals(shadowOf(notification).getContentTitle().toString()) ? 1 : 0;
        }
        assertEquals(1, shown);
    }

    /** Delivers a push as Firebase does: the c2dm broadcast to the app, with the message's data as extras. */
    static void deliver(Activity screen, String from, Map<String, String> data) throws Exception {
        // The broadcast is limited to the app's package. Each call gets a fresh google.message_id
        // from nanoTime, so two deliveries of the same map are two distinct messages to the
        // receiver.
        Intent c2dm = new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(AppHost.app().getPackageName());
        for (Map.Entry<String, String> entry : data.entrySet()) {
            c2dm.putExtra(entry.getKey(), entry.getValue());
        }
        c2dm.putExtra("from", from).putExtra("google.message_id", "0:" + System.nanoTime());
        // sendOrderedBroadcast with a null permission reaches any receiver in the package
        // registered for this action.
        AppHost.app().sendOrderedBroadcast(c2dm, null);
        AppHost.settle(screen, 500);
        AppHost.runStartedServices();
    }

    // ---- the screens a user goes through ----

    /** Asks the question signed out: the ask screen signs in first, then posts; My questions is pulled to refresh. */
    static MyQuestionFragment ask(QuestionAnswerMainActivity screen, String question) {
        // The screen must be signed out on entry, because TrainingJobTest.signIn asserts that a
        // sign-in was asked for after the post. Refreshing My questions afterwards makes the new
        // question appear.
        AskQuestionFragment ask = openAsk(screen);
        ask.edtAskQuestion.setText(question);
        ask.btnPost.performClick();
        TrainingJobTest.signIn(screen, "Maya", "maya@example.org");
        MyQuestionFragment mine = (MyQuestionFragment) find(screen, MyQuestionFragment.class);
        mine.onRefresh();
        AppHost.settle(screen, 2000);
        return mine;
    }

    /** The question as My questions shows it and the stand-in holds it. */
    static Question listed(MyQuestionFragment mine, String content) throws Exception {
        assertTrue(textsOf(mine.getView()).toString(), textsOf(mine.getView()).contains(content));
        // limit=1000 asks for all of the user's questions in one page; the firebase_id needs a
        // current FirebaseAuth user here.
        JsonObject page = standIn("/api/questions/mine?limit=1000&firebase_id=" + FirebaseAuth.getInstance().getCurrentUser().getUid());
        for (com.google.gson.JsonElement item : page.getAsJsonArray("items")) {
            if (content.equals(item.getAsJsonObject().get("content").getAsString())) {
                // The matching JSON item is mapped back to Question by Gson, which gives tests the
                // server's id.
                return new Gson().fromJson(item, Question.class);
            }
        }
        throw new AssertionError(content + " not kept by the stand-in");
    }

    static void choose(int item) {
        // Calls the popup's listener directly with the found item instead of tapping a row.
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
    }

    /** What the REST stand-in holds at the path (null for 404), asked with the signed-in user's JWT. */
    static JsonObject standIn(String path) throws Exception {
        // Only 404 maps to null; another error status makes getInputStream throw an IOException.
        // Every call in these tests comes after a sign-in, so a JWT is available.
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("priravo.backend.url") + path).openConnection();
        connection.setRequestProperty("Authorization", "Bearer " + UserUtils.getJwtUser().getJwtToken());
        if (connection.getResponseCode() == 404) {
            return null;
        }
        try (InputStreamReader in = new InputStreamReader(connection.getInputStream(), "UTF-8")) {
            // A body that isn't a JSON object fails at getAsJsonObject.
            return new JsonParser().parse(in).getAsJsonObject();
        }
    }

    static void clickIn(View root, String text, int id) {
        View holder = withTextIn(root, text);
        // If no ancestor has the holder id, the walk reaches the window root, whose parent isn't a
        // View, and the cast fails.
        while (holder.getId() != R.id.holder) {
            holder = (View) holder.getParent();
        }
        // root's context is cast to Activity; here it is only ever a fragment view of the Q&A
        // screen.
        AppHost.tap((android.app.Activity) root.getContext(), holder.findViewById(id));
    }

    static View withTextIn(View root, String text) {
        List<TextView> views = new ArrayList<>();
        collect(root, TextView.class, views);
        for (TextView view : views) {
            // Compares the trimmed text exactly, in depth-first order over visible views only, so
            // the first visible match wins.
            if (view.getText().toString().trim().equals(text)) {
                return view;
            }
        }
        throw new AssertionError("no view shows " + text);
    }

    static AskQuestionFragment openAsk(FragmentActivity screen) {
        // The view passed already has the id, so click performs it at once. The fragment is then
        // looked up by the tag "AskQuestionFragment", which gives null if it wasn't added.
        click(screen.findViewById(R.id.lytAskQuestion), R.id.lytAskQuestion);
        AppHost.settle(screen, 300);
        return (AskQuestionFragment) screen.getSupportFragmentManager().findFragmentByTag("AskQuestionFragment");
    }

    /** The latest start of that screen (starts for a result are listed among the others). */
    static Intent nextStarted(Activity screen, Class<?> type) {
        Intent intent;
        do {
            // Each start that targets another class is discarded; running out fails with the
            // expected class name.
            intent = shadowOf(screen).getNextStartedActivity();
            assertNotNull(type.getSimpleName() + " not started", intent);
        } while (!type.getName().equals(intent.getComponent().getClassName()));
        return intent;
    }

    static Object find(FragmentActivity screen, Class<?> type) {
        // Breadth-first: each fragment's children are appended as it is visited. With top-level
        // [A, B] and A holding C, the order checked is A, B, C, and the first instance of the type
        // wins.
        List<androidx.fragment.app.Fragment> all = new ArrayList<>(screen.getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            if (type.isInstance(all.get(i))) {
                return all.get(i);
            }
            all.addAll(all.get(i).getChildFragmentManager().getFragments());
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    static View withText(Activity screen, String text) {
        return withTextIn(screen.getWindow().getDecorView(), text);
    }

    /** Clicks the view, or the nearest one around it with the id. */
    static void click(View view, int id) {
        // If the view itself has the id, it is clicked directly; otherwise the walk climbs parents
        // and fails at the root, as in clickIn.
        while (view.getId() != id) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /**
     * EditTexts and Buttons are TextViews, so their trimmed texts are listed too.
     */
    static List<String> textsOf(View root) {
        List<TextView> views = new ArrayList<>();
        collect(root, TextView.class, views);
        List<String> texts = new ArrayList<>();
        for (TextView view : views) {
            texts.add(view.getText().toString().trim());
        }
        return texts;
    }

    static <T> void collect(View view, Class<T> type, List<T> into) {
        // A hidden or gone view ends the walk for its whole subtree, so children of a hidden
        // layout are never collected, even when they are VISIBLE themselves.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (type.isInstance(view)) {
            into.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, into);
            }
        }
    }
}
