/*
 * Receives progress and failure text, and supplies its own Context to callers.
 */
package com.tormetra.priravo.ui.views.otp;

import android.content.Context;

public interface PostItemProgressView {
    void onProgressMessage(String message);
    void onProgressFailed(String error);
    Context getContext();
}
