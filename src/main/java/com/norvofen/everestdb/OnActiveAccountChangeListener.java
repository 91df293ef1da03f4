/*
 * Callback that receives the id of the account that just became active.
 */
package com.norvofen.everestdb;

public interface OnActiveAccountChangeListener {

    public void onActiveAccountChanged(String newActiveAccountId);
}
