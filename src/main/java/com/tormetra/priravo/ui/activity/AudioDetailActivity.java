/*
 * Connects an audio post to the app-wide MediaService held by MyApplication. The play button
 * toggles the service when it already holds this post's track. Otherwise it plays a file in the
 * app's music folder, named after the URL's last path segment, and streams when no such file
 * exists. A MediaReceiver, registered from onResume to onPause, passes the player's local
 * broadcasts to the AudioPlayerView methods. The seek bar works in percent of the duration, and
 * userSeeking keeps progress broadcasts from moving it while the user drags.
 */
package com.tormetra.priravo.ui.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tormetra.model.BaseModel;
import com.tormetra.model.Post;
import com.tormetra.priravo.MyApplication;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.PostDetailActivity;
import com.tormetra.priravo.databinding.ActivityAudioDetailBinding;
import com.tormetra.priravo.media.MediaHelper;
import com.tormetra.priravo.media.MediaReceiver;
import com.tormetra.priravo.media.MediaService;
import com.tormetra.priravo.ui.interfaces.ListItemClickListener;
import com.tormetra.priravo.ui.views.AudioDetailView;
import com.tormetra.priravo.ui.views.AudioPlayerView;

import java.io.File;

/**
 * Shows one audio post and plays it with the bound MediaService: play/pause button, seek bar,
 * elapsed and total time, and a buffering label. The player's broadcasts arrive through a
 * MediaReceiver, which calls this screen's AudioPlayerView methods (see their comments for the
 * broadcast each one stands for). The mini player is not shown here, since this screen is the
 * full player.
 */
