package com.tormetra.priravo.ui.fragment;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tormetra.priravo.MyApplication;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseFragment;
import com.tormetra.priravo.media.MediaHelper;
import com.tormetra.priravo.media.MediaReceiver;
import com.tormetra.priravo.media.MediaService;
import com.tormetra.priravo.ui.activity.AudioDetailActivity;
import com.tormetra.priravo.ui.interfaces.PlayerFragmentCallback;
import com.tormetra.priravo.ui.views.AudioPlayerView;

/**
 * The mini player at the bottom of the screens: the audio the media service plays, its progress
 * and a play/pause button. A tap opens the audio's detail screen; the close button stops the
 * audio and tells the host (a PlayerFragmentCallback) that the player was dismissed.
 * <p>
 * It follows the media service through MediaReceiver, which maps the service's broadcasts to the
 * AudioPlayerView calls below: buffering start and stop (release, skipPrevious), prepared or
 * shown (play), play status (setRepeatMode), complete (skipNext), progress (setTrackIds with the
 * position and the length, or stop when they are absent) and hidden (pause).
 */
public class MiniPlayerFragment extends BaseFragment implements AudioPlayerView {

    @BindView(R.id.title) public TextView mTitle;
    @BindView(R.id.audio_time) public TextView mAudioTime;
    @BindView(R.id.play) public ImageView mPlayBtn;
    @BindView(R.id.seekbar) public SeekBar mSeekbar;
    @BindView(R.id.buffering) public TextView mBufferingText;
    @BindView(R.id.media_image) public SimpleDraweeView mediaImage;
    @BindView(R.id.textview_description) public TextView mDescription;

    public MediaReceiver mediaReceiver;

    /** True while the user drags the seek bar, so progress broadcasts do not move it. */
    public boolean seeking = false;

    public static MiniPlayerFragment newInstance() {
        return new MiniPlayerFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_mini_player;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mPlayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MediaService service = getMediaService();
                if (service == null) {
                    return;
                }
                service.togglePlay();
            }
        });
        mSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                seeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                seeking = false;
                MediaService service = getMediaService();
                if (service != null) {
                    service.seekTo(seekBar.getProgress());
                }
            }
        });
        showCurrentPost();
    }

    @Override
    public void onStart() {
        super.onStart();
        mediaReceiver = new MediaReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("media.action.BUFFER_START");
        filter.addAction("media.action.BUFFER_STOP");
        filter.addAction("media.action.STATUS_PREPARED");
        filter.addAction("media.action.PLAY_STATUS_CHANGED");
        filter.addAction("media.action.COMPLETE");
        filter.addAction("media.action.PROGRESS");
        filter.addAction("media.action.HIDE_PLAYER");
        filter.addAction("media.action.SHOW_PLAYER");
        // The media service sends its broadcasts inside the app only.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(mediaReceiver, filter);
        showCurrentPost();
    }

    @Override
    public void onStop() {
        if (mediaReceiver != null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mediaReceiver);
            mediaReceiver = null;
        }
        super.onStop();
    }

    public MediaService getMediaService() {
        return MyApplication.getInstance().mediaService;
    }

    /**
     * Shows the title, description, image and play state of what the service holds.
     */
    public void showCurrentPost() {
        MediaService service = getMediaService();
        if (service == null || mTitle == null) {
            return;
        }
        if (service.hasTrack()) {
            mTitle.setText(service.trackTitle);
            mDescription.setText(service.trackDescription);
            if (!TextUtils.isEmpty(service.trackImage)) {
                mediaImage.setImageURI(Uri.parse(service.trackImage));
            }
        }
        setRepeatMode(service.isPlaying());
    }

    public void onContainerClick() {
        MediaService service = getMediaService();
        if (service == null || service.trackId == null) {
            return;
        }
        Intent intent = new Intent(getContext(), AudioDetailActivity.class);
        intent.putExtra("key_id", service.trackId);
        startActivity(intent);
    }

    public void closePlayer() {
        MediaService service = getMediaService();
        if (service != null) {
            service.stop();
        }
        if (getActivity() instanceof PlayerFragmentCallback) {
            ((PlayerFragmentCallback) getActivity()).onPlayerDismissed();
        }
    }

    // AudioPlayerView, driven by MediaReceiver

    /** Progress: the first value is the position, the second the length, in milliseconds. */
    @Override
    public void setTrackIds(long[] lengths) {
        if (mSeekbar == null || lengths.length < 2) {
            return;
        }
        mSeekbar.setMax((int) lengths[1]);
        if (!seeking) {
            mSeekbar.setProgress((int) lengths[0]);
        }
        mAudioTime.setText(MediaHelper.formatTime(lengths[0]) + " / " + MediaHelper.formatTime(lengths[1]));
    }

    /** Play status changed: true while playing. */
    @Override
    public void setRepeatMode(boolean playing) {
        if (mPlayBtn != null) {
            mPlayBtn.setImageResource(playing ? R.drawable.ic_pause_arrow : R.drawable.ic_play_arrow);
        }
    }

    /** Prepared, or the player is to be shown. */
    @Override
    public void play() {
        if (mBufferingText != null) {
            mBufferingText.setVisibility(View.GONE);
        }
        showCurrentPost();
    }

    /** The player is hidden. */
    @Override
    public void pause() {
        setRepeatMode(false);
    }

    /** Playback completed. */
    @Override
    public void skipNext() {
        setRepeatMode(false);
        if (mSeekbar != null) {
            mSeekbar.setProgress(0);
        }
    }

    /** Buffering stopped. */
    @Override
    public void skipPrevious() {
        if (mBufferingText != null) {
            mBufferingText.setVisibility(View.GONE);
        }
    }

    /** A progress broadcast without position: nothing is playing. */
    @Override
    public void stop() {
        setRepeatMode(false);
    }

    /** Buffering started. */
    @Override
    public void release() {
        if (mBufferingText != null) {
            mBufferingText.setVisibility(View.VISIBLE);
        }
    }
}
