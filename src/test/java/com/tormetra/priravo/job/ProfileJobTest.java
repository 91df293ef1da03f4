/*
 * Walks the profile and account flows through the app's own screens under Robolectric, each time
 * starting from the launcher intent. signIn goes from the launcher through the onboarding skip to
 * home, the profile menu's action view, the login helper and the sign-in form, handing each
 * activity result back by hand. It then returns the UserProfileActivity that home starts
 * afterwards. The tests read the profile views, the EverestBackendAuth token and its prefs, and
 * the account tabs. Before each test the EverestDB session is signed out, but only once
 * EverestDB.instance is set.
 */
package com.tormetra.priravo.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.google.firebase.auth.FirebaseAuth;
import com.norvofen.everestdb.EverestBackendAuth;
import com.norvofen.everestdb.EverestDB;
import com.tormetra.model.Post;
import com.tormetra.priravo.AppHost;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.PostDetailActivity;
import com.tormetra.priravo.ui.activity.HomeActivity;
import com.tormetra.priravo.ui.activity.OnBoardActivity;
import com.tormetra.priravo.ui.activity.otp.UserProfileActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The user's profile and account, from the app's start against the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobTest {

    @Before
    public void start() throws Exception {
        AppHost.registerBoundServices();
        // Signed out, as on a new device: the EverestDB session, like the sign-in stand-in's
        // user, lives as long as the JVM (one process for all tests).
        if (EverestDB.instance != null) {
            EverestBackendAuth.getInstance().signOut();
        }
    }

    @Test
    public void signInFromTheMenuShowsTheUserAndKeepsTheBackendToken() throws Exception {
        // A real 8×8 ARGB_8888 PNG in the app's cache directory gives the form's photo field a
        // file URI that points at an existing image; its pixels are never checked.
        java.io.File photo = new java.io.File(AppHost.app().getCacheDir(), "hari.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // The exact string matters: the check below looks for "uri=" plus this string and a comma
        // inside the controller's toString.
        String photoUrl = android.net.Uri.fromFile(photo).toString();
        UserProfileActivity profile = signIn("Hari Menu", "hari.menu@example.com", photoUrl);
        assertEquals("Hari Menu", profile.edtName.getText().toString());
        // The photo goes to the image view's request (Robolectric's window never makes the drawable
        // visible, so Fresco doesn't fetch it here).
        assertTrue(String.valueOf(profile.imgUserProfile.getController()).contains("uri=" + photoUrl + ","));
        // Signing in must leave a backend token whose expiry is still in the future, a backend
        // user with the FirebaseAuth user's uid, and the same token saved in prefs under
        // "AUTH_TOKEN".
        EverestBackendAuth auth = EverestBackendAuth.getInstance();
        assertNotNull(auth.authToken);
        assertTrue(auth.tokenExpireTime > System.currentTimeMillis());
        assertEquals(FirebaseAuth.getInstance().getCurrentUser().getUid(), auth.getCurrentUser().getUid());
        assertEquals(auth.authToken, auth.prefs.getString("AUTH_TOKEN", null));
    }

    @Test
    public void editingTheProfileSavesAndChecksTheNumber() throws Exception {
        UserProfileActivity profile = signIn("Gita Edit", "gita.edit@example.com");
        // This first pair is expected to fail on both fields: the mobile layout gets
        // otp_incorrect_mobile and the name layout gets otp_full_name.
        profile.edtName.setText("Gita");
        profile.edtMobileNo.setText("9612345678");
        profile.findViewById(R.id.btnSave).performClick();
        AppHost.settle(profile, 100);
        assertEquals(profile.getString(R.string.otp_incorrect_mobile), String.valueOf(profile.tilMobileNo.getError()));
        assertEquals(profile.getString(R.string.otp_full_name), String.valueOf(profile.tilName.getError()));

        // The second pair passes: the mobile error is already null right after the click, before
        // any settling, and the longer settle leaves time for the success toast.
        profile.edtName.setText("Gita Sharma");
        profile.edtMobileNo.setText("9812345678");
        profile.findViewById(R.id.btnSave).performClick();
        assertEquals(null, profile.tilMobileNo.getError());
        AppHost.settle(profile, 4000);
        assertEquals(profile.getString(R.string.otp_user_success), ShadowToast.getTextOfLatestToast());
        // The number must reach the "/OTPv1/khalti/users" data read through OnboardingJobTest.get,
        // not only the screen.
        assertTrue(OnboardingJobTest.get("/OTPv1/khalti/users").contains("9812345678"));
        EverestBackendAuth.getInstance().refreshUser();
        AppHost.settle(profile, 2000);
        assertEquals("Gita Sharma", EverestDB.getInstance().getCurrentUser().getDisplayName());

        // A second UserProfileActivity, opened fresh from an explicit intent, must load the saved
        // name and number, so the values can't come from the first screen's fields.
        UserProfileActivity again = (UserProfileActivity) AppHost.open(new android.content.Intent(AppHost.app(), UserProfileActivity.class));
        AppHost.settle(again, 3000);
        assertEquals("Gita Sharma", again.edtName.getText().toString());
        assertEquals("9812345678", again.edtMobileNo.getText().toString());
    }

    @Test
    public void accountTabsShowTheFavouritesAndTheOnboardingAnswers() throws Exception {
        OnBoardActivity onBoard = (OnBoardActivity) AppHost.follow(AppHost.launcherIntent(), 1500);
        OnboardingJobTest.answer(onBoard, "Maya Tabs", "5,यूएई,UAE", "Female", 1999, 3, "No");
        HomeActivity home = (HomeActivity) AppHost.follow(shadowOf(onBoard).getNextStartedActivity(), 3000);

        // Only the id and type are set, so the favourites tab's expected title "Labour permit
        // renewal made simple" can't come from this object.
        Post post = new Post();
        post.setId(1L);
        post.setType("text");
        Activity detail = AppHost.open(PostDetailActivity.createIntent(home, post));
        AppHost.settle(detail, 2000);
        shadowOf(detail).clickMenuItem(R.id.action_favourite);
        AppHost.settle(detail, 1000);
        detail.finish();

        // Tab 0 is expected to list the favourite and tab 1 the onboarding answers: the name plus
        // the country, gender and last answer passed to OnboardingJobTest.answer.
        OnboardingJobTest.accountTab(home, 0);
        List<String> favourites = AppHost.visibleTexts(home);
        assertTrue(favourites.toString(), favourites.contains("Labour permit renewal made simple"));
        OnboardingJobTest.accountTab(home, 1);
        List<String> answers = AppHost.visibleTexts(home);
        assertTrue(answers.toString(), answers.containsAll(Arrays.asList("Maya Tabs", "यूएई", "Female", "No")));
    }

    /** From the app's start to home, then the profile menu, the sign-in screen and the profile. */
    static UserProfileActivity signIn(String name, String email) throws Exception {
        return signIn(name, email, "");
    }

    static UserProfileActivity signIn(String name, String email, String photo) throws Exception {
        // Each step takes the start the previous screen recorded; getNextStartedActivity and
        // getNextStartedActivityForResult remove what they return, so a stray start in between
        // would be taken instead.
        OnBoardActivity onBoard = (OnBoardActivity) AppHost.follow(AppHost.launcherIntent(), 1500);
        onBoard.skipButton.performClick();
        HomeActivity home = (HomeActivity) AppHost.follow(shadowOf(onBoard).getNextStartedActivity(), 3000);

        // The profile item is clicked through its action view rather than as a menu item, so it is
        // that view's listener that starts the login for result.
        home.getToolbar().getMenu().findItem(R.id.action_user_profile).getActionView().performClick();
        ShadowActivity.IntentForResult login = shadowOf(home).getNextStartedActivityForResult();
        Activity helper = AppHost.open(login.intent);
        ShadowActivity.IntentForResult signIn = shadowOf(helper).getNextStartedActivityForResult();
        Activity form = AppHost.open(signIn.intent);
        View root = form.getWindow().getDecorView();
        field(root, "Name").setText(name);
        field(root, "E-mail").setText(email);
        field(root, "Photo address (optional)").setText(photo);
        button(root, "Sign in").performClick();
        // Robolectric doesn't pass results between activities opened this way, so the form's
        // result code and intent go to the helper by hand, and then the helper's go to home, in
        // the order a device delivers them.
        shadowOf(helper).receiveResult(signIn.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        AppHost.settle(helper, 500);
        // Checking RESULT_OK here makes a failed sign-in fail at this point rather than later at
        // the profile cast.
        assertEquals(Activity.RESULT_OK, shadowOf(helper).getResultCode());
        shadowOf(home).receiveResult(login.intent, shadowOf(helper).getResultCode(), shadowOf(helper).getResultIntent());
        AppHost.settle(home, 3000);
        UserProfileActivity profile = (UserProfileActivity) AppHost.open(shadowOf(home).getNextStartedActivity());
        AppHost.settle(profile, 2000);
        return profile;
    }

    /**
     * A field missing from the tree comes back as null, so signIn then fails with a
     * NullPointerException at setText.
     */
    static EditText field(View view, String hint) {
        View found = find(view, EditText.class, hint);
        return (EditText) found;
    }

    static Button button(View view, String text) {
        return (Button) find(view, Button.class, text);
    }

    /**
     * Depth-first, pre-order search that returns the first view of the type whose hint or text
     * equals the string, or null. The TextView casts hold because callers pass only EditText or
     * Button; a null hint becomes "null" through String.valueOf.
     */
    static View find(View view, Class<? extends View> type, String text) {
        if (type.isInstance(view) && (text.equals(String.valueOf(((android.widget.TextView) view).getHint()))
                || text.equals(String.valueOf(((android.widget.TextView) view).getText())))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
