package com.norvofen.everestdb;

/**
 * Two forms, one without and one with the affected account id, and a call on sign-out.
 */
public interface OnUserAccountChangeListener {

    public void onUserAccountChanged();

    public void onUserAccountChanged(String accountId);

    public void onUserSignedOut();

}
