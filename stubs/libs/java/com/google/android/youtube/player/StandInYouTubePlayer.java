// Part of the stand-in for the YouTube Android Player API (YouTubeAndroidPlayerApi.jar), which no
// registry serves. There is no YouTube service here: the player keeps the video id it is given,
// shows it in its view and reports loading, loaded, start and end to its listeners.
package com.google.android.youtube.player;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

final class StandInYouTubePlayer implements YouTubePlayer {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private TextView view;

    private String videoId;
    private boolean playing;
    private boolean started;
    private boolean fullscreen;
    private boolean released;
    private int positionMillis;
    private int fullscreenControlFlags = FULLSCREEN_FLAG_CONTROL_ORIENTATION | FULLSCREEN_FLAG_CONTROL_SYSTEM_UI;
    private boolean showFullscreenButton = true;
    private PlayerStyle style = PlayerStyle.DEFAULT;
    private PlayerStateChangeListener stateListener;
    private PlaybackEventListener playbackListener;
    private OnFullscreenListener fullscreenListener;

    StandInYouTubePlayer(TextView view) {
        this.view = view;
        show();
    }

    /** Shows the player in a new view (a retained fragment gets a new view after rotation). */
    void setView(TextView view) {
        this.view = view;
        show();
    }

    /** The id of the video the player holds, or null before one was given. */
    String getVideoId() {
        return videoId;
    }

    boolean isFullscreen() {
        return fullscreen;
    }

    PlayerStyle getPlayerStyle() {
        return style;
    }

    private void checkNotReleased() {
        if (released) {
            throw new IllegalStateException("This YouTubePlayer has been released");
        }
    }

    private void load(final String id, int timeMillis, final boolean autoPlay) {
        checkNotReleased();
        videoId = id;
        playing = false;
        started = false;
        positionMillis = Math.max(0, timeMillis);
        show();
        if (stateListener != null) {
            stateListener.onLoading();
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (released || id == null || !id.equals(videoId)) {
                    return;
                }
                // Any id that is not blank is reported as loaded, with no check that such a video
                // exists; only a blank id gets NOT_PLAYABLE.
                if (id.trim().isEmpty()) {
                    if (stateListener != null) {
                        stateListener.onError(ErrorReason.NOT_PLAYABLE);
                    }
                    show();
                    return;
                }
                if (stateListener != null) {
                    stateListener.onLoaded(id);
                }
                if (autoPlay) {
                    play();
                } else {
                    show();
                }
            }
        });
    }

    @Override
    public void cueVideo(String videoId) {
        load(videoId, 0, false);
    }

    @Override
    public void cueVideo(String videoId, int timeMillis) {
        load(videoId, timeMillis, false);
    }

    @Override
    public void loadVideo(String videoId) {
        load(videoId, 0, true);
    }

    @Override
    public void loadVideo(String videoId, int timeMillis) {
        load(videoId, timeMillis, true);
    }

    @Override
    public void play() {
        checkNotReleased();
        if (videoId == null || videoId.trim().isEmpty() || playing) {
            return;
        }
        playing = true;
        if (!started) {
            started = true;
            if (stateListener != null) {
                stateListener.onVideoStarted();
            }
        }
        if (playbackListener != null) {
            playbackListener.onPlaying();
        }
        show();
    }

    @Override
    public void pause() {
        checkNotReleased();
        if (!playing) {
            return;
        }
        playing = false;
        if (playbackListener != null) {
            playbackListener.onPaused();
        }
        show();
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public int getCurrentTimeMillis() {
        // The position changes only through cue, load and seek; it does not advance while playing,
        // unlike the YouTube player.
        return positionMillis;
    }

    @Override
    public int getDurationMillis() {
        // Always 0, where the YouTube player gives the length of the loaded video.
        return 0;
    }

    @Override
    public void seekToMillis(int milliSeconds) {
        checkNotReleased();
        positionMillis = Math.max(0, milliSeconds);
        if (playbackListener != null) {
            playbackListener.onSeekTo(positionMillis);
        }
    }

    @Override
    public void setFullscreen(boolean fullscreen) {
        checkNotReleased();
        if (this.fullscreen == fullscreen) {
            return;
        }
        this.fullscreen = fullscreen;
        if (fullscreenListener != null) {
            fullscreenListener.onFullscreen(fullscreen);
        }
        show();
    }

    @Override
    public void setFullscreenControlFlags(int flags) {
        // The flags are only stored; going fullscreen here changes neither orientation nor system
        // UI.
        fullscreenControlFlags = flags;
    }

    @Override
    public int getFullscreenControlFlags() {
        return fullscreenControlFlags;
    }

    @Override
    public void addFullscreenControlFlag(int flag) {
        fullscreenControlFlags |= flag;
    }

    @Override
    public void setShowFullscreenButton(boolean show) {
        // Stored but never read, so nothing is shown or hidden, unlike the YouTube player's
        // fullscreen button.
        showFullscreenButton = show;
    }

    @Override
    public void setOnFullscreenListener(OnFullscreenListener listener) {
        fullscreenListener = listener;
    }

    @Override
    public void setPlayerStyle(PlayerStyle style) {
        this.style = style;
    }

    @Override
    public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
        stateListener = listener;
    }

    @Override
    public void setPlaybackEventListener(PlaybackEventListener listener) {
        playbackListener = listener;
    }

    @Override
    public void release() {
        if (released) {
            return;
        }
        if (playing) {
            playing = false;
            if (playbackListener != null) {
                playbackListener.onStopped();
            }
        }
        released = true;
        show();
    }

    /** Shows the player's state as text: which video it holds and whether it plays. */
    private void show() {
        if (view == null) {
            return;
        }
        String text;
        if (released) {
            text = "YouTube player released";
        } else if (videoId == null) {
            text = "YouTube player ready";
        } else if (videoId.trim().isEmpty()) {
            text = "YouTube video not playable";
        } else {
            text = "YouTube video " + videoId + (playing ? " (playing)" : " (paused)")
                    + (fullscreen ? " fullscreen" : "");
        }
        view.setText(text);
        view.setContentDescription(text);
    }
}
