/*
 * Hosts the podcast home fragment below the play controls, and can expand the player sheet when
 * started from a notification. A fresh launch adds PodcastHomeFragment under the tag "Fragment".
 * On recreation the fragment restored by the fragment manager is found by that tag, so no
 * duplicate is added. handleIntent runs on a fresh launch and on each onNewIntent, but not on
 * restore, so rotating the screen does not expand the sheet again.
 */
package com.tormetra.priravo.podcastNew.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.tormetra.priravo.R;
import com.tormetra.priravo.podcastNew.activity.base.BasePlayControlActivity;
import com.tormetra.priravo.podcastNew.fragment.PodcastHomeFragment;
import com.tormetra.priravo.podcastNew.utils.NotificationUtils;

public class PodcastMainActivity extends BasePlayControlActivity {

    public Fragment fragment;

    @Override
    public String getScreenName() {
        return "PodcastMainActivity";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (savedInstanceState == null) {
            fragment = new PodcastHomeFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.content, fragment, "Fragment");
            transaction.commit();
        } else {
            fragment = getSupportFragmentManager().findFragmentByTag("Fragment");
        }
        if (savedInstanceState == null) {
            handleIntent(getIntent());
        }
    }

    public void handleIntent(Intent intent) {
        if (intent.getBooleanExtra(NotificationUtils.OPEN_PLAYER_ACTION, false)) {
            // Runs 500 ms later on this thread's looper, and expands only if the sheet is not
            // already expanded.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                        setBottomSheetState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }
            }, 500);
        }
    }

    @Override
    public void onNewIntent(final Intent intent) {
        handleIntent(intent);
        super.onNewIntent(intent);
    }

    /**
     * Unlike the other activities, this still returns the result of super after calling
     * onBackPressed.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_podcast_main;
    }
}
