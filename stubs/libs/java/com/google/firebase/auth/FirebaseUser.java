/*
 * Stand-in for com.google.firebase.auth.FirebaseUser (firebase-auth is not served by any
 * registry): the user signed in through FirebaseAuth.signInForStandIn, with an ID token that the
 * EverestDB back-end stand-in accepts.
 */
package com.google.firebase.auth;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {
    private final String uid;
    private final String displayName;
    private final String email;
    private final Uri photoUrl;

    private String idToken;
    private long idTokenExpiresAt;

    FirebaseUser(String uid, String displayName, String email, Uri photoUrl) {
        this.uid = uid;
        this.displayName = displayName;
        this.email = email;
        this.photoUrl = photoUrl;
    }

    public String getUid() {
        return uid;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    public Uri getPhotoUrl() {
        return photoUrl;
    }

    public String getProviderId() {
        return "firebase";
    }

    public boolean isAnonymous() {
        return false;
    }

    /**
     * The user's ID token, already complete: the cached one while it has more than five minutes
     * left, else (or when forceRefresh is set) a newly issued one.
     */
    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        synchronized (this) {
            long now = System.currentTimeMillis();
            if (forceRefresh || idToken == null || idTokenExpiresAt - now < 5 * 60 * 1000L) {
                idTokenExpiresAt = now + StandInTokens.LIFETIME_MILLIS;
                idToken = StandInTokens.issue(uid, displayName, email, now, idTokenExpiresAt);
            }
            return Tasks.forResult(new GetTokenResult(idToken, idTokenExpiresAt / 1000L));
        }
    }
}
