/*
 * Activity that returns a Firebase ID token to whoever started it. startForFragmentResult or
 * startForResult launches it, and onCreate calls startLoginFlow at once. That either fetches the
 * signed-in user's token or opens the FirebaseUI sign-in screen with Google and Facebook. After a
 * successful sign-in, onActivityResult runs startLoginFlow again, now with a current user. Each
 * branch shown ends in finish(): RESULT_OK carries the token in "firebaseToken", and
 * RESULT_CANCELED carries an "errorMessage" extra.
 */
package com.tormetra.priravo.ui.fragment.questionAnswer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.firebase.ui.auth.AuthUI;
import com.firebase.ui.auth.ErrorCodes;
import com.firebase.ui.auth.IdpResponse;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GetTokenResult;
import com.tormetra.data.utils.Logger;
import com.tormetra.priravo.R;

import java.util.Arrays;

public class FirebaseLoginHelper extends Activity {
    private static final String TAG = FirebaseLoginHelper.class.getSimpleName();

    /**
     * Request code for the FirebaseUI screen; a result with any other code finishes with the
     * unknown-response message.
     */
    private static final int RC_SIGN_IN = 123;

    public static void startForFragmentResult(Fragment fragment, int requestCode) {
        // The caller's requestCode comes back unchanged with the result, which lets
        // AskQuestionFragment match FIREBASE_LOGIN_REQUEST_CODE.
        Intent firebaseLoginActivity = new Intent(fragment.getContext(), FirebaseLoginHelper.class);
        fragment.startActivityForResult(firebaseLoginActivity, requestCode);
    }

    public static void startForResult(Activity activity, int requestCode) {
        // The application context is used only to build the intent; the result still goes to
        // activity's onActivityResult.
        Intent firebaseLoginActivity = new Intent(activity.getApplicationContext(), FirebaseLoginHelper.class);
        activity.startActivityForResult(firebaseLoginActivity, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RC_SIGN_IN is the request code passed into startActivityForResult(...) when starting the sign in flow.
        if (requestCode == RC_SIGN_IN) {
            // Read before the result code is checked, because the error branches below need it.
            IdpResponse response = IdpResponse.fromResultIntent(data);

            if (resultCode == Activity.RESULT_OK) {
                // Successfully signed in
                startLoginFlow();
            } else {
                // Getting error message from IdpResponse
                if (response == null) {
                    // User pressed back button  Go back without signing in
                    Intent mainIntent = new Intent();
                    mainIntent.putExtra(
                        "errorMessage", getResources().getString(R.string.sign_in_cancelled));
                    setResult(Activity.RESULT_CANCELED, mainIntent);
                    finish();
                } else {
                    // NO_NETWORK and UNKNOWN_ERROR each get their own message, and any other error
                    // code gets the generic sign-in-response message.
                    if (response.getError().getErrorCode() == ErrorCodes.NO_NETWORK) {
                        // Go back without signing in
                        Intent mainIntent = new Intent();
                        mainIntent.putExtra(
                            "errorMessage",
                            getResources().getString(R.string.exception_message_no_connection));
                        setResult(Activity.RESULT_CANCELED, mainIntent);
                        finish();
                    } else if (response.getError().getErrorCode() == ErrorCodes.UNKNOWN_ERROR) {
                        Intent mainIntent = new Intent();
                        mainIntent.putExtra(
                            "errorMessage", getResources().getString(R.string.unknown_error));
                        setResult(Activity.RESULT_CANCELED, mainIntent);
                        finish();
                    } else {
                        Intent mainIntent = new Intent();
                        mainIntent.putExtra(
                            "errorMessage",
                            getResources().getString(R.string.unknown_sign_in_response));
                        setResult(Activity.RESULT_CANCELED, mainIntent);
                        finish();
                    }
                }
            }
        } else {
            Intent mainIntent = new Intent();
            mainIntent.putExtra("errorMessage", getResources().getString(R.string.unknown_response));
            setResult(Activity.RESULT_CANCELED, mainIntent);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout stays on screen while the token fetch or the sign-in screen is pending.
        setContentView(R.layout.activity_firebase_login_helper);
        startLoginFlow();
    }

    /**
     * Returns the current user's uid from getUid(), or an empty string when no user is signed in.
     * It does not fetch an ID token, unlike startLoginFlow.
     */
    public static String getCurrentUserToken() {
        FirebaseAuth m = FirebaseAuth.getInstance();
        String token="";
        if(m.getCurrentUser()!=null){
            token=m.getCurrentUser().getUid();
        }

        return token;
    }

    public final void startLoginFlow() {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        boolean isSignedIn = auth.getCurrentUser() != null;
        if (isSignedIn) {
            // getIdToken(false) returns the cached token unless it has expired, and only then
            // contacts the server. The listeners run on the main thread, where setResult and
            // finish are called.
            Task<GetTokenResult> result = auth.getCurrentUser().getIdToken(false);
            result.addOnSuccessListener(new OnSuccessListener<GetTokenResult>() {
                @Override
                public void onSuccess(GetTokenResult getTokenResult) {
                    Logger.info("token", "firebaseToken received");
                    Intent finishIntent = new Intent().putExtra(
                        "firebaseToken", getTokenResult.getToken());
                    setResult(Activity.RESULT_OK, finishIntent);
                    finish();
                }
            });
            result.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception exception) {
                    // The task either succeeds or fails, so only one of the two listeners sets a
                    // result and finishes.
                    Intent finishIntent = new Intent().putExtra(
                        "errorMessage", exception.getMessage());
                    setResult(Activity.RESULT_CANCELED, finishIntent);
                    finish();
                }
            });
        } else {
            AuthUI.SignInIntentBuilder builder = AuthUI.getInstance().createSignInIntentBuilder();
            builder.setTheme(R.style.FirebaseLoginTheme);
            builder.setLogo(R.drawable.firebaseui_logo);
            builder.setAvailableProviders(Arrays.asList(new AuthUI.IdpConfig.GoogleBuilder().build(),
                    new AuthUI.IdpConfig.FacebookBuilder().build()));
            // Smart Lock is turned off, so no saved-credential prompt appears before the provider
            // choice.
            builder.setIsSmartLockEnabled(false);
            // The outcome returns to onActivityResult under RC_SIGN_IN.
            startActivityForResult(builder.build(),RC_SIGN_IN);

        }
    }
}
