/*
 * Drives a bottom-sheet player UI by binding to MusicService in onStart, building a
 * MediaControllerCompat from its session token, and mirroring the controller's metadata and
 * playback state into the views. Controller callbacks feed updateDescription, updateMetadata and
 * updatePlaybackState, while button clicks and seek-bar drags go back out through the transport
 * controls. While playing, a single-thread scheduler ticks once a second and posts
 * updateSeekProgress to the handler's thread, which extrapolates the position from the last
 * reported state. The volume bar writes straight to the music stream through the AudioManager that
 * onAttach obtains before onCreateView runs.
 */
package com.tormetra.priravo.podcastNew.fragment;

import static android.support.v4.media.session.PlaybackStateCompat.STATE_BUFFERING;
import static android.support.v4.media.session.PlaybackStateCompat.STATE_CONNECTING;
import static android.support.v4.media.session.PlaybackStateCompat.STATE_ERROR;
import static android.support.v4.media.session.PlaybackStateCompat.STATE_NONE;
import static android.support.v4.media.session.PlaybackStateCompat.STATE_PAUSED;
import static android.support.v4.media.session.PlaybackStateCompat.STATE_PLAYING;
import static android.support.v4.media.session.PlaybackStateCompat.STATE_STOPPED;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemClock;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.tormetra.data.utils.Logger;
import com.tormetra.priravo.MyApplication;
import com.tormetra.priravo.R;
import com.tormetra.priravo.norvofen.library.UIUtils;
import com.tormetra.priravo.podcastNew.MusicService;
import com.tormetra.priravo.podcastNew.activity.base.BasePlayControlActivity;
import com.tormetra.priravo.podcastNew.model.entity.PodcastPlayable;
import com.tormetra.priravo.podcastNew.playback.QueueManager;
import com.tormetra.priravo.podcastNew.utils.AlbumArtCache;
import com.tormetra.priravo.podcastNew.utils.Utils;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Shows the playback controls, progress and volume of the media played by {@link MusicService}.
 */
