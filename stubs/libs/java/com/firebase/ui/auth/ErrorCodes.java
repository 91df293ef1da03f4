// Stand-in for com.firebase.ui.auth.ErrorCodes of FirebaseUI auth (com.firebaseui:firebase-ui-auth
// 3+), which no registry serves in a usable version.
package com.firebase.ui.auth;

public final class ErrorCodes {
    public static final int UNKNOWN_ERROR = 0;
    public static final int NO_NETWORK = 1;
    public static final int PLAY_SERVICES_UPDATE_CANCELLED = 2;
    public static final int DEVELOPER_ERROR = 3;
    public static final int PROVIDER_ERROR = 4;

    private ErrorCodes() {
    }
}
