/*
 * Player controls over an array of track ids: repeat mode, play, pause, skip, stop and release.
 */
package com.tormetra.priravo.ui.views;

public interface AudioPlayerView {
    void setTrackIds(long[] trackIds);
    void setRepeatMode(boolean repeatMode);
    void play();
    void pause();
    void skipNext();
    void skipPrevious();
    void stop();
    void release();
}
