/*
 * Callback that receives a deeplink action identified only by an integer position.
 */
package com.tormetra.priravo.ui.interfaces;

public interface DeeplinkInteraction {

    void onDeeplinkAction(int position);

}
