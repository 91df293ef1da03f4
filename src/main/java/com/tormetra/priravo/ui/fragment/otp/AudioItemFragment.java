/*
 * Shows one audio item with its title, description and a streaming player. loadItem reads the
 * fragment arguments, asks AudioItemViewModel for the item at itemPath through the injected
 * ItemRepository, and hands the LiveData to BaseItemFragment.observeData. When an item arrives,
 * showItem fills the text views and builds an ExoPlayer that streams the item's URL into
 * playerView. The player is released in onPause or onStop depending on SDK level, and
 * playWhenReady carries the play state from a released player to the next one built.
 */
package com.tormetra.priravo.ui.fragment.otp;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;
import android.widget.ProgressBar;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LiveData;

import butterknife.BindView;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.tormetra.data.repository.otp.ItemRepository;
import com.tormetra.model.otp.DataResource;
import com.tormetra.priravo.R;
import com.tormetra.priravo.viewmodel.otp.AudioItemViewModel;

import java.util.Collections;

import javax.inject.Inject;

import org.priravo.trainingplatform.item.model.AudioItem;

public class AudioItemFragment extends BaseItemFragment<AudioItem, AudioItemViewModel> {

    @BindView(R.id.player_view) public PlayerView playerView;
    @BindView(R.id.audio_item_viewSwitcher) public ViewSwitcher viewSwitcher;
    @BindView(R.id.audio_item_progress) public ProgressBar progressBar;
    @BindView(R.id.audio_item_title) public AppCompatTextView title;
    @BindView(R.id.audio_item_description) public AppCompatTextView description;

    /**
     * Set by showItem and read by initializePlayer for the URL, so showItem must assign it before
     * building the player.
     */
    public AudioItem audioItem;
    public SimpleExoPlayer player;
    /**
     * Starts false, so the first player does not begin playback by itself; releasePlayer copies
     * the player's current value back here.
     */
    public boolean playWhenReady;
    /**
     * Injected by AudioItemFragment_MembersInjector and passed to the view model on every loadItem
     * call.
     */
    @Inject public ItemRepository itemRepository;

    @Inject public AudioItemFragment() { }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_audio_item;
    }

    @Override
    public Class<AudioItemViewModel> getViewModelClass() {
        return AudioItemViewModel.class;
    }

    @Override
    public void loadItem() {
        readArguments();
        AudioItemViewModel msViewModel = (AudioItemViewModel) viewModel;
        // itemPath is null here if the fragment has no arguments, since readArguments then returns
        // early.
        String videoId = this.itemPath;
        LiveData<DataResource<AudioItem>> audioItemLiveData =
                msViewModel.getAudioItem(videoId, this.itemRepository);
        this.observeData(audioItemLiveData);
    }

    @Override
    public void showItem(AudioItem item) {
        this.audioItem = item;
        this.title.setText(audioItem.getName());
        this.description.setText(audioItem.getDescription());
        initializePlayer();
    }

    @Override
    public void showLoading() {
        // Child 0 is shown while loading and child 1 once loaded; the null check skips the call
        // when the views are not bound.
        if (viewSwitcher != null) {
            viewSwitcher.setDisplayedChild(0);
        }
    }

    @Override
    public void hideLoading() {
        if (viewSwitcher != null) {
            viewSwitcher.setDisplayedChild(1);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        // The player is released in onPause when Util.SDK_INT is at most 23 and in onStop otherwise. The
        // two conditions are complementary, so only one of the two callbacks releases it.
        if (Util.SDK_INT <= 23) {
            releasePlayer();
        }
        super.onPause();
    }

    @Override
    public void onStop() {
        if (Util.SDK_INT > 23) {
            releasePlayer();
        }
        super.onStop();
    }

    private void initializePlayer() {
        // The application context is passed, so the player does not hold the activity, but
        // getActivity() must still be non-null here.
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(getActivity().getApplicationContext());
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(getActivity().getApplicationContext());
        DefaultLoadControl loadControl = new DefaultLoadControl();
        player = new SimpleExoPlayer.Builder(getActivity().getApplicationContext(), renderersFactory)
                .setTrackSelector(trackSelector)
                .setLoadControl(loadControl)
                .build();
        playerView.setPlayer(player);
        // Restores the play state saved by the last releasePlayer.
        player.setPlayWhenReady(playWhenReady);
        Uri uri = Uri.parse(audioItem.getUrl());
        BaseMediaSource mediaSource = getMediaSource(uri);
        // Resets the position but keeps the player state; the player moves its analytics listener
        // from any previous source to this one.
        player.setMediaSource(mediaSource, true);
        player.prepare();
    }

    private BaseMediaSource getMediaSource(Uri uri) {
        // Sent as the User-Agent of each HTTP request made for the audio.
        String userAgent = "sunaulomauka";
        return new ProgressiveMediaSource.Factory(new DefaultHttpDataSourceFactory(userAgent),
                new DefaultExtractorsFactory())
                .setContinueLoadingCheckIntervalBytes(1024 * 1024)
                .createMediaSource(MediaItem.fromUri(uri));
    }

    /**
     * A repeat call does nothing, since the first sets player to null; onPause and onStop both
     * reach this guard when no player was built.
     */
    public final void releasePlayer() {
        if (player != null) {
            player.getCurrentPosition();
            player.getCurrentWindowIndex();
            // Kept so the next initializePlayer resumes with the same play or pause state.
            playWhenReady = player.getPlayWhenReady();
            // Also frees the player's surface and detaches listeners from its media source.
            player.release();
            player = null;
        }
    }
}
