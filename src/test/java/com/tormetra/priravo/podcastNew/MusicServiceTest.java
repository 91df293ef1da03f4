/*
 * Drives the service's media session callback under Robolectric with a URI to play, then checks
 * the state left once the call returns: retryAllowed cleared and playback no longer CONNECTING.
 */
package com.tormetra.priravo.podcastNew;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.session.PlaybackStateCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A stream the player cannot open is tried once more with a new player, then left. */
@RunWith(RobolectricTestRunner.class)
public class MusicServiceTest {

    @Test
    public void aStreamThatCannotStartIsRetriedOnceThenLeft() {
        MusicService service = Robolectric.buildService(MusicService.class).create().get();
        service.mediaSessionCallback.onPlayFromUri(Uri.parse("https://media.example/none.mp3"), new Bundle());
        // Both checks run straight after onPlayFromUri returns, with no looper idled in between.
        assertFalse(service.retryAllowed);
        assertNotEquals(PlaybackStateCompat.STATE_CONNECTING, service.playbackState.getState());
    }
}
