package com.tormetra.priravo.media;

import android.app.Service;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.File;
import java.io.IOException;

/**
 * The audio player of the post screens. Screens bind it (MediaServiceActivity) and reach it
 * through MusicBinder; it plays one track at a time from a stream address or a downloaded file,
 * and reports its state with local broadcasts that MediaReceiver and the mini player turn into
 * view calls: buffering start and stop, prepared, play state changes ("key_play_status"), the
 * progress every second ("lengths": position and duration in ms), completion, and show/hide of
 * the mini player.
 */
public class MediaService extends Service implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener {

    public static final String ACTION_BUFFER_START = "media.action.BUFFER_START";
    public static final String ACTION_BUFFER_STOP = "media.action.BUFFER_STOP";
    public static final String ACTION_STATUS_PREPARED = "media.action.STATUS_PREPARED";
    public static final String ACTION_PLAY_STATUS_CHANGED = "media.action.PLAY_STATUS_CHANGED";
    public static final String ACTION_COMPLETE = "media.action.COMPLETE";
    public static final String ACTION_PROGRESS = "media.action.PROGRESS";
    public static final String ACTION_HIDE_PLAYER = "media.action.HIDE_PLAYER";
    public static final String ACTION_SHOW_PLAYER = "media.action.SHOW_PLAYER";

    public static final String KEY_PLAY_STATUS = "key_play_status";
    public static final String KEY_LENGTHS = "lengths";

    public final IBinder binder = new MusicBinder();

    public MediaPlayer mediaPlayer;

    public boolean prepared = false;

    public boolean playing = false;

    /**
     * What is loaded: its address, and the id, title, description and image of the post it
     * belongs to, which the mini player shows.
     */
    public String trackUri;
    public Long trackId;
    public String trackTitle;
    public String trackDescription;
    public String trackImage;

    public final Handler handler = new Handler(Looper.getMainLooper());

    public final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && prepared) {
                Intent intent = new Intent(ACTION_PROGRESS);
                intent.putExtra(KEY_LENGTHS, new long[]{mediaPlayer.getCurrentPosition(), mediaPlayer.getDuration()});
                broadcast(intent);
            }
            if (playing) {
                handler.postDelayed(this, 1000L);
            }
        }
    };

    public class MusicBinder extends Binder {
        public MediaService getService() {
            return MediaService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Keeps playing while a track is loaded, so the next screen can bind to it again.
        if (!hasTrack()) {
            stopSelf();
        }
        return false;
    }

    /**
     * Starts the given track, or toggles play/pause when it is the one already loaded.
     */
    public void play(Long id, String uri, String title, String description, String image) {
        if (uri == null) {
            return;
        }
        if (uri.equals(trackUri) && mediaPlayer != null) {
            togglePlay();
            return;
        }
        release();
        trackUri = uri;
        trackId = id;
        trackTitle = title;
        trackDescription = description;
        trackImage = image;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnInfoListener(this);
        try {
            mediaPlayer.setDataSource(this, Uri.parse(uri));
            broadcast(new Intent(ACTION_BUFFER_START));
            mediaPlayer.prepareAsync();
            // Started so it outlives the screens that bound it while the track plays.
            startService(new Intent(this, MediaService.class));
            broadcast(new Intent(ACTION_SHOW_PLAYER));
        } catch (IOException | IllegalStateException e) {
            e.printStackTrace();
            release();
        }
    }

    public void playFile(Long id, File file, String title, String description, String image) {
        play(id, Uri.fromFile(file).toString(), title, description, image);
    }

    public void togglePlay() {
        if (playing) {
            pause();
        } else {
            resume();
        }
    }

    public void resume() {
        if (mediaPlayer != null && prepared && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            setPlaying(true);
        }
    }

    public void pause() {
        if (mediaPlayer != null && prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        setPlaying(false);
    }

    public void seekTo(int positionMs) {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.seekTo(positionMs);
        }
    }

    /**
     * Stops and forgets the track; the mini player is hidden.
     */
    public void stop() {
        release();
        broadcast(new Intent(ACTION_HIDE_PLAYER));
        stopSelf();
    }

    public final void release() {
        handler.removeCallbacks(progressRunnable);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
        trackUri = null;
        trackId = null;
        trackTitle = null;
        trackDescription = null;
        trackImage = null;
        setPlaying(false);
    }

    /**
     * Records the play state and reports it; while playing, progress is sent every second.
     */
    public void setPlaying(boolean playing) {
        this.playing = playing;
        handler.removeCallbacks(progressRunnable);
        if (playing) {
            handler.post(progressRunnable);
        }
        Intent intent = new Intent(ACTION_PLAY_STATUS_CHANGED);
        intent.putExtra(KEY_PLAY_STATUS, playing);
        broadcast(intent);
    }

    public boolean isPlaying() {
        return playing;
    }

    public boolean hasTrack() {
        return trackUri != null;
    }

    public boolean isPlaying(Long id) {
        return playing && id != null && id.equals(trackId);
    }

    public long getCurrentPosition() {
        return mediaPlayer != null && prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    public long getDuration() {
        return mediaPlayer != null && prepared ? mediaPlayer.getDuration() : 0;
    }

    public final void broadcast(Intent intent) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        prepared = true;
        broadcast(new Intent(ACTION_BUFFER_STOP));
        broadcast(new Intent(ACTION_STATUS_PREPARED));
        mp.start();
        setPlaying(true);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        setPlaying(false);
        broadcast(new Intent(ACTION_COMPLETE));
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        stop();
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            broadcast(new Intent(ACTION_BUFFER_START));
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            broadcast(new Intent(ACTION_BUFFER_STOP));
        }
        return false;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(progressRunnable);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }
}
