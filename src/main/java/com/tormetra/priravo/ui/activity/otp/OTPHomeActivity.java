/*
 * Hosts the training home screen by setting the up arrow and title, then adding one
 * OTPHomeMainFragment to the layout under a fixed tag. Up navigation is routed through
 * onBackPressed.
 */
package com.tormetra.priravo.ui.activity.otp;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity;
import com.tormetra.priravo.ui.fragment.otp.OTPHomeMainFragment;

public class OTPHomeActivity extends BaseActivity {
  @Override
  public String getScreenName() {
    return OTPHomeActivity.class.getName();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    setHeaderTitle(getString(R.string.training));
    // The tag lookup comes first because the fragment manager restores fragments after recreation.
    // Adding unconditionally would stack a second copy.
    Fragment fragment = getSupportFragmentManager()
        .findFragmentByTag("OTPHomeMainFragment");
    if (fragment == null) {
      fragment = new OTPHomeMainFragment();
      getSupportFragmentManager()
          .beginTransaction()
          .add(R.id.fragment_containers, fragment, "OTPHomeMainFragment")
          .commit();
    }
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
    }
    // The superclass still receives the up item after onBackPressed, so its return value decides
    // whether the event counts as handled.
    return super.onOptionsItemSelected(item);
  }

  @Override
  public boolean hasQuestionAnswerMenu() {
    return false;
  }

  @Override
  public boolean hasUserProfileMenu() {
    return true;
  }

  @Override
  public int getLayoutResId() {
    return R.layout.activity_otp_home;
  }
}
