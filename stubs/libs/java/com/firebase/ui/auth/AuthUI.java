// Stand-in for com.firebase.ui.auth.AuthUI of FirebaseUI auth (com.firebaseui:firebase-ui-auth
// 3+), which no registry serves in a usable version. The sign-in intent opens SignInActivity
// (declare it in the manifest, with an intent filter for ACTION_SIGN_IN and the DEFAULT category),
// where the user types a name and an e-mail address; they are signed into the Firebase Auth
// stand-in with them.
package com.firebase.ui.auth;

import android.content.Context;
import android.content.Intent;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AuthUI {
    public static final String GOOGLE_PROVIDER = "google.com";
    public static final String FACEBOOK_PROVIDER = "facebook.com";
    public static final String EMAIL_PROVIDER = "password";
    public static final int NO_LOGO = -1;

    /** The action of the sign-in screen, for its intent filter. */
    public static final String ACTION_SIGN_IN = "com.firebase.ui.auth.action.SIGN_IN";
    static final String EXTRA_THEME = "com.firebase.ui.auth.EXTRA_THEME";
    static final String EXTRA_LOGO = "com.firebase.ui.auth.EXTRA_LOGO";
    static final String EXTRA_PROVIDERS = "com.firebase.ui.auth.EXTRA_PROVIDERS";

    private static final AuthUI INSTANCE = new AuthUI();

    private AuthUI() {
    }

    public static AuthUI getInstance() {
        return INSTANCE;
    }

    public SignInIntentBuilder createSignInIntentBuilder() {
        return new SignInIntentBuilder();
    }

    /** Signs the current user out of the Firebase Auth stand-in. */
    public void signOut(Context context) {
        FirebaseAuth.getInstance().signOut();
    }

    /** A sign-in provider offered on the sign-in screen. */
    public static final class IdpConfig {
        private final String providerId;

        private IdpConfig(String providerId) {
            this.providerId = providerId;
        }

        public String getProviderId() {
            return providerId;
        }

        public static class Builder {
            private final String providerId;

            protected Builder(String providerId) {
                this.providerId = providerId;
            }

            public IdpConfig build() {
                return new IdpConfig(providerId);
            }
        }

        public static final class GoogleBuilder extends Builder {
            public GoogleBuilder() {
                super(GOOGLE_PROVIDER);
            }
        }

        public static final class FacebookBuilder extends Builder {
            public FacebookBuilder() {
                super(FACEBOOK_PROVIDER);
            }
        }

        public static final class EmailBuilder extends Builder {
            public EmailBuilder() {
                super(EMAIL_PROVIDER);
            }
        }
    }

    public final class SignInIntentBuilder {
        private int theme;
        private int logo = NO_LOGO;
        private List<IdpConfig> providers = Collections.singletonList(new IdpConfig.EmailBuilder().build());
        private boolean smartLockEnabled = true;

        private SignInIntentBuilder() {
        }

        public SignInIntentBuilder setTheme(int theme) {
            this.theme = theme;
            return this;
        }

        public SignInIntentBuilder setLogo(int logo) {
            this.logo = logo;
            return this;
        }

        public SignInIntentBuilder setAvailableProviders(List<IdpConfig> providers) {
            if (providers == null || providers.isEmpty()) {
                throw new IllegalArgumentException("At least one sign-in provider is needed");
            }
            this.providers = new ArrayList<>(providers);
            return this;
        }

        /** Smart Lock (saving credentials) does not exist here; the flag is only kept. */
        public SignInIntentBuilder setIsSmartLockEnabled(boolean enabled) {
            this.smartLockEnabled = enabled;
            return this;
        }

        /**
         * The intent for the sign-in screen. With a FirebaseApp it names SignInActivity directly;
         * without one it goes by ACTION_SIGN_IN, which SignInActivity's intent filter must declare.
         */
        public Intent build() {
            Intent intent;
            try {
                Context context = FirebaseApp.getInstance().getApplicationContext();
                intent = new Intent(context, SignInActivity.class);
            } catch (IllegalStateException noFirebaseApp) {
                intent = new Intent(ACTION_SIGN_IN);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
            }
            intent.putExtra(EXTRA_THEME, theme);
            intent.putExtra(EXTRA_LOGO, logo);
            ArrayList<String> providerIds = new ArrayList<>();
            for (IdpConfig config : providers) {
                providerIds.add(config.getProviderId());
            }
            intent.putStringArrayListExtra(EXTRA_PROVIDERS, providerIds);
            return intent;
        }
    }
}
