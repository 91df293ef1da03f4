/*
 * Runs audio playback as a service in which a MediaSessionCompat takes transport commands and its
 * callback drives one MediaPlayer over the items held by QueueManager.INSTANCE. Internal handlers
 * (becoming noisy, audio focus, completion, error) issue commands through mediaController, so they
 * go through the same session callback as media buttons and notification actions. Each new state
 * is built in updatePlaybackState or onPrepared, published on the session and handed to
 * MediaPlayerListener, which moves the service into or out of the foreground and rebuilds the
 * notification with createNotification. The callback, the player listeners and the focus handler
 * share playbackState, mediaPlayer, wifiLock and resumeOnFocusGain. onCreate must run first
 * because it creates the player, session, controller and listener that most other methods use
 * directly.
 */
package com.tormetra.priravo.podcastNew;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;
import android.os.RemoteException;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.media.app.NotificationCompat.MediaStyle;
import androidx.media.session.MediaButtonReceiver;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.tormetra.data.utils.Logger;
import com.tormetra.priravo.MyApplication;
import com.tormetra.priravo.R;
import com.tormetra.priravo.podcastNew.activity.PodcastMainActivity;
import com.tormetra.priravo.podcastNew.model.entity.PodcastPlayable;
import com.tormetra.priravo.podcastNew.playback.QueueManager;
import com.tormetra.priravo.podcastNew.utils.AlbumArtCache;
import com.tormetra.priravo.podcastNew.utils.NotificationUtils;
import com.tormetra.priravo.util.NotificationChannelType;

import app.helpers.CommonHelper;

import java.io.IOException;

/**
 * The MediaPlayer callbacks wired in createMediaPlayer and the audio-focus callback registered in
 * requestAudioFocus2 are all delivered to this instance.
 */
public class MusicService extends Service implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, AudioManager.OnAudioFocusChangeListener, MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnErrorListener {

    public MediaSessionCompat mediaSession;
    public MediaControllerCompat mediaController;
    /**
     * The last state built by this class; the session callbacks decide what to do from its
     * getState() rather than from mediaPlayer.isPlaying(), so it has to follow the player's real
     * state.
     */
    public PlaybackStateCompat playbackState;
    public MediaPlayer mediaPlayer;
    /**
     * Acquired when playback starts or resumes, released on pause, stop and destroy.
     */
    public WifiManager.WifiLock wifiLock;
    /**
     * Set to true by play requests and by focus losses that interrupt playback; AUDIOFOCUS_GAIN
     * clears it and resumes only if it was true.
     */
    public boolean resumeOnFocusGain;

    /**
     * Makes startForegroundService run once per foreground period; moveServiceOutOfStartedState
     * clears it again.
     */
    public boolean foregroundStarted;

    public NotificationEventReceiver notificationReceiver;

    /**
     * Returned from onBind; a client in the same process calls getService() on it to reach this
     * instance.
     */
    public Binder binder = new ServiceBinder();

    /**
     * updatePlaybackState dereferences this, so no state may be published through that method
     * before onCreate assigns it.
     */
    public MediaPlayerListener playerListener;

