// Stand-in for com.firebase.ui.auth.IdpResponse of FirebaseUI auth
// (com.firebaseui:firebase-ui-auth 3+), which no registry serves in a usable version.
package com.firebase.ui.auth;

import android.content.Intent;

/** The outcome of the sign-in screen: the signed-in user's provider and e-mail, or an error. */
public class IdpResponse {
    private static final String EXTRA_PROVIDER = "com.firebase.ui.auth.EXTRA_PROVIDER";
    private static final String EXTRA_EMAIL = "com.firebase.ui.auth.EXTRA_EMAIL";
    private static final String EXTRA_NAME = "com.firebase.ui.auth.EXTRA_NAME";
    private static final String EXTRA_ERROR_CODE = "com.firebase.ui.auth.EXTRA_ERROR_CODE";
    private static final String EXTRA_ERROR_MESSAGE = "com.firebase.ui.auth.EXTRA_ERROR_MESSAGE";

    private final String providerType;
    private final String email;
    private final String name;
    private final FirebaseUiException error;

    IdpResponse(String providerType, String email, String name, FirebaseUiException error) {
        this.providerType = providerType;
        this.email = email;
        this.name = name;
        this.error = error;
    }

    static IdpResponse success(String providerType, String email, String name) {
        return new IdpResponse(providerType, email, name, null);
    }

    static IdpResponse failure(FirebaseUiException error) {
        return new IdpResponse(null, null, null, error);
    }

    /** The response in a sign-in result intent, or null when the user left without signing in. */
    public static IdpResponse fromResultIntent(Intent resultIntent) {
        if (resultIntent == null) {
            return null;
        }
        if (resultIntent.hasExtra(EXTRA_ERROR_CODE)) {
            return failure(new FirebaseUiException(resultIntent.getIntExtra(EXTRA_ERROR_CODE, ErrorCodes.UNKNOWN_ERROR),
                    resultIntent.getStringExtra(EXTRA_ERROR_MESSAGE)));
        }
        if (!resultIntent.hasExtra(EXTRA_EMAIL)) {
            return null;
        }
        return success(resultIntent.getStringExtra(EXTRA_PROVIDER), resultIntent.getStringExtra(EXTRA_EMAIL),
                resultIntent.getStringExtra(EXTRA_NAME));
    }

    public Intent toIntent() {
        Intent intent = new Intent();
        if (error != null) {
            intent.putExtra(EXTRA_ERROR_CODE, error.getErrorCode());
            intent.putExtra(EXTRA_ERROR_MESSAGE, error.getMessage());
        } else {
            intent.putExtra(EXTRA_PROVIDER, providerType);
            intent.putExtra(EXTRA_EMAIL, email);
            intent.putExtra(EXTRA_NAME, name);
        }
        return intent;
    }

    public boolean isSuccessful() {
        return error == null;
    }

    public String getProviderType() {
        return providerType;
    }

    public String getEmail() {
        return email;
    }

    /** The error of a failed sign-in, null after a successful one. */
    public FirebaseUiException getError() {
        return error;
    }
}
