/*
 * Holds the signed-in user's backend session (profile, bearer token, expiry and active business
 * account) and persists it in the "authentication" SharedPreferences file. A process-wide instance
 * is assigned by EverestDB and read through getInstance. fetchAuthToken is the core: on a
 * single-thread executor it returns the cached token while fresh, otherwise exchanges the current
 * Firebase ID token through AuthenticationClient for a new token, expiry and profile, and saves
 * them. refreshUser and fetchUser build on it to return the user, and signOut and refreshUser
 * notify weakly held listeners, pruning ones that have been collected.
 */
package com.norvofen.everestdb;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;
import com.google.gson.Gson;
import com.norvofen.everestbackend.account.AuthResponse;
import com.norvofen.everestbackend.account.UserProfile;

import io.grpc.StatusRuntimeException;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class EverestBackendAuth {
    public final SharedPreferences prefs;
    public EverestUser user;
    public String authToken;
    /**
     * Absolute wall-clock time in milliseconds; 0 makes the token count as stale.
     */
    public long tokenExpireTime;

    public String activeBusinessAccountId;

    /**
     * Held weakly so registration doesn't keep a listener alive; cleared references are pruned
     * during notification loops. HashSet iterators are fail-fast, so adding a listener while a
     * loop runs throws ConcurrentModificationException.
     */
    public final Set<WeakReference<OnUserAccountChangeListener>> userListeners = new HashSet<>();
    public final Set<WeakReference<OnActiveAccountChangeListener>> activeAccountListeners = new HashSet<>();

    public Executor executor;
    public EverestBackendAuth(Context context) {
        prefs = context.getSharedPreferences("authentication", Context.MODE_PRIVATE);
        // One thread means token fetches run one at a time: concurrent callers queue, and a later
        // caller usually finds the token an earlier one just saved.
        this.executor = Executors.newSingleThreadExecutor();
        //load everest user
        if (prefs.contains("EVEREST_USER")) {
            String userPay = prefs.getString("EVEREST_USER", null);
            Log.d("AUTH",userPay);
            if (!TextUtils.isEmpty(userPay)) {
                // Restores the user that saveSession stored as JSON.
                user = new Gson().fromJson(userPay, EverestUser.class);
            }
        }
        if (prefs.contains("AUTH_TOKEN")) {
            authToken = prefs.getString("AUTH_TOKEN", null);
        }
        if (prefs.contains("AUTH_TOKEN_EXPIRE")) {
            // A default of 0 makes a missing expiry read as stale.
            tokenExpireTime = prefs.getLong("AUTH_TOKEN_EXPIRE", 0);
        }

        if (prefs.contains("ACTIVE_BUSINESS_ACCOUNT_ID")) {
            activeBusinessAccountId = prefs.getString("ACTIVE_BUSINESS_ACCOUNT_ID", null);
        }
    }

    /**
     * Assigned by the EverestDB constructor; getInstance throws until then.
     */
    public static EverestBackendAuth instance;

    public static EverestBackendAuth getInstance() {
        if (instance == null) {
            throw new RuntimeException("EverestBackend not initialized");
        }
        return instance;
    }


    public Task<EverestUser> refreshUser() {
        // Clearing the token first forces fetchAuthToken down the exchange path, so the profile is
        // reloaded from the server before listeners are told.
        invalidateToken();
        Task<EverestUser> dTask = fetchAuthToken().continueWith(new Continuation<String, EverestUser>() {
            @Override
            public EverestUser then(Task<String> task) throws Exception {
                if (!task.isSuccessful()) {
                    throw task.getException();
                }
                // Null when Firebase has no signed-in user, in which case no listener is notified.
                EverestUser cuser =getCurrentUser();
                if(cuser!=null){
                    String uid = cuser.getUid();
                    /**
                     * refresh account
                     */
                    Iterator<WeakReference<OnUserAccountChangeListener>> iterator = userListeners.iterator();
                    while (iterator.hasNext()) {
                        WeakReference<OnUserAccountChangeListener> listenerWeakReference = iterator.next();
                        if (listenerWeakReference == null) {
                            iterator.remove();
                            continue;
                        }
                        final OnUserAccountChangeListener reference = listenerWeakReference.get();
                        if (reference == null) {
                            iterator.remove();
                            continue;
                        }
                        reference.onUserAccountChanged(uid);
                    }
                    // Active-account listeners receive the user's uid as the account id, not
                    // activeBusinessAccountId.
                    notifyActiveAccountChanged(cuser.getUid());
                }

                return getCurrentUser();
            }
        });
        return dTask;
    }

    /**
     * Like refreshUser, but a fresh token is kept. Without a cached user the token is exchanged
     * again, so the profile is read from the server. No listener is called.
     */
    public Task<EverestUser> fetchUser() {
        if (user == null) {
            invalidateToken();
        }
        return fetchAuthToken().continueWith(new Continuation<String, EverestUser>() {
            @Override
            public EverestUser then(Task<String> task) throws Exception {
                if (!task.isSuccessful()) {
                    throw task.getException();
                }
                return getCurrentUser();
            }
        });
    }

    /**
     * Replaces the signed-in user, for example after the profile was updated, and saves the
     * session.
     */
    public void setEverestUser(EverestUser everestUser) {
        this.user = everestUser;
        saveSession();
    }

    public EverestUser getCurrentUser() {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        FirebaseUser fuser = auth.getCurrentUser();

        // The cached user is returned only while Firebase also has a signed-in user; a persisted
        // user without a Firebase session reads as null.
        if (fuser == null) {
            return null;
        } else {
            return user;
        }
    }

    public static EverestUser setUser(EverestBackendAuth everestBackend, EverestUser user1) {
        everestBackend.user = user1;
        return user1;
    }

    public static long setTokenExpireTime(EverestBackendAuth everestBackend, long expiresIn) {
        everestBackend.tokenExpireTime =expiresIn;
        return everestBackend.tokenExpireTime;
    }

    public void signOut() {
        // The resets share the lock fetchAuthToken takes before storing a new token, so an
        // exchange finishing after sign-out finds no Firebase user and doesn't restore the old
        // session.
        synchronized (this) {
            FirebaseAuth.getInstance().signOut();
            authToken = null;
            user = null;
            tokenExpireTime = 0;
            activeBusinessAccountId = null;
        }
        // activeBusinessAccountId is null here, so this writes null for that key; saveSession
        // below doesn't write it.
        prefs.edit().putString("ACTIVE_BUSINESS_ACCOUNT_ID", activeBusinessAccountId).apply();

        //NotifyListeners
        Iterator<WeakReference<OnUserAccountChangeListener>> iterator = userListeners.iterator();
        while (iterator.hasNext()) {
            WeakReference<OnUserAccountChangeListener> listenerWeakReference = iterator.next();
            if (listenerWeakReference == null) {
                iterator.remove();
                continue;
            }
            final OnUserAccountChangeListener reference = listenerWeakReference.get();
            if (reference == null) {
                iterator.remove();
                continue;
            }
            reference.onUserSignedOut();
        }
        // The empty string tells active-account listeners that no account is active.
        notifyActiveAccountChanged("");
        saveSession();
    }

    public void notifyActiveAccountChanged(String uid) {
        Iterator<WeakReference<OnActiveAccountChangeListener>> iterator = activeAccountListeners.iterator();

        while (iterator.hasNext()) {
            WeakReference<OnActiveAccountChangeListener> listenerWeakReference = iterator.next();
            if (listenerWeakReference == null) {
                iterator.remove();
                continue;
            }
            final OnActiveAccountChangeListener reference = listenerWeakReference.get();
            if (reference == null) {
                iterator.remove();
                continue;
            }
            reference.onActiveAccountChanged(uid);
        }
    }

    public Task<String> fetchAuthToken() {
        return Tasks.call(executor, new Callable<String>() {
            @Override
            public String call() throws Exception {
                String token = "";
                // Stale means no token or a passed expiry; for example with tokenExpireTime 1000
                // and the clock at 1001 the token is exchanged again.
                boolean stale = checkTokenStale(EverestBackendAuth.this);
                if (!stale) {
                    token = getAuthToken(EverestBackendAuth.this);
                } else {
                    FirebaseAuth auth = FirebaseAuth.getInstance();
                    FirebaseUser user = auth.getCurrentUser();
                    if (user != null) {
                        Log.d("EverestBackendAuth", "Refreshing AuthToken");
                        // getIdToken(false) lets Firebase hand back its cached ID token while it
                        // is still valid instead of forcing a refresh.
                        Task<GetTokenResult> firebaseTokenTask = auth.getCurrentUser().getIdToken(false);
                        // Blocks the auth executor for up to 10 seconds; a timeout throws and
                        // fails the returned task.
                        Tasks.await(firebaseTokenTask, 10, TimeUnit.SECONDS);
                        if (firebaseTokenTask.isSuccessful()) {
                            GetTokenResult result = firebaseTokenTask.getResult();
                            String firebaseToken = result.getToken();
                            AuthenticationClient client = EverestDB.getInstance().authClient;
                            try {
                                // Exchanges the Firebase ID token for the backend's own token and
                                // profile; the call returns synchronously, on the auth executor
                                // thread.
                                AuthResponse authResponse = client.authenticate("firebase-token", firebaseToken);
                                UserProfile profile = authResponse.getProfile();

                                synchronized (EverestBackendAuth.this) {
                                    FirebaseUser current = FirebaseAuth.getInstance().getCurrentUser();
                                    // If the user signed out or switched during the exchange, the
                                    // result belongs to another session and is discarded; the
                                    // currently cached token, possibly null, is returned instead.
                                    if (current == null || !current.getUid().equals(user.getUid())) {
                                        return getAuthToken(EverestBackendAuth.this);
                                    }
                                    if (profile != null) {
                                        setUser(EverestBackendAuth.this, EverestUser.createFrom(authResponse.getProfile(), current));
                                    }
                                    // The refresh token from the response is what gets stored and
                                    // later sent as the bearer token.
                                    setAuthToken(EverestBackendAuth.this, authResponse.getRefreshToken());
                                    // getExpiresIn is added to currentTimeMillis, so it is treated
                                    // as milliseconds; for example 1,000,000 now plus 3,600,000
                                    // gives an expiry one hour later.
                                    setTokenExpireTime(EverestBackendAuth.this, System.currentTimeMillis() + authResponse.getExpiresIn());
                                    //Save
                                    saveAuthState(EverestBackendAuth.this);
                                    token = getAuthToken(EverestBackendAuth.this);
                                }
                            } catch (final StatusRuntimeException e) {
                                // Only UNAUTHENTICATED clears the stored token; any other status
                                // just propagates and fails the task.
                                if (e.getStatus().getCode().equals(io.grpc.Status.Code.UNAUTHENTICATED)) {
                                    //clear user state
                                    invalidateToken();
                                }
                                throw e;
                            }
                        } else {
                            throw firebaseTokenTask.getException();
                        }
                    } else {
                        // With no Firebase user there is nothing to exchange, so whatever token is
                        // cached, stale or null, is returned.
                        token = EverestBackendAuth.getAuthToken(EverestBackendAuth.this);

                    }
                }
                return token;
            }
        });

    }

    public static boolean checkTokenStale(EverestBackendAuth everestBackend) {
        boolean isTokenStale = everestBackend.isTokenStale();
        return isTokenStale;
    }

    public static String getAuthToken(EverestBackendAuth everestBackend) {
        String authtoken = everestBackend.authToken;
        return authtoken;
    }

    public static void saveAuthState(EverestBackendAuth everestBackend) {
        everestBackend.saveSession();
    }

    public static String setAuthToken(EverestBackendAuth everestBackend, String refreshToken) {
        everestBackend.authToken = refreshToken;
        return everestBackend.authToken;
    }

    public void invalidateToken() {
        System.out.println("Invalidating token to force-refresh");
        authToken = null;
        tokenExpireTime = 0;
        // Persisting makes the forced refresh hold across a process restart.
        saveSession();
    }

    public final boolean isTokenStale() {
        long time = System.currentTimeMillis();
        // Strict greater-than: a token still counts as valid at exactly its expiry millisecond.
        return TextUtils.isEmpty(authToken) || time > tokenExpireTime;
    }

    public final void saveSession() {
        if (user != null) {
            String payload = new Gson().toJson(user);
            prefs.edit().putString("EVEREST_USER", payload).apply();
        } else {
            // SharedPreferences.Editor treats putString with null as removing the key.
            prefs.edit().putString("EVEREST_USER", null).apply();
        }
        // Each value gets its own editor and apply, so the three writes are committed separately
        // and asynchronously.
        prefs.edit().putString("AUTH_TOKEN", authToken).apply();
        prefs.edit().putLong("AUTH_TOKEN_EXPIRE", tokenExpireTime).apply();
    }

}
