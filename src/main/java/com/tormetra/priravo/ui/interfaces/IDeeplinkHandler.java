/*
 * Contract for handling a deeplink that arrives as an Android Uri.
 */
package com.tormetra.priravo.ui.interfaces;

import android.net.Uri;

public interface IDeeplinkHandler {
    void handleDeeplink(Uri uri);
}