    /**
     * The pause goes through the controller to onPause, which releases the Wi-Fi lock and
     * publishes PAUSED.
     */
    public BroadcastReceiver becomingNoisyReceiver =
            new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    //pause audio on ACTION_AUDIO_BECOMING_NOISY
                    if (mediaPlayer != null && mediaPlayer.isPlaying())
                        mediaController.getTransportControls().pause();
                }
            };

    /**
     * Gives onPlayFromUri one retry with a fresh MediaPlayer when setup throws; a successful setup
     * sets it back to true.
     */
    public boolean retryAllowed = true;

    @Override
    public void onCreate() {
        super.onCreate();
        // A full Wi-Fi lock keeps the radio awake while streaming; it is created unheld and
        // acquired by the play paths.
        wifiLock = ((android.net.wifi.WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE))
                .createWifiLock(WifiManager.WIFI_MODE_FULL, "sharecast_lock");

        // The queue singleton gets the application context before any session callback reads the
        // queue.
        QueueManager.INSTANCE.setContext(getApplicationContext());

        IntentFilter filter = new IntentFilter();
        // The notification's delete intent broadcasts this action, and NotificationEventReceiver
        // turns it into STOPPED.
        filter.addAction("action.NOTIFICATION_DISMISS");
        notificationReceiver = new NotificationEventReceiver();
        registerReceiver(notificationReceiver, filter);

        //init mediaplayer
        createMediaPlayer();

        // This must follow createMediaPlayer because buildPlaybackActions calls
        // mediaPlayer.isPlaying(); it only assigns the field, and the session publishes it further
        // down.
        resetPlaybackState();

        //media session
        ComponentName mediaButtonReceiver = new ComponentName(getApplicationContext(), MediaButtonReceiver.class);
        // The MediaButtonReceiver component lets hardware media-button events reach this session.
        mediaSession = new MediaSessionCompat(getApplicationContext(), "SharecastMusicService", mediaButtonReceiver, null);
        mediaSession.setCallback(mediaSessionCallback);
        mediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS |
                MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);
        mediaSession.setPlaybackState(playbackState);
        Intent mediaButtonIntent = new Intent(Intent.ACTION_MEDIA_BUTTON);
        mediaButtonIntent.setClass(this, MediaButtonReceiver.class);
        // Media-button broadcasts go to MediaButtonReceiver, which forwards them to this service's
        // onStartCommand.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, mediaButtonIntent, 0);
        mediaSession.setMediaButtonReceiver(pendingIntent);

        try {
            // A controller on this service's own session, so internal code sends commands through
            // mediaSessionCallback like any outside client.
            mediaController = new MediaControllerCompat(this, mediaSession.getSessionToken());
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

        //noisy receiver
        IntentFilter intentFilter = new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        registerReceiver(becomingNoisyReceiver, intentFilter);

        // Created last; state changes through updatePlaybackState are only possible from here on.
        playerListener = new MediaPlayerListener();
    }

    /**
     * The first call builds the player and wires its listeners. Later calls only reset() it to the
     * idle state and keep the listeners and wake mode. The retry in onPlayFromUri sets the field
     * to null first so that a new instance is built.
     */
    public final void createMediaPlayer(){
        if(this.mediaPlayer == null) {
            this.mediaPlayer = new MediaPlayer();
            // MediaPlayer holds a partial wake lock while playing, which keeps the CPU running
            // with the screen off.
            mediaPlayer.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setVolume(1.0f, 1.0f);
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnSeekCompleteListener(this);
            mediaPlayer.setOnErrorListener(this);
        } else {
            mediaPlayer.reset();
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * Requests lasting focus on the music stream with this service as listener and returns true
     * only on AUDIOFOCUS_REQUEST_GRANTED; both play paths return without changes when this is
     * false.
     */
    public final boolean requestAudioFocus2() {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        int result = audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

        return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    /**
     * Every transport command arrives here, including those this service sends to itself through
     * mediaController.
     */
    public MediaSessionCompat.Callback mediaSessionCallback = new MediaSessionCompat.Callback() {
        @Override
        public void onPlay() {
            // Set before the focus request, so it stays true even when focus is refused.
            resumeOnFocusGain = true;
            if (!requestAudioFocus2())
                return;

            if (!wifiLock.isHeld())
                wifiLock.acquire();
            mediaSession.setActive(true);

            // Only a paused player is resumed here. From NONE or STOPPED there is no prepared
            // source, so only the session and lock are activated; fresh playback goes through
            // onPlayFromMediaId or onPlayFromUri.
            if (playbackState.getState() == PlaybackStateCompat.STATE_PAUSED) {
                mediaPlayer.start();
                //updates play state after pause
                updatePlaybackState(PlaybackStateCompat.STATE_PLAYING);
            }
        }

        //play particular episode
        @Override
        public void onPlayFromMediaId(String mediaId, Bundle extras) {
            QueueManager queueManager = QueueManager.INSTANCE;
            // A linear search for the first queue item whose id equals mediaId; if none matches,
            // the index stays at -1.
            queueManager.currentIndex = -1;

            for (int i = 0; i < queueManager.queue.size(); i++) {
                if (queueManager.queue.get(i).getId().equals(mediaId)) {
                    queueManager.currentIndex = i;
                    break;
                }
            }

            Uri uri = queueManager.getCurrentMediaUri();
            // extras must be non-null; the metadata travels under the "metadata" key, which
            // onPlayFromUri reads and publishes on the session.
            extras.putParcelable("metadata", queueManager.getCurrentMetaData());

            onPlayFromUri(uri, extras);
            // logPodcastPlayed reads the queue at currentIndex, so it runs after the index is
            // chosen.
            logPodcastPlayed();
        }

        @Override
        public void onPause() {

            // The lock is released in every state, but the player is paused only from PLAYING; a
            // pause while CONNECTING or BUFFERING changes nothing else.
            if (wifiLock.isHeld())
                wifiLock.release();

            if (playbackState.getState() == PlaybackStateCompat.STATE_PLAYING) {
                mediaPlayer.pause();
                //updates pause state
                updatePlaybackState(PlaybackStateCompat.STATE_PAUSED);
            }
        }

        @Override
        public void onStop() {

            // STOPPED reaches MediaPlayerListener, whose moveServiceOutOfStartedState stops and
            // resets the player and ends the service.
            mediaSession.setActive(false);

            updatePlaybackState(PlaybackStateCompat.STATE_STOPPED);

            if (wifiLock.isHeld())
                wifiLock.release();
        }


        @Override
        public void onSkipToNext() {
            // Skips happen only while PLAYING. The index range comes from the callers:
            // onCompletion checks that a next item exists, and buildPlaybackActions offers
            // SKIP_TO_NEXT only when the current item is not the last.
            if (playbackState.getState() == PlaybackStateCompat.STATE_PLAYING) {
                QueueManager queueManager = QueueManager.INSTANCE;
                queueManager.currentIndex++;
                // stop() then reset() brings the player back to idle so setDataSource is allowed,
                // and the stream type has to be set again after the reset.
                mediaPlayer.stop();
                mediaPlayer.reset();
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                int nextState = PlaybackStateCompat.STATE_CONNECTING;
                try {
                    mediaPlayer.setDataSource(MusicService.this, QueueManager.INSTANCE.getCurrentMediaUri());
                    mediaPlayer.prepareAsync();
                } catch (IOException e) {
                    e.printStackTrace();
                    nextState = PlaybackStateCompat.STATE_ERROR;
                } finally {
                    // The new item's metadata is published even if setDataSource throws, with
                    // ERROR in that case and CONNECTING otherwise. onPrepared later reports PLAYING.
                    mediaSession.setMetadata(QueueManager.INSTANCE.getCurrentMetaData());
                    updatePlaybackState(nextState);
                    logPodcastPlayed();
                }
            }
        }

        @Override
        public void onSkipToPrevious() {
            // Mirrors onSkipToNext one item back; buildPlaybackActions offers SKIP_TO_PREVIOUS
            // only when currentIndex is not 0.
            if (playbackState.getState() == PlaybackStateCompat.STATE_PLAYING) {
                QueueManager queueManager = QueueManager.INSTANCE;
                queueManager.currentIndex--;
                mediaPlayer.stop();
                mediaPlayer.reset();
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                int nextState = PlaybackStateCompat.STATE_CONNECTING;
                try {
                    mediaPlayer.setDataSource(MusicService.this, QueueManager.INSTANCE.getCurrentMediaUri());
                    mediaPlayer.prepareAsync();
                } catch (IOException e) {
                    e.printStackTrace();
                    nextState = PlaybackStateCompat.STATE_ERROR;
                } finally {
                    mediaSession.setMetadata(QueueManager.INSTANCE.getCurrentMetaData());
                    updatePlaybackState(nextState);
                    logPodcastPlayed();
                }
            }
        }

        @Override
        public void onFastForward() {
            // Jumps 10000 ms ahead, e.g. from 65000 to 75000; onSeekComplete publishes PLAYING
            // once the seek settles.
            if (playbackState.getState() == PlaybackStateCompat.STATE_PLAYING) {
                mediaPlayer.seekTo(mediaPlayer.getCurrentPosition() + 10000);
                updatePlaybackState(playbackState.getState());
            }
        }

        @Override
        public void onRewind() {
            if (playbackState.getState() == PlaybackStateCompat.STATE_PLAYING) {
                // Jumps 10000 ms back, e.g. from 30000 to 20000.
                mediaPlayer.seekTo(mediaPlayer.getCurrentPosition() - 10000);
                updatePlaybackState(playbackState.getState());
            }
        }

        @Override
        public void onSeekTo(long pos) {
            if (playbackState.getState() == PlaybackStateCompat.STATE_PLAYING) {
                // The position is cast to an int of milliseconds, so values above
                // Integer.MAX_VALUE (about 24.8 days) wrap.
                mediaPlayer.seekTo((int) pos);
                // BUFFERING is shown until onSeekComplete switches the state back to PLAYING.
                updatePlaybackState(PlaybackStateCompat.STATE_BUFFERING);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                    }
                }, 500);
            }
        }

        @Override
        public void onPlayFromUri(Uri uri, Bundle extras) {
            resumeOnFocusGain = true;
            if (!requestAudioFocus2())
                return;


            //if playback is playing or paused then mediaplayer has to be reset before preparing
            MediaMetadataCompat metadataCompat = extras.getParcelable("metadata");
            // Only a player that was playing or paused is stopped and reset here. If setDataSource
            // throws in any other state, including IllegalStateException, the catch below starts
            // the retry with a fresh player.
            switch (playbackState.getState()) {
                case PlaybackStateCompat.STATE_PLAYING:
                case PlaybackStateCompat.STATE_PAUSED:
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    break;
                default:
                    break;
            }

            try {

                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setDataSource(MusicService.this, uri);
                // Preparation is asynchronous; onPrepared starts the player and publishes PLAYING.
                mediaPlayer.prepareAsync();

                mediaSession.setActive(true);

                if (!wifiLock.isHeld())
                    wifiLock.acquire();

                // Metadata is set before CONNECTING is published, because createNotification,
                // which the listener calls, builds a notification only when the session has
                // metadata.
                mediaSession.setMetadata(metadataCompat);

                updatePlaybackState(PlaybackStateCompat.STATE_CONNECTING);

                retryAllowed = true;

            } catch (Exception ex) {
                // With a retry still allowed, the failed player is released and set to null so
                // createMediaPlayer builds a new wired instance, then the whole method runs again
                // with the same uri and extras.
                if (mediaPlayer != null && retryAllowed) {
                    mediaPlayer.release();
                    mediaPlayer = null;
                    createMediaPlayer();
                    // one retry only: cleared before it, so a retry that fails again stops here
                    retryAllowed = false;
                    onPlayFromUri(uri, extras);
                } else if (mediaPlayer != null) {
                    updatePlaybackState(PlaybackStateCompat.STATE_ERROR);
                }
            }
        }
    };

    /**
     * Builds a new state from the given code, the current actions, the player's current position
     * and speed 1, publishes it on the session, then passes it to playerListener. The field is
     * assigned before the listener runs because createNotification reads service.playbackState for
     * its actions and chronometer.
     */
    public final void updatePlaybackState(int playbackState) {
        this.playbackState = new PlaybackStateCompat.Builder()
                .setActions(buildPlaybackActions())
                .setState(playbackState, mediaPlayer.getCurrentPosition(), 1)
                .build();

        mediaSession.setPlaybackState(this.playbackState);

        playerListener.onPlaybackStateChanged(this.playbackState);
    }


    /**
     * Example: for a podcast with a queue of 3, index 0 gives next but not previous, index 1 gives
     * both, and index 2 gives previous only; other play types get no seek or skip actions. PAUSE
     * or PLAY is then added from isPlaying(), so a state still CONNECTING offers PLAY.
     */
    public final long buildPlaybackActions() {
        long actions = PlaybackStateCompat.ACTION_PLAY_PAUSE
                | PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID
                | PlaybackStateCompat.ACTION_PLAY_FROM_URI;

        if (QueueManager.INSTANCE.playType == QueueManager.PlayType.PODCAST) {
            actions |= PlaybackStateCompat.ACTION_FAST_FORWARD | PlaybackStateCompat.ACTION_REWIND
                    | PlaybackStateCompat.ACTION_SEEK_TO;
            if (QueueManager.INSTANCE.currentIndex != 0 && QueueManager.INSTANCE.queue.size() > 1)
                actions |= PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS;
            if (QueueManager.INSTANCE.currentIndex != QueueManager.INSTANCE.queue.size() - 1 && QueueManager.INSTANCE.queue.size() > 1)
                actions |= PlaybackStateCompat.ACTION_SKIP_TO_NEXT;
        }

        actions |= (mediaPlayer.isPlaying()
                ? PlaybackStateCompat.ACTION_PAUSE
                : PlaybackStateCompat.ACTION_PLAY);

        return actions;
    }

    /**
     * Sets a NONE state at position 0 and only assigns the field; callers publish it themselves,
     * and the listener is not told.
     */
    public final void resetPlaybackState() {
        playbackState = new PlaybackStateCompat.Builder()
                .setState(PlaybackStateCompat.STATE_NONE, 0, 1.0f)
                .setActions(buildPlaybackActions())
                .build();
    }

    @Override
    public void onSeekComplete(MediaPlayer mediaPlayer) {
        // Seeks are only issued while playing. Completing one returns to PLAYING unless the
        // player was paused meanwhile, in which case PAUSED is kept.
        updatePlaybackState(playbackState.getState() == PlaybackStateCompat.STATE_PAUSED
                ? PlaybackStateCompat.STATE_PAUSED : PlaybackStateCompat.STATE_PLAYING);
    }

    /**
     * A local binder: getService() hands out this service instance itself.
     */
    public class ServiceBinder extends Binder {
        public MusicService getService() {
            return MusicService.this;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.debug("pa1", "onStartCommand");
        // handleIntent turns an ACTION_MEDIA_BUTTON intent into a session command; the plain start
        // intent from moveServiceToStartedState carries no key event and leads to no command.
        MediaButtonReceiver.handleIntent(mediaSession, intent);

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        // The service stops when the app's task is removed.
        stopSelf();
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // The application-level mediaService is marked as playing when it exists; then the player
        // starts and PLAYING at position 0 is published by the same steps as updatePlaybackState.
        if(MyApplication.getInstance().mediaService!=null)
            MyApplication.getInstance().mediaService.setPlaying(true);

        this.mediaPlayer.start();

        playbackState = new PlaybackStateCompat.Builder()
                .setState(PlaybackStateCompat.STATE_PLAYING, 0, 1)
                .setActions(buildPlaybackActions())
                .build();

        mediaSession.setPlaybackState(playbackState);

        playerListener.onPlaybackStateChanged(playbackState);
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {

        // Example: queue size 3 at index 1 gives 3 > 2, so it skips to the next item; at index 2,
        // 3 > 3 is false, so it stops. onSkipToNext acts only if the state is still PLAYING.
        if (QueueManager.INSTANCE.queue.size() > QueueManager.INSTANCE.currentIndex + 1)//if there's a next item
            mediaController.getTransportControls().skipToNext();
        else {//if current item is the last item stop the player
            // After the stop command the state is set back to NONE and published, and the player
            // is reset so a later onPlayFromUri can set a new source.
            mediaController.getTransportControls().stop();
            resetPlaybackState();
            mediaSession.setPlaybackState(playbackState);
            if (this.mediaPlayer != null)
                this.mediaPlayer.reset();
        }

    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion.
        mediaController.getTransportControls().stop();
        updatePlaybackState(PlaybackStateCompat.STATE_ERROR);
        return true;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        switch (focusChange) {
            // Resumes only when an earlier play request or focus loss set the flag, and restores
            // full volume after ducking.
            case AudioManager.AUDIOFOCUS_GAIN:
                // resume playback
                if (mediaPlayer == null) return;
                else if (resumeOnFocusGain) {


                    resumeOnFocusGain = false;
                    if (!mediaPlayer.isPlaying()) {
                        mediaController.getTransportControls().play();
                    }
                    mediaPlayer.setVolume(1.0f, 1.0f);
                }
                break;

            case AudioManager.AUDIOFOCUS_LOSS:
                // Lost focus for an unbounded amount of time: stop playback
                if (mediaPlayer.isPlaying()) {
                    resumeOnFocusGain = true;
                    // The stop ends the service through the listener; the flag lets a later GAIN
                    // resume playback.
                    mediaController.getTransportControls().stop();
                } else
                    resumeOnFocusGain = false;
                break;

            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                // Lost focus for a short time, but we have to stop
                // playback. We don't release the media player because playback
                // is likely to resume
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    resumeOnFocusGain = true;
                    // Pausing goes through onPause, which also releases the Wi-Fi lock.
                    mediaController.getTransportControls().pause();
                } else
                    resumeOnFocusGain = false;


                break;

            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                // Lost focus for a short time, but it's ok to keep playing
                // at an attenuated level
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    resumeOnFocusGain = true;
                    // Ducks to 30% volume; AUDIOFOCUS_GAIN sets it back to 1.0.
                    mediaPlayer.setVolume(0.3f, 0.3f);
                } else
                    resumeOnFocusGain = false;


                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.debug("pa1", "called on destroy");
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Teardown order: focus is abandoned, both receivers are unregistered, then the lock,
        // player and session are released.
        audioManager.abandonAudioFocus(this);

        unregisterReceiver(becomingNoisyReceiver);

        if (notificationReceiver != null)
            unregisterReceiver(notificationReceiver);

        if (wifiLock.isHeld())
            wifiLock.release();
        mediaPlayer.release();
        mediaSession.release();

        stopForeground(true);
        stopSelf();
    }

    /**
     * Acts only when a player exists; it removes the notification and stops the service.
     */
    public void stopPlaybackService() {
        if (mediaPlayer != null) {
            stopForeground(true);
            stopSelf();
        }
    }

    /**
     * Only for the PODCAST play type: the current queue item is cast to PodcastPlayable, so
     * currentIndex must be a valid index, and its id, episode title, podcast title and author are
     * logged as a "podcast_played" event.
     */
    public void logPodcastPlayed() {
        QueueManager queueManager = QueueManager.INSTANCE;

        if (queueManager.playType == QueueManager.PlayType.PODCAST) {
            PodcastPlayable podcastPlayable = (PodcastPlayable) queueManager.queue.get(queueManager.currentIndex);
            FirebaseAnalytics firebaseAnalytics = MyApplication.getInstance().getApplicationComponent().analytics();
            String itemId = podcastPlayable.getId();
            String episodeTitle = podcastPlayable.getPodcastEpisode().getTitle();
            String podcastTitle = podcastPlayable.getPodcastInfo().getTitle();
            String podcastAuthorName = podcastPlayable.getPodcastInfo().getAuthor();
            Bundle bundle = CommonHelper.makeBundleTwo("podcast_id", itemId, "podcast_episode_title", episodeTitle);
            bundle.putString("podcast_author", podcastAuthorName);
            bundle.putString("podcast_title", podcastTitle);
            firebaseAnalytics.logEvent("podcast_played", bundle);

            Logger.debug("player", "Episode title: " + podcastPlayable.getPodcastEpisode().getTitle());
        }
    }

    /**
     * Clients build their own MediaControllerCompat from this token.
     */
    public MediaSessionCompat.Token getSessionToken() {
        return mediaSession.getSessionToken();
    }

    /**
     * Registered in onCreate for the dismiss action only; dismissing the notification publishes
     * STOPPED, which stops the player and the service through the listener.
     */
    public class NotificationEventReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (action.equals("action.NOTIFICATION_DISMISS"))
                updatePlaybackState(PlaybackStateCompat.STATE_STOPPED);
        }
    }

    /**
     * Turns each published state into notification work: STOPPED leaves the foreground, PAUSED
     * keeps a removable notification, PLAYING and CONNECTING enter the foreground; BUFFERING,
     * ERROR and NONE change nothing.
     */
    public class MediaPlayerListener {
        public final ServiceManager serviceManager;

        public MediaPlayerListener() {
            this.serviceManager = new ServiceManager();
        }

        public void onPlaybackStateChanged(PlaybackStateCompat state) {
            switch (state.getState()) {
                case PlaybackStateCompat.STATE_STOPPED:
                    serviceManager.moveServiceOutOfStartedState(state);
                    break;
                case PlaybackStateCompat.STATE_PAUSED:
                    serviceManager.updateNotificationForPause(state);
                    break;
                case PlaybackStateCompat.STATE_PLAYING:
                case PlaybackStateCompat.STATE_CONNECTING:
                    serviceManager.moveServiceToStartedState(state);
                    break;
            }
        }

        class ServiceManager {
            /**
             * The service is started once per foreground period, and startForeground follows right
             * away as startForegroundService requires; later calls only replace the notification.
             */
            private void moveServiceToStartedState(@NonNull PlaybackStateCompat state) {
                NotificationCompat.Builder builder = createNotification(outerService());

                if (!foregroundStarted) {
                    ContextCompat.startForegroundService(outerService(), new Intent(outerService(), MusicService.class));
                    foregroundStarted = true;
                }
                // Id 977 is shared with updateNotificationForPause, so each call replaces the same
                // notification instead of adding another.
                outerService().startForeground(977, builder.build());
            }

            // Leaves the foreground but keeps the notification visible while paused
            private void updateNotificationForPause(PlaybackStateCompat state) {
                // The channel is created before posting because channels are needed from Android O
                // on; notify with the same id replaces the playing notification with one showing
                // Play.
                outerService().stopForeground(false);
                NotificationCompat.Builder builder = createNotification(outerService());
                NotificationManager notificationManager = (NotificationManager) outerService()
                        .getSystemService(Context.NOTIFICATION_SERVICE);
                NotificationChannelType.createChannel(2, notificationManager);
                notificationManager.notify(977, builder.build());
            }

            /**
             * After stop and reset the player is idle for the next onPlayFromUri; clearing
             * foregroundStarted lets the next start call startForegroundService again.
             */
            private void moveServiceOutOfStartedState(PlaybackStateCompat state) {
                if (mediaPlayer != null) {
                    try {
                        mediaPlayer.stop();
                    } catch (IllegalStateException e) {
                        // Not stoppable in the idle or error state; the reset below still applies.
                    }
                    mediaPlayer.reset();
                }
                outerService().stopForeground(true);
                outerService().stopSelf();
                foregroundStarted = false;
            }

        }

        private MusicService outerService() {
            return MusicService.this;
        }
    }

    /**
     * Returns null when the session has no metadata; otherwise it builds the notification from the
     * metadata and from service.playbackState, which must already hold the state being shown.
     */
    public static NotificationCompat.Builder createNotification(MusicService service) {
        // Get the session's metadata
        MediaControllerCompat controller = service.mediaSession.getController();
        MediaMetadataCompat mediaMetadata = controller.getMetadata();
        NotificationCompat.Builder builder = null;
        if (mediaMetadata != null) {
            MediaDescriptionCompat description = mediaMetadata.getDescription();

            // Cached album art is used when available, otherwise the default art is shown
            // and the album art is fetched in the background
            Bitmap icon = null;
            String albumUri = null;
            // albumUri is set back to null on a cache hit, so it stays non-null only when the art
            // still has to be fetched below.
            if(description.getIconUri() !=null){
                albumUri = description.getIconUri().toString();
                icon = AlbumArtCache.INSTANCE.getBigImage(albumUri);
                if (icon == null) {
                    icon = BitmapFactory.decodeResource(service.getResources(), R.drawable.ic_default_art);
                } else albumUri = null;
            }

            Intent playerActivityIntent = new Intent(service, PodcastMainActivity.class);
            playerActivityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            playerActivityIntent.putExtra(NotificationUtils.OPEN_PLAYER_ACTION, true);

            Intent deleteIntent = new Intent("action.NOTIFICATION_DISMISS");
            // Request code 977 with FLAG_UPDATE_CURRENT makes each rebuild update one pending
            // intent instead of creating new ones.
            PendingIntent containIntent = PendingIntent.getBroadcast(service.getApplicationContext(), 977, deleteIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            PendingIntent pendingActionIntent = PendingIntent.getActivity(service, 977, playerActivityIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            builder = new NotificationCompat.Builder(service, NotificationChannelType.CHANNEL_NAMES[2]);
            Bitmap finalIcon = icon;
            builder.setContentTitle(description.getTitle());
            builder.setContentText(description.getSubtitle());
            builder.setSubText(description.getDescription());
            builder.setLargeIcon(finalIcon);
            builder.setColor(service.getResources().getColor(R.color.colorPrimary));
            builder.setContentIntent(controller.getSessionActivity());
            builder.setDeleteIntent(containIntent);
            builder.setVisibility(NotificationCompat.VISIBILITY_PRIVATE);
            builder.setCategory(NotificationCompat.CATEGORY_TRANSPORT);
            builder.setPriority(NotificationCompat.PRIORITY_HIGH);
            builder.setSmallIcon(R.drawable.ic_logo);
            builder.setAutoCancel(true);
            builder.setOngoing(false);
            // This replaces the session activity set above, so a tap opens PodcastMainActivity
            // with OPEN_PLAYER_ACTION; CLEAR_TOP and SINGLE_TOP reuse an instance already on top.
            builder.setContentIntent(pendingActionIntent);

            if(albumUri != null)
                AlbumArtCache.INSTANCE.fetch(albumUri, new NotificationUtils.AlbumArtNotificationListener(mediaMetadata, builder, service));
            NotificationChannelType.createChannel(2, NotificationUtils.getNotificationManager(service));
        }


        if (builder != null) {

            // Previous, play/pause and next actions; numActions ends up as the index of play/pause
            int numActions = 0;
            // Example: with previous shown, numActions becomes 1, the index of play/pause; without
            // it, play/pause is at index 0.
            if((service.playbackState.getActions() & PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS)!=0) {
                NotificationCompat.Action action = new NotificationCompat.Action(
                        R.drawable.ic_previous, "Previous",
                        MediaButtonReceiver.buildMediaButtonPendingIntent(service,
                                PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS));
                builder.addAction(action);
                numActions++;
            }

            // PLAYING shows Pause and every other state shows Play; both send ACTION_PLAY_PAUSE
            // and leave the toggle to the session.
            NotificationCompat.Action playPauseAction = service.playbackState.getState() == PlaybackStateCompat.STATE_PLAYING
                    ? new NotificationCompat.Action(R.drawable.ic_pause_arrow, "Pause",
                    MediaButtonReceiver.buildMediaButtonPendingIntent(service,
                            PlaybackStateCompat.ACTION_PLAY_PAUSE))
                    : new NotificationCompat.Action(R.drawable.ic_play_arrow, "Play",
                    MediaButtonReceiver.buildMediaButtonPendingIntent(service,
                            PlaybackStateCompat.ACTION_PLAY_PAUSE));
            builder.addAction(playPauseAction);


            if((service.playbackState.getActions() & PlaybackStateCompat.ACTION_SKIP_TO_NEXT)!=0){
                NotificationCompat.Action action = new NotificationCompat.Action(
                        R.drawable.ic_next, "Next",
                        MediaButtonReceiver.buildMediaButtonPendingIntent(service, PlaybackStateCompat.ACTION_SKIP_TO_NEXT));
                builder.addAction(action);
            }

            // Style notifications to always show the play/pause button in the compact view
            MediaStyle style = new MediaStyle()
                    .setShowActionsInCompactView(numActions)
                    .setMediaSession(service.mediaSession.getSessionToken());

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                // Cancellable MediaStyle notifications for API < 21
                style.setShowCancelButton(true);
            }
            // The cancel button sends ACTION_STOP, which reaches onStop.
            style.setCancelButtonIntent(MediaButtonReceiver.buildMediaButtonPendingIntent(service, PlaybackStateCompat.ACTION_STOP));

            builder.setStyle(style);
            PlaybackStateCompat playbackState = service.playbackState;

            if (playbackState == null ) {
                service.stopForeground(true);
            } else {
                // when is now minus the published position, so the chronometer counts from the
                // current position; e.g. at 90000 ms it starts at 1:30.
                if (playbackState.getState() == PlaybackStateCompat.STATE_PLAYING
                        && playbackState.getPosition() >= 0) {
                    long when = System.currentTimeMillis() - playbackState.getPosition();
                    builder.setWhen(when);
                    builder.setShowWhen(true);
                    builder.setUsesChronometer(true);
                } else {
                    builder.setWhen(0);
                    builder.setShowWhen(false);
                    builder.setUsesChronometer(false);
                }
                // Only a playing notification is ongoing, so a paused one can be swiped away,
                // which sends the delete intent and leads to STOPPED.
                builder.setOngoing(playbackState.getState() == PlaybackStateCompat.STATE_PLAYING);
            }
        }

        return builder;
    }
}
