/*
 * Tells a listener that the player was dismissed; the call carries no data.
 */
package com.tormetra.priravo.ui.interfaces;

public interface PlayerFragmentCallback {
    void onPlayerDismissed();
}
