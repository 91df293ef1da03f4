/*
 * Receives broadcasts and dispatches on the intent's action string to a call on the
 * AudioPlayerView given at construction. Actions that match no branch are ignored.
 */
package com.tormetra.priravo.media;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tormetra.priravo.ui.views.AudioPlayerView;

public class MediaReceiver extends BroadcastReceiver {

    /**
     * Public and non-final, so callers may swap the target view after registration.
     */
    public AudioPlayerView playerView = null;

    public MediaReceiver(AudioPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("media.action.BUFFER_START")) {
            playerView.release();
        } else if (intent.getAction().equals("media.action.BUFFER_STOP")) {
            playerView.skipPrevious();
        } else if (intent.getAction().equals("media.action.STATUS_PREPARED")) {
            playerView.play();
        } else if (intent.getAction().equals("media.action.PLAY_STATUS_CHANGED")) {
            // Falls back to false when the broadcast carries no "key_play_status" extra.
            playerView.setRepeatMode(intent.getBooleanExtra("key_play_status", false));
        } else if (intent.getAction().equals("media.action.COMPLETE")) {
            playerView.skipNext();
        } else if (intent.getAction().equals("media.action.PROGRESS")) {
            // A missing "lengths" extra makes the view stop; otherwise the whole array is
            // forwarded to setTrackIds.
            long[] trackIds = intent.getLongArrayExtra("lengths");
            if (trackIds == null) {
                playerView.stop();
            } else {
                playerView.setTrackIds(trackIds);
            }

        } else if (intent.getAction().equals("media.action.HIDE_PLAYER")) {
            playerView.pause();
        } else if (intent.getAction().equals("media.action.SHOW_PLAYER")) {
            playerView.play();
        }
    }
}
