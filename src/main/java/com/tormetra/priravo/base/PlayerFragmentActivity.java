package com.tormetra.priravo.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tormetra.priravo.MyApplication;
import com.tormetra.priravo.R;
import com.tormetra.priravo.media.MediaService;
import com.tormetra.priravo.ui.fragment.MiniPlayerFragment;
import com.tormetra.priravo.ui.interfaces.PlayerFragmentCallback;

/**
 * Base for the screens that host the mini player: while the audio player service holds a track,
 * a MiniPlayerFragment is shown in the layout's mini_player_container (layouts without that view
 * get no mini player). The service's SHOW_PLAYER and HIDE_PLAYER broadcasts show and hide it.
 */
public abstract class PlayerFragmentActivity extends BaseActivity implements PlayerFragmentCallback {

    public static final String MINI_PLAYER_TAG = "mini_player";

    @Nullable
    public View miniPlayerContainer;

    public boolean miniPlayerVisible = false;

    public BroadcastReceiver playerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (MediaService.ACTION_SHOW_PLAYER.equals(intent.getAction())) {
                showMiniPlayer();
            } else if (MediaService.ACTION_HIDE_PLAYER.equals(intent.getAction())) {
                hideMiniPlayer();
            }
        }
    };

    /**
     * Screens that show the full player themselves (the audio detail) return false.
     */
    public boolean hasMiniPlayer() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter();
        filter.addAction(MediaService.ACTION_SHOW_PLAYER);
        filter.addAction(MediaService.ACTION_HIDE_PLAYER);
        LocalBroadcastManager.getInstance(this).registerReceiver(playerReceiver, filter);
        MediaService mediaService = MyApplication.getInstance().mediaService;
        if (mediaService != null && mediaService.hasTrack()) {
            showMiniPlayer();
        } else {
            hideMiniPlayer();
        }
    }

    @Override
    public void onPause() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(playerReceiver);
        super.onPause();
    }

    public void showMiniPlayer() {
        if (!hasMiniPlayer() || miniPlayerContainer == null || isFinishing()) {
            return;
        }
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(MINI_PLAYER_TAG);
        if (fragment == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.mini_player_container, new MiniPlayerFragment(), MINI_PLAYER_TAG)
                    .commitAllowingStateLoss();
        }
        miniPlayerContainer.setVisibility(View.VISIBLE);
        miniPlayerVisible = true;
    }

    public void hideMiniPlayer() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(MINI_PLAYER_TAG);
        if (fragment != null && !isFinishing()) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
        if (miniPlayerContainer != null) {
            miniPlayerContainer.setVisibility(View.GONE);
        }
        miniPlayerVisible = false;
    }

    public boolean isMiniPlayerVisible() {
        return miniPlayerVisible;
    }

    /**
     * Same state as isMiniPlayerVisible, under the name the list fragments use.
     */
    public boolean isMediaPlayerVisible() {
        return isMiniPlayerVisible();
    }

    /**
     * Same state as isMiniPlayerVisible, under the name BaseFragment uses.
     */
    public boolean isPlayerShown() {
        return isMiniPlayerVisible();
    }

    /**
     * The mini player's close button: the track is stopped and the player hidden.
     */
    @Override
    public void onPlayerDismissed() {
        MediaService mediaService = MyApplication.getInstance().mediaService;
        if (mediaService != null) {
            mediaService.stop();
        }
        hideMiniPlayer();
    }
}
