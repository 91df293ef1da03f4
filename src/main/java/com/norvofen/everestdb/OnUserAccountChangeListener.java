package com.norvofen.everestdb;

/**
 * Two forms, one without and one with the affected account id.
 */
public interface OnUserAccountChangeListener {

    public void onUserAccountChanged();

    public void onUserAccountChanged(String accountId);

}
