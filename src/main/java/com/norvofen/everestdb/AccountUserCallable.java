/*
 * Stores a given profile as the signed-in user, but only when its uid equals the reference's
 * userId.
 */
package com.norvofen.everestdb;

import android.text.TextUtils;

import java.util.concurrent.Callable;

public class AccountUserCallable implements Callable {


    public final AccountReference reference;
    public final EverestUser user;

    public AccountUserCallable(AccountReference reference, EverestUser user) {
        this.reference = reference;
        this.user = user;
    }

    @Override
    public Object call() throws Exception {
        // TextUtils.equals counts two nulls as equal.
        if (TextUtils.equals(user.getUid(), reference.userId)) {
            SocialKit.getInstance().userManager.setEverestUser(user);
        }
        return null;
    }
}
