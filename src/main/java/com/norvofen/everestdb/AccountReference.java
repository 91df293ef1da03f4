package com.norvofen.everestdb;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;

/**
 * Pairs the shared executors with the user id that account callables compare against.
 */
public class AccountReference {
    public AppExecutors executors;
    public String userId;

    public AccountReference(AppExecutors executors, String userId) {
        this.executors = executors;
        this.userId = userId;
    }

    /**
     * Sends the user's profile to the server on the network executor; once it is stored, the
     * signed-in user is replaced with it when the ids match.
     */
    public Task<Void> update(final EverestUser user) {
        return Tasks.call(executors.networkIO, new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                SocialKit.getInstance().client.updateUserProfile(user);
                new AccountUserCallable(AccountReference.this, user).call();
                return null;
            }
        });
    }
}
