/*
 * Base view contract: display a message string and supply an Android Context.
 */
package com.tormetra.priravo.ui.views;

import android.content.Context;

public interface MvpView  {
    void showMessage(String message);
    Context getContext();
}
