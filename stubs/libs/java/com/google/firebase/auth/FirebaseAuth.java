/*
 * Stand-in for com.google.firebase.auth.FirebaseAuth (firebase-auth is not served by any
 * registry). It keeps the signed-in user of this process. A user is signed in only through
 * signInForStandIn, which the FirebaseUI-auth stand-in calls when the app asks for a sign-in;
 * the user's ID token is then issued by StandInTokens and checked by the EverestDB back-end
 * stand-in (stubs/everestdb-server).
 */
package com.google.firebase.auth;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    private FirebaseUser currentUser;
    private final List<AuthStateListener> listeners = new ArrayList<>();

    /**
     * Told when a user signs in or out.
     */
    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    /**
     * The signed-in user, or null.
     */
    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /**
     * Signs in the user with this name and e-mail, as the sign-in screen would. The uid is derived
     * from the e-mail, so the same person gets the same uid every time; the ID token is issued
     * on request by getIdToken.
     *
     * @return the signed-in user
     */
    public FirebaseUser signInForStandIn(String displayName, String email) {
        return signInForStandIn(displayName, email, null);
    }

    /**
     * As above, with the photo address the user's account gives (null or empty for none).
     */
    public FirebaseUser signInForStandIn(String displayName, String email, String photoUrl) {
        if (email == null || email.trim().isEmpty()) {
            throw new IllegalArgumentException("An e-mail address is needed to sign in");
        }
        FirebaseUser user = new FirebaseUser(StandInTokens.uidFor(email), displayName, email.trim(),
                photoUrl == null || photoUrl.trim().isEmpty() ? null : Uri.parse(photoUrl.trim()));
        synchronized (this) {
            currentUser = user;
        }
        notifyListeners();
        return user;
    }

    public void signOut() {
        synchronized (this) {
            currentUser = null;
        }
        notifyListeners();
    }

    /**
     * The listener is called at once with the current state, then on every change.
     */
    public void addAuthStateListener(AuthStateListener listener) {
        synchronized (this) {
            listeners.add(listener);
        }
        listener.onAuthStateChanged(this);
    }

    public synchronized void removeAuthStateListener(AuthStateListener listener) {
        listeners.remove(listener);
    }

    private void notifyListeners() {
        List<AuthStateListener> copy;
        synchronized (this) {
            copy = new ArrayList<>(listeners);
        }
        for (AuthStateListener listener : copy) {
            listener.onAuthStateChanged(this);
        }
    }
}
