// Stand-in for com.google.android.youtube.player.YouTubePlayerSupportFragment of the YouTube
// Android Player API (YouTubeAndroidPlayerApi.jar), which no registry serves. A fragment whose
// view stands for the video: initialize() hands the listener a player (once the view exists) that
// shows the id of the video it is given.
package com.google.android.youtube.player;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * The library's fragment plays the video through the YouTube app's service, but here the view is a
 * black frame holding a centred text view, and the player handed to listeners is built on that
 * text view.
 */
public class YouTubePlayerSupportFragment extends Fragment implements YouTubePlayer.Provider {

    private final Handler handler = new Handler(Looper.getMainLooper());

    private TextView videoView;
    private StandInYouTubePlayer player;
    private String developerKey;
    private YouTubePlayer.OnInitializedListener pendingListener;
    private String restoredVideoId;

    public static YouTubePlayerSupportFragment newInstance() {
        return new YouTubePlayerSupportFragment();
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        if (listener == null) {
            throw new NullPointerException("listener cannot be null");
        }
        this.developerKey = developerKey;
        this.pendingListener = listener;
        if (videoView != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    deliverInitialization();
                }
            });
        }
    }

    private void deliverInitialization() {
        YouTubePlayer.OnInitializedListener listener = pendingListener;
        if (listener == null || videoView == null) {
            return;
        }
        pendingListener = null;
        // No service is contacted, so any key that is not blank succeeds. Only a null, empty or
        // whitespace key fails, with DEVELOPER_KEY_INVALID, whereas the library reports key
        // problems after asking the YouTube service.
        if (developerKey == null || developerKey.trim().isEmpty()) {
            listener.onInitializationFailure(this, YouTubeInitializationResult.DEVELOPER_KEY_INVALID);
            return;
        }
        boolean restored = false;
        if (player == null) {
            player = new StandInYouTubePlayer(videoView);
            if (restoredVideoId != null) {
                player.cueVideo(restoredVideoId);
                restored = true;
                restoredVideoId = null;
            }
        }
        listener.onInitializationSuccess(this, player, restored);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Only the video id survives recreation, and it is cued from its start, so the
            // playback position is not carried over as it is in the library's fragment.
            restoredVideoId = savedInstanceState.getString("youtube-video-id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(inflater.getContext());
        frame.setBackgroundColor(Color.BLACK);
        videoView = new TextView(inflater.getContext());
        videoView.setTextColor(Color.WHITE);
        videoView.setGravity(Gravity.CENTER);
        frame.addView(videoView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return frame;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (player != null) {
            // A retained fragment keeps its player across a new view.
            player.setView(videoView);
        }
        if (pendingListener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    deliverInitialization();
                }
            });
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (player != null && player.getVideoId() != null) {
            outState.putString("youtube-video-id", player.getVideoId());
        }
    }

    @Override
    public void onDestroyView() {
        videoView = null;
        if (player != null) {
            player.setView(null);
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroy();
    }

    /** The id of the video the player shows, or null when it holds none. */
    public String getVideoId() {
        return player == null ? null : player.getVideoId();
    }
}
