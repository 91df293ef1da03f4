/*
 * Adds a hideable bottom-sheet player to an activity. onCreate sets up the sheet at its peek
 * height in the hidden state and looks up the PlaybackControlsFragment, which onResume and the
 * volume keys then use. The sheet callback scales the floating button, changes the app bar
 * elevation, pads the content container by the visible part of the player, and pauses playback
 * through the media controller when the sheet is hidden. Back collapses an expanded sheet before
 * it leaves the activity.
 */
package com.tormetra.priravo.podcastNew.activity.base;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.session.MediaControllerCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity;
import com.tormetra.priravo.norvofen.library.UIUtils;
import com.tormetra.priravo.podcastNew.fragment.PlaybackControlsFragment;
import com.tormetra.priravo.ui.custom.behavior.OffsetFloatingActionButton;

public abstract class BasePlayControlActivity extends BaseActivity {

    @BindView(R.id.app_bar)
    public AppBarLayout mAppBarLayout;
    @BindView(R.id.top_controller)
    public RelativeLayout topController;
    @BindView(R.id.player_view)
    public RelativeLayout playerView;
    @BindView(R.id.container)
    public View container;


    /**
     * Created in setupBottomSheet; setBottomSheetState and onBackPressed expect it to be set.
     */
    public BottomSheetBehavior<View> bottomSheetBehavior;
    /**
     * Looked up by id at the end of setupBottomSheet; onKeyDown and onResume expect the layout to
     * contain this fragment.
     */
    public PlaybackControlsFragment playbackControlsFragment;

    /**
     * Expects the layout to contain bottom_sheet2 with a bottom sheet behavior; the sheet starts
     * hidden, at the peek height from UIUtils.
     */
    public void setupBottomSheet() {
        View view = findViewById(R.id.bottom_sheet2);
        bottomSheetBehavior = BottomSheetBehavior.from(view);
        bottomSheetBehavior.setHideable(true);
        view.findViewById(R.id.top_controller);
        int pickedH = UIUtils.getPeekHeight(this);
        bottomSheetBehavior.setPeekHeight(pickedH);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                if (BottomSheetBehavior.STATE_DRAGGING == newState) {
                    // The button shrinks while the sheet is dragged and grows back once it settles
                    // hidden or collapsed; other states leave it as it is.
                    fabQuestion.animate().scaleX(0).scaleY(0).setDuration(300).start();
                } else if (BottomSheetBehavior.STATE_HIDDEN == newState || BottomSheetBehavior.STATE_COLLAPSED == newState) {
                    fabQuestion.animate().scaleX(1).scaleY(1).setDuration(300).start();
                }
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {

                    if (Build.VERSION.SDK_INT >= 21) {
                        mAppBarLayout.setElevation(1.0F);
                    }



                } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {

                    ((OffsetFloatingActionButton) fabQuestion).setBottomOffset(true);

                    if (Build.VERSION.SDK_INT >= 21) {
                        mAppBarLayout.setElevation(4.0F);
                    }

                    // When collapsed, the container is padded by the full peek height, so the
                    // collapsed player doesn't cover its content.
                    container.setPadding(0, 0, 0, UIUtils.getPeekHeight(BasePlayControlActivity.this));

                } else if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    ((OffsetFloatingActionButton) fabQuestion).setBottomOffset(false);

                    if (Build.VERSION.SDK_INT >= 21) {
                        mAppBarLayout.setElevation(4.0F);
                    }
                    // Hiding the sheet pauses playback, which expects a media controller to be set
                    // on this activity.
                    MediaControllerCompat mediaController = MediaControllerCompat.getMediaController(BasePlayControlActivity.this);
                    mediaController.getTransportControls().pause();

                    container.setPadding(0, 0, 0, 0);


                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                // Between collapsed (0) and expanded (1), the player fades in and the padding
                // grows with slideOffset, e.g. a peek of 200 px at 0.5 gives alpha 0.5 and 100 px
                // of padding.
                playerView.setAlpha(slideOffset);
                container.setPadding(0, 0, 0, (int) (UIUtils.getPeekHeight(BasePlayControlActivity.this) * slideOffset));
            }

        });

        playbackControlsFragment =
                (PlaybackControlsFragment) getSupportFragmentManager()
                        .findFragmentById(R.id.fragment_playback_controls);
    }

    public void setBottomSheetState(int state) {
        bottomSheetBehavior.setState(state);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume keys go to the playback fragment, and returning true stops the default handling
        // for them.
        if (keyCode ==  KeyEvent.KEYCODE_VOLUME_UP) {
            playbackControlsFragment.volumeUp();
            return true;
        }
        if (keyCode ==  KeyEvent.KEYCODE_VOLUME_DOWN) {
            playbackControlsFragment.volumeDown();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupBottomSheet();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the playback controls on every resume.
        playbackControlsFragment.updateActivityState();

    }

    @Override
    public void onBackPressed() {
        // Back collapses an expanded player first; from any other state it leaves as usual.
        if(bottomSheetBehavior.getState()==BottomSheetBehavior.STATE_EXPANDED){
           setBottomSheetState(BottomSheetBehavior.STATE_COLLAPSED);
        }else {
            super.onBackPressed();
        }
    }
}