public class PlaybackControlsFragment extends Fragment implements
        View.OnClickListener, ServiceConnection {

    /**
     * Runs the once-a-second progress tick; onDestroy shuts it down, and after that
     * startProgressUpdates schedules nothing.
     */
    public final ScheduledExecutorService executor =
            Executors.newSingleThreadScheduledExecutor();
    /**
     * Bound to the looper of the thread that creates the fragment; each tick posts updateRunnable
     * here so views are touched only from that thread.
     */
    public final Handler handler = new Handler();
    /**
     * Built in onServiceConnected from the service's session token; null until the service is
     * first bound.
     */
    public MediaControllerCompat mediaController;
    public ImageView skipButton;
    public ImageView nextButton;
    public ImageView previousButton;
    public TextView startText;
    public TextView endText;
    public TextView line1Text;
    public TextView titleText;
    public TextView line2Text;
    public TextView subtitleText;
    public TextView viewsText;
    public TextView line3Text;
    public TextView startEndText;
    public ImageView backgroundImage;
    public ImageView smallArt;
    public ImageView playPauseButton;
    public ImageView playPauseButton2;
    public SeekBar seekBar;
    public ProgressBar progressBar1;
    public ProgressBar progressBar2;
    public SeekBar volumeSeekBar;
    /**
     * Handle of the scheduled tick; it is cancelled before each reschedule, so at most one tick
     * runs at a time.
     */
    public ScheduledFuture<?> progressUpdateTask;
    /**
     * Set true in onServiceConnected for a MusicService binder and false in onServiceDisconnected;
     * updateActivityState shows the bottom sheet only while it is true.
     */
    public boolean connected;
    /**
     * Last non-null state passed to updatePlaybackState, or null if none yet; updateSeekProgress
     * extrapolates from it rather than querying the controller on each tick.
     */
    public PlaybackStateCompat playbackState;
    /**
     * Track length in milliseconds from the metadata, also used as the seek bar maximum.
     */
    public int duration;
    /**
     * Formatted length reused by the seek listener to build the start/end label; it stays 00:00
     * until metadata arrives.
     */
    public String durationText = "00:00";
    /**
     * URI of the art most recently requested, compared in the fetch callback to drop art for a
     * track that is no longer shown.
     */
    public String iconUri;
    /**
     * The white icons mark playing, paused and stopped states, while pauseIconTinted in
     * colorSeekerBackground marks buffering or connecting.
     */
    public Drawable pauseIcon;
    public Drawable pauseIconTinted;
    public Drawable playIconTinted;
    public Drawable playIcon;
    /**
     * Source and target of the music-stream volume shown on the volume bar.
     */
    public AudioManager audioManager;
    public LinearLayout playbackLayout;
    public final Runnable updateRunnable = new Runnable() {
        @Override
        public void run() {
            updateSeekProgress();
        }
    };
    /**
     * Registered on each new controller in onServiceConnected and removed in onStop, so the old
     * controller stops feeding this fragment once it stops.
     */
    public MediaControllerCompat.Callback controllerCallback =
            new MediaControllerCompat.Callback() {
                @Override
                public void onMetadataChanged(MediaMetadataCompat metadata) {
                    // Null metadata leaves the shown track untouched.
                    if (metadata != null) {
                        updateDescription(metadata.getDescription());
                        updateMetadata(metadata);
                    }
                }

                @Override
                public void onPlaybackStateChanged(PlaybackStateCompat state) {
                    // Null states are dropped inside updatePlaybackState.
                    updatePlaybackState(state);
                }

            };

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // Views and listeners are wired here once per view creation; the volume bar reads
        // audioManager, so onAttach must already have run.
        View rootView = inflater.inflate(R.layout.fragment_playback_controls, container, false);
        playPauseButton = (ImageView) rootView.findViewById(R.id.play_pause);
        playPauseButton2 = (ImageView) rootView.findViewById(R.id.play_pause2);
        seekBar = (SeekBar) rootView.findViewById(R.id.seekBar1);
        backgroundImage = (ImageView) rootView.findViewById(R.id.background_image);
        smallArt = (ImageView) rootView.findViewById(R.id.small_art);
        // Each icon is loaded twice from its resource so the two copies can carry different tints
        // without sharing one.
        pauseIcon = ContextCompat.getDrawable(getContext(), R.drawable.ic_pause_arrow);
        DrawableCompat.setTint(pauseIcon, getResources()
                .getColor(android.R.color.white));
        playIcon = ContextCompat.getDrawable(getContext(), R.drawable.ic_play_arrow);
        DrawableCompat.setTint(playIcon, getResources()
                .getColor(android.R.color.white));
        pauseIconTinted = ContextCompat.getDrawable(getContext(), R.drawable.ic_pause_arrow);
        DrawableCompat.setTint(pauseIconTinted, getResources()
                .getColor(R.color.colorSeekerBackground));
        playIconTinted = ContextCompat.getDrawable(getContext(), R.drawable.ic_play_arrow);
        DrawableCompat.setTint(playIconTinted, getResources()
                .getColor(R.color.colorSeekerBackground));
        startText = (TextView) rootView.findViewById(R.id.startText);
        endText = (TextView) rootView.findViewById(R.id.endText);
        startEndText = (TextView) rootView.findViewById(R.id.playerStartEnd);
        skipButton = (ImageView) rootView.findViewById(R.id.skip);
        nextButton = (ImageView) rootView.findViewById(R.id.next);
        previousButton = (ImageView) rootView.findViewById(R.id.previous);
        line1Text = (TextView) rootView.findViewById(R.id.line1);
        titleText = (TextView) rootView.findViewById(R.id.title);
        line2Text = (TextView) rootView.findViewById(R.id.line2);
        subtitleText = (TextView) rootView.findViewById(R.id.subtitle);
        viewsText = (TextView) rootView.findViewById(R.id.views);
        line3Text = (TextView) rootView.findViewById(R.id.line3);
        progressBar1 = (ProgressBar) rootView.findViewById(R.id.progressBar1);
        progressBar2 = (ProgressBar) rootView.findViewById(R.id.progressBar2);
        playbackLayout = (LinearLayout) rootView.findViewById(R.id.playback_layout);
        volumeSeekBar = (SeekBar) rootView.findViewById(R.id.volume_seekbar);
        progressBar2.getIndeterminateDrawable().setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.MULTIPLY);
        // Starts the volume bar at the current music-stream level, bounded by the stream maximum.
        volumeSeekBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        volumeSeekBar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        volumeSeekBar
                .setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress,
                                                  boolean fromUser) {
                        // Runs for programmatic changes as well as drags, since fromUser is
                        // ignored, so volumeUp and volumeDown also set the stream volume and show
                        // the system volume panel.
                        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, AudioManager.FLAG_SHOW_UI);
                    }
                });
        // Both play/pause buttons, next, skip and previous route through onClick, which tells them
        // apart by view id.
        playPauseButton.setOnClickListener(this);
        playPauseButton2.setOnClickListener(this);
        previousButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        skipButton.setOnClickListener(this);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is in milliseconds: 75000 becomes 75 s and formats as 01:15, shown
                // alone and in the combined elapsed/total label.
                String elapsedTime = DateUtils.formatElapsedTime(progress / 1000);
                startText.setText(elapsedTime);
                startEndText.setText(MyApplication.getInstance().getApplicationContext()
                        .getResources().getString(R.string.player_start_end, elapsedTime, durationText));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Stops the tick during a drag so it does not pull the thumb back under the
                // finger.
                cancelProgressUpdates();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks only when the drag ends, to the released position in milliseconds, then
                // restarts the tick.
                mediaController
                        .getTransportControls()
                        .seekTo(seekBar.getProgress());
                startProgressUpdates();
            }
        });
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Context context = getContext();
        int height = Utils.getScreenHeightDp(getActivity());
        // lazily cache the display density
        if (Utils.density == -1.0F) {
            Utils.density = context.getResources().getDisplayMetrics().density;
        }
        // Player height in pixels is the screen height times density minus the status bar: 640 ×
        // 3.0 = 1920, minus a 72-pixel bar, gives 1848.
        int playerHeight = Math.round(height * Utils.density) - UIUtils.getStatusBarHeight(getActivity());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams
                .MATCH_PARENT, playerHeight);
        (view.findViewById(R.id.player_view)).setLayoutParams(params);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fetched here because onAttach runs before onCreateView, where the volume bar first reads
        // it.
        audioManager = (AudioManager) context
                .getSystemService(Context.AUDIO_SERVICE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // BIND_AUTO_CREATE starts the service if needed; the controller is built only when
        // onServiceConnected delivers the binder.
        Intent bindIntent = new Intent(getContext(), MusicService.class);
        getContext().bindService(bindIntent, this, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unbinds on every stop, pairing with the bind in onStart; the callback is removed only if
        // a controller was ever made.
        getContext().unbindService(this);
        if (mediaController != null) {
            mediaController.unregisterCallback(controllerCallback);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (progressUpdateTask != null) {
            // Cancels without interrupting a tick in progress, then shuts the executor so no new
            // ticks can be scheduled.
            progressUpdateTask.cancel(false);
        }
        executor.shutdown();
    }

    @Override
    public void onServiceConnected(ComponentName componentName,
                                   IBinder iBinder) {
        // Only a MusicService binder sets up the controller; any other binder skips straight to
        // updateActivityState.
        if (iBinder instanceof MusicService.ServiceBinder) {
            connected = true;
            MusicService.ServiceBinder serviceBinder = (MusicService.ServiceBinder) iBinder;
            MusicService mediaPlayerService = serviceBinder.getService();
            try {
                // Publishes the service on the application object before building the controller
                // from its session token.
                MyApplication.getInstance().musicService = mediaPlayerService;
                mediaController =
                        new MediaControllerCompat(getContext(), MyApplication.getInstance().musicService.getSessionToken());
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            // Attaching the controller to the activity lets getPlaybackState find it through
            // MediaControllerCompat.getMediaController.
            MediaControllerCompat.setMediaController(getActivity(), mediaController);
            mediaController.registerCallback(controllerCallback);
            // Display the initial state
            PlaybackStateCompat state = mediaController.getPlaybackState();
            updatePlaybackState(state);
            MediaMetadataCompat metadata = mediaController.getMetadata();
            if (metadata != null) {
                updateDescription(metadata.getDescription());
                updateMetadata(metadata);
            }
            // Places the thumb from the fetched state right away instead of waiting for the first
            // tick.
            updateSeekProgress();
            // Ticking starts for playing or buffering; for buffering this overrides the cancel
            // that updatePlaybackState just did.
            if (state != null && (state.getState() == PlaybackStateCompat.STATE_PLAYING || state.getState() == PlaybackStateCompat.STATE_BUFFERING)) {
                startProgressUpdates();
            }
        }
        // Runs whether or not the binder was a MusicService one, so the bottom sheet hides when
        // connected is still false.
        updateActivityState();
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        // Only clears the flag; the controller and its callback stay until onStop.
        connected = false;
    }

    @Override
    public void onClick(View v) {
        // Next and skip do the same thing; updatePlaybackState disables both when the state lacks
        // ACTION_SKIP_TO_NEXT.
        switch (v.getId()) {
            case R.id.next:
            case R.id.skip:
                mediaController.getTransportControls().skipToNext();
                break;
            case R.id.play_pause:
            case R.id.play_pause2:
                // Playing pauses, paused resumes, and stopped plays the current metadata's media
                // id again; any other state, such as buffering or error, does nothing.
                if (mediaController.getPlaybackState().getState() == STATE_PLAYING) {
                    mediaController.getTransportControls().pause();
                } else if (mediaController.getPlaybackState().getState() == STATE_PAUSED) {
                    mediaController.getTransportControls().play();
                } else if (mediaController.getPlaybackState().getState() == STATE_STOPPED) {
                    mediaController
                            .getTransportControls()
                            .playFromMediaId(
                                    mediaController.getMetadata().getDescription()
                                            .getMediaId(), Bundle.EMPTY);
                }
                break;
            case R.id.previous:
                mediaController.getTransportControls().skipToPrevious();
                break;
        }
    }

    /**
     * Reads through the controller attached to the activity, returning null when none is attached
     * yet.
     */
    public PlaybackStateCompat getPlaybackState() {
        MediaControllerCompat controller = MediaControllerCompat
                .getMediaController(getActivity());
        if (controller != null) {
            return controller.getPlaybackState();
        } else {
            return null;
        }
    }

    // Collapse the activity's bottom sheet while something is playing, hide it otherwise
    public void updateActivityState() {
        // No connection, no state, or a state of NONE or STOPPED hides the sheet; the host
        // activity must be a BasePlayControlActivity for either cast.
        if (connected && getPlaybackState() != null && getPlaybackState().getState() != STATE_NONE
                && getPlaybackState().getState() != STATE_STOPPED) {
            ((BasePlayControlActivity) getActivity()).setBottomSheetState(BottomSheetBehavior
                    .STATE_COLLAPSED);
        } else {
            ((BasePlayControlActivity) getActivity()).setBottomSheetState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    /**
     * Shows titles and art for a description; titles come from the queue rather than the
     * description, and only for the podcast play type.
     */
    public final void updateDescription(MediaDescriptionCompat description) {
        if (description == null) {
            return;
        }
        // Reads the queue entry at currentIndex, which must be a PodcastPlayable, and resets the
        // thumb to zero for the new item; collapsed and expanded views get the same title and
        // author.
        if (QueueManager.INSTANCE.playType == QueueManager.PlayType.PODCAST) {
            PodcastPlayable podcastPlayable = (PodcastPlayable) QueueManager.INSTANCE.queue
                    .get(QueueManager.INSTANCE.currentIndex);
            seekBar.setProgress(0);
            line1Text.setText(podcastPlayable.getPodcastEpisode().getTitle());
            titleText.setText(podcastPlayable.getPodcastEpisode().getTitle());
            line2Text.setText(podcastPlayable.getPodcastInfo().getAuthor());
            subtitleText.setText(podcastPlayable.getPodcastInfo().getAuthor());
            Logger.debug("ppp", "onmetadatachanged");
        }
        // Art is looked up in order: cached big image, then the bitmap carried in the description,
        // then an asynchronous fetch.
        if (description.getIconUri() != null) {
            String tempIconUri = description.getIconUri().toString();
            // Recorded before any fetch, so a later description replaces it and callbacks for
            // older URIs are ignored.
            iconUri = tempIconUri;
            AlbumArtCache cache = AlbumArtCache.INSTANCE;
            Bitmap art = cache.getBigImage(tempIconUri);
            if (art == null) {
                art = description.getIconBitmap();
            }
            if (art != null) {
                // if we have the art cached or from the
                // MediaDescription, use it:
                backgroundImage.setImageBitmap(art);
                smallArt.setImageBitmap(art);
            } else {
                // The listener supplies a large image for the background and a small one for the
                // thumbnail.
                cache.fetch(tempIconUri, new AlbumArtCache.FetchListener() {
                    @Override
                    public void onFetched(String artUrl, Bitmap bigImage,
                                          Bitmap iconImage) {
                        // ignore art fetched for a track that is no longer shown
                        if (artUrl.equals(iconUri)) {
                            backgroundImage.setImageBitmap(bigImage);
                            smallArt.setImageBitmap(iconImage);
                        }
                    }
                });
            }
        }
    }

    public final void updateMetadata(MediaMetadataCompat metadata) {
        if (metadata == null) {
            return;
        }
        // The millisecond duration becomes the seek bar maximum and the total label: 3605000 ms is
        // 3605 s, formatted 1:00:05. The int cast holds values up to about 24 days.
        duration = (int) metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION);
        seekBar.setMax(duration);
        durationText = DateUtils.formatElapsedTime(duration / 1000);
        endText.setText(durationText);
        // Resets the combined label to zero elapsed for the new track; the seek listener rewrites
        // it as progress moves.
        startEndText.setText(MyApplication.getInstance().getApplicationContext()
                .getResources().getString(R.string.player_start_end, "00:00", durationText));
    }

    /**
     * Null states return before being stored, so a null never replaces the last known state.
     */
    public final void updatePlaybackState(PlaybackStateCompat state) {
        if (state == null) {
            return;
        }
        playbackState = state;
        // Each case sets the status text, spinners and play/pause icon; only PLAYING starts the
        // tick, and every other handled state cancels it.
        switch (state.getState()) {
            case STATE_PLAYING:
                // Re-enables the seek bar that buffering or connecting disabled.
                seekBar.setEnabled(true);
                line3Text.setText("Playing");
                viewsText.setText("Playing");
                progressBar1.setVisibility(View.INVISIBLE);
                progressBar2.setVisibility(View.INVISIBLE);
                playPauseButton.setImageDrawable(pauseIcon);
                playPauseButton2.setImageDrawable(pauseIcon);
                playbackLayout.setVisibility(View.VISIBLE);
                startProgressUpdates();
                break;
            case STATE_PAUSED:
                line3Text.setText("Paused");
                viewsText.setText("Paused");
                playbackLayout.setVisibility(View.VISIBLE);
                progressBar1.setVisibility(View.INVISIBLE);
                progressBar2.setVisibility(View.INVISIBLE);
                playPauseButton.setImageDrawable(playIcon);
                playPauseButton2.setImageDrawable(playIcon);
                if (progressUpdateTask != null) {
                    progressUpdateTask.cancel(false);
                }
                break;
            case STATE_NONE:
            case STATE_STOPPED:
                line3Text.setText("Stopped");
                viewsText.setText("Stopped");
                progressBar1.setVisibility(View.INVISIBLE);
                progressBar2.setVisibility(View.INVISIBLE);
                playPauseButton.setImageDrawable(playIcon);
                playPauseButton2.setImageDrawable(playIcon);
                if (progressUpdateTask != null) {
                    progressUpdateTask.cancel(false);
                }
                break;
            case STATE_BUFFERING:
            case STATE_CONNECTING:
                // Seeking is blocked while loading; the tinted pause icon shows that playback is
                // pending.
                seekBar.setEnabled(false);
                progressBar1.setVisibility(View.VISIBLE);
                progressBar2.setVisibility(View.VISIBLE);
                line3Text.setText("Loading...");
                viewsText.setText("Loading...");
                playPauseButton.setImageDrawable(pauseIconTinted);
                playPauseButton2.setImageDrawable(pauseIconTinted);
                if (progressUpdateTask != null) {
                    progressUpdateTask.cancel(false);
                }
                break;
            // ERROR leaves the play/pause icons and the seek bar as the previous state set them.
            case STATE_ERROR:
                progressBar1.setVisibility(View.INVISIBLE);
                progressBar2.setVisibility(View.INVISIBLE);
                line3Text.setText("Error!!!");
                viewsText.setText("Error!!!");
                if (progressUpdateTask != null) {
                    progressUpdateTask.cancel(false);
                }
                break;
            default:
                Log.d("Main",
                        "Unhandled state " + state.getState());
        }
        // The skip buttons follow the actions bitmask the session publishes; an image alpha of 109
        // out of 255 dims a disabled button, and 255 restores it.
        if ((state.getActions() & PlaybackStateCompat.ACTION_SKIP_TO_NEXT) == 0) {
            nextButton.setEnabled(false);
            nextButton.setAlpha(109);
            skipButton.setEnabled(false);
            skipButton.setAlpha(109);

        } else {
            nextButton.setEnabled(true);
            nextButton.setAlpha(255);
            skipButton.setEnabled(true);
            skipButton.setAlpha(255);
        }
        if ((state.getActions() & PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS) == 0) {
            previousButton.setEnabled(false);
            previousButton.setAlpha(109);
        } else {
            previousButton.setEnabled(true);
            previousButton.setAlpha(255);
        }
    }

    /**
     * Replaces any running tick with one that first fires after 100 ms and then every second; once
     * onDestroy has shut the executor it does nothing.
     */
    public final void startProgressUpdates() {
        if (progressUpdateTask != null) {
            progressUpdateTask.cancel(false);
        }
        if (!executor.isShutdown()) {
            progressUpdateTask = executor.scheduleAtFixedRate(
                    new Runnable() {
                        @Override
                        public void run() {
                            // The executor thread only posts; the view update runs on the
                            // handler's thread.
                            handler.post(updateRunnable);
                        }
                    },
                    100,
                    1000,
                    TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Without a stored state there is no position to show, so the thumb stays where it is.
     */
    public final void updateSeekProgress() {
        if (playbackState == null) {
            return;
        }
        long currentPosition = playbackState.getPosition();
        if (playbackState.getState() == STATE_PLAYING) {
            // Calculate the elapsed time between the last position update and now and unless
            // paused, we can assume (delta * speed) + current position is approximately the
            // latest position. This ensure that we do not repeatedly call the getPlaybackState()
            // on MediaControllerCompat.
            long timeDelta = SystemClock.elapsedRealtime() -
                    playbackState.getLastPositionUpdateTime();
            // Example: a position of 30000 ms reported 2000 ms ago at speed 1.0 gives 32000; in
            // other states the reported position is used as is.
            currentPosition += (int) timeDelta * playbackState.getPlaybackSpeed();
        }
        seekBar.setProgress((int) currentPosition);
    }

    /**
     * Used while dragging the seek bar; it leaves the executor running but idle.
     */
    private void cancelProgressUpdates() {
        if (progressUpdateTask != null) {
            progressUpdateTask.cancel(false);
        }
    }

    /**
     * Steps one volume unit down, stopping at zero; the bar's listener applies the change to the
     * stream.
     */
    public void volumeDown() {
        if (volumeSeekBar.getProgress() > 0) {
            volumeSeekBar.setProgress(volumeSeekBar.getProgress() - 1);
        }
    }

    /**
     * Steps one unit up, stopping at the stream maximum set as the bar's max.
     */
    public void volumeUp() {
        if (volumeSeekBar.getProgress() < volumeSeekBar.getMax()) {
            volumeSeekBar.setProgress(volumeSeekBar.getProgress() + 1);
        }
    }
}
