// Stand-in for com.firebase.ui.auth.FirebaseUiException of FirebaseUI auth
// (com.firebaseui:firebase-ui-auth 3+), which no registry serves in a usable version.
package com.firebase.ui.auth;

/** Why a sign-in failed; getErrorCode() is one of ErrorCodes. */
public class FirebaseUiException extends Exception {
    private final int errorCode;

    public FirebaseUiException(int errorCode) {
        this(errorCode, "Sign-in failed with error code " + errorCode);
    }

    public FirebaseUiException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