public class AudioDetailActivity extends PostDetailActivity implements AudioDetailView, AudioPlayerView,
        ListItemClickListener {

    public NestedScrollView mScrollView;
    public TextView mAudioTime;
    public ImageView mPlayBtn;
    public SeekBar mSeekbar;
    public AppBarLayout mAppBar;
    public CollapsingToolbarLayout mCollapsingToolbar;
    public TextView bufferingText;
    public RelativeLayout mOverlay;

    /**
     * Created in onCreate, registered in onResume and unregistered in onPause.
     */
    public MediaReceiver mediaReceiver;

    /**
     * True between the start and the end of a drag; setTrackIds leaves the bar alone while it is
     * set.
     */
    public boolean userSeeking = false;

    @Override
    public String getScreenName() {
        return "Audio Screen";
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_audio_detail;
    }

    @Override
    public boolean hasMiniPlayer() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The receiver must exist before onResume registers it, and onCreate always runs first.
        mediaReceiver = new MediaReceiver(this);
        // Hidden until a buffer-start broadcast arrives for this post's track.
        bufferingText.setVisibility(View.GONE);
        mPlayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPlayClicked();
            }
        });
        mSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                userSeeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                userSeeking = false;
                MediaService service = getMediaService();
                if (service != null && isCurrentTrack(service)) {
                    // Progress is read as a percent of the duration: a duration of 200000 ms at
                    // progress 25 seeks to 50000 ms. A drag while the service holds another track
                    // seeks nothing.
                    service.seekTo((int) (service.getDuration() * seekBar.getProgress() / 100));
                }
            }
        });
        mAppBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                boolean collapsed = appBarLayout.getTotalScrollRange() == Math.abs(verticalOffset);
                // The title shows only when the bar is fully collapsed, the same test as on the
                // article screen.
                mCollapsingToolbar.setTitle(collapsed && post != null ? post.getTitle() : null);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter();
        filter.addAction(MediaService.ACTION_BUFFER_START);
        filter.addAction(MediaService.ACTION_BUFFER_STOP);
        filter.addAction(MediaService.ACTION_STATUS_PREPARED);
        filter.addAction(MediaService.ACTION_PLAY_STATUS_CHANGED);
        filter.addAction(MediaService.ACTION_COMPLETE);
        filter.addAction(MediaService.ACTION_PROGRESS);
        filter.addAction(MediaService.ACTION_HIDE_PLAYER);
        filter.addAction(MediaService.ACTION_SHOW_PLAYER);
        // Registering only while in front means broadcasts sent while the screen is paused are not
        // applied to it.
        LocalBroadcastManager.getInstance(this).registerReceiver(mediaReceiver, filter);
        MediaService service = getMediaService();
        // The play button is set to match the service on each resume: it shows pause only if the
        // service is playing this post's id.
        setRepeatMode(service != null && post != null && service.isPlaying(post.getId()));
    }

    @Override
    public void onPause() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mediaReceiver);
        super.onPause();
    }

    public MediaService getMediaService() {
        // Callers check the result for null before using it.
        return MyApplication.getInstance().mediaService;
    }

    public boolean isCurrentTrack(MediaService service) {
        // Ids are compared with equals, so a post without an id never counts as the current track.
        return post != null && post.getId() != null && post.getId().equals(service.trackId);
    }

    /**
     * Plays a downloaded copy of the audio when there is one, else streams it.
     */
    public void onPlayClicked() {
        MediaService service = getMediaService();
        // Nothing can be played without the service, the post and its data.
        if (service == null || post == null || post.getData() == null) {
            return;
        }
        // When this post is already the service's track, the button pauses or resumes it instead
        // of starting it again.
        if (isCurrentTrack(service)) {
            service.togglePlay();
            return;
        }
        String mediaUrl = post.getData().getMediaUrl();
        // For a URL ending in /talk.mp3, this looks for talk.mp3 in the app's external music
        // folder.
        File downloaded = mediaUrl == null ? null
                : new File(getExternalFilesDir(android.os.Environment.DIRECTORY_MUSIC), lastPathSegment(mediaUrl));
        // A downloaded file wins over streaming; with no URL, nothing is played.
        if (downloaded != null && downloaded.exists()) {
            playAudioFile(downloaded);
        } else if (mediaUrl != null) {
            service.play(post.getId(), mediaUrl, post.getTitle(), post.getDescription(), post.getData().getThumbnail());
        }
    }

    public static String lastPathSegment(String url) {
        String segment = android.net.Uri.parse(url).getLastPathSegment();
        // The name "audio" is used when the URL has no path segment.
        return segment == null ? "audio" : segment;
    }

    @Override
    public void bindPost(Post post) {
        ((ActivityAudioDetailBinding) dataBinding).setPost(post);
        ((ActivityAudioDetailBinding) dataBinding).setListener(this);
        ((ActivityAudioDetailBinding) dataBinding).setPosts(post.getSimilarPosts());
        showAudioTitle(post.getTitle());
        // Without a media URL the controls are hidden. Otherwise the time label shows the post's
        // duration text until progress broadcasts replace it.
        if (post.getData() == null || post.getData().getMediaUrl() == null) {
            hideAudioControls();
        } else {
            mAudioTime.setText(post.getData().getDuration());
        }
    }

    @Override
    public void playAudioFile(File audioFile) {
        MediaService service = getMediaService();
        if (service != null && post != null) {
            // The thumbnail is null when the post has no data, unlike onPlayClicked, which never
            // gets this far without data.
            service.playFile(post.getId(), audioFile, post.getTitle(), post.getDescription(),
                    post.getData() != null ? post.getData().getThumbnail() : null);
        }
    }

    @Override
    public void showAudioTitle(String title) {
        setHeaderTitle(title);
    }

    @Override
    public void hideAudioControls() {
        mPlayBtn.setVisibility(View.GONE);
        mSeekbar.setVisibility(View.GONE);
        mAudioTime.setVisibility(View.GONE);
    }

    @Override
    public void onItemClick(BaseModel model, int position) {
        Intent intent = createIntent(this, (Post) model);
        if (intent != null) {
            startActivity(intent);
        }
    }

    // AudioPlayerView, called by MediaReceiver for the player's broadcasts of this track.

    /**
     * Progress: position and duration in ms.
     */
    @Override
    public void setTrackIds(long[] trackIds) {
        MediaService service = getMediaService();
        // The array carries the position first and then the duration. A shorter array, or a
        // broadcast for another track, is ignored.
        if (service == null || !isCurrentTrack(service) || trackIds.length < 2) {
            return;
        }
        long position = trackIds[0];
        long duration = trackIds[1];
        // A zero duration leaves the bar where it is, so getProgressPercent only ever gets a
        // positive duration. The time label is still updated.
        if (!userSeeking && duration > 0) {
            mSeekbar.setProgress(MediaHelper.getProgressPercent(position, duration));
        }
        mAudioTime.setText(MediaHelper.formatTime(position) + " / " + MediaHelper.formatTime(duration));
    }

    /**
     * The play state changed.
     */
    @Override
    public void setRepeatMode(boolean repeatMode) {
        MediaService service = getMediaService();
        // The pause icon needs both the flag and this post being the service's track; a broadcast
        // about another track shows play.
        boolean playing = repeatMode && service != null && isCurrentTrack(service);
        mPlayBtn.setImageResource(playing ? R.drawable.ic_pause_arrow : R.drawable.ic_play_arrow);
    }

    /**
     * Prepared, or the player is shown.
     */
    @Override
    public void play() {
        bufferingText.setVisibility(View.GONE);
    }

    /**
     * The player was hidden (the track stopped).
     */
    @Override
    public void pause() {
        mPlayBtn.setImageResource(R.drawable.ic_play_arrow);
        // The bar goes back to the start when the player is hidden.
        mSeekbar.setProgress(0);
    }

    /**
     * The track played to its end.
     */
    @Override
    public void skipNext() {
        mPlayBtn.setImageResource(R.drawable.ic_play_arrow);
        // The bar is set full at the end of the track, and the button offers play again.
        mSeekbar.setProgress(100);
    }

    /**
     * Buffering ended.
     */
    @Override
    public void skipPrevious() {
        bufferingText.setVisibility(View.GONE);
    }

    /**
     * A progress broadcast without lengths.
     */
    @Override
    public void stop() {
    }

    /**
     * Buffering started.
     */
    @Override
    public void release() {
        MediaService service = getMediaService();
        // The buffering label appears only for this post's track, but play and skipPrevious hide
        // it for any track.
        if (service != null && isCurrentTrack(service)) {
            bufferingText.setVisibility(View.VISIBLE);
        }
    }
}
