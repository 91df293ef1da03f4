/*
 * Shows the training content screen. It reads a selected index and a serializable list of models
 * from the launching intent and forwards both unchanged as arguments to an OTPMainFragment. That
 * fragment is added only on first creation, because on recreation the fragment manager restores it
 * itself.
 */
package com.tormetra.priravo.ui.activity.otp;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.tormetra.model.otp.Model;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity;
import com.tormetra.priravo.ui.fragment.otp.OTPMainFragment;

import java.io.Serializable;
import java.util.List;

public class OTPMainActivity extends BaseActivity {

  /**
   * Comes from the key_selected_model extra and defaults to 0 when that extra is absent.
   */
  public int selectedModel;
  public List<Model> homeData;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    setHeaderTitle(getString(R.string.training));

    if (getIntent() != null) {
      selectedModel = getIntent().getIntExtra("key_selected_model", 0);
      // This is an unchecked cast. It is null when the extra is missing, and that null is then
      // passed to the fragment as is.
      homeData = (List<Model>) getIntent().getSerializableExtra("key_home_data");
    }

    if (savedInstanceState == null) {
      Fragment fragment = getSupportFragmentManager().findFragmentByTag("OTPMainFragment");
      if (fragment == null) {
        fragment = new OTPMainFragment();
        Bundle arguments = new Bundle();
        // The argument keys match the intent extra names, so the fragment reads the same keys the
        // activity received.
        arguments.putSerializable("key_home_data", (Serializable) homeData);
        arguments.putInt("key_selected_model", selectedModel);
        fragment.setArguments(arguments);
      }
      getSupportFragmentManager()
          .beginTransaction()
          .add(R.id.fragment_container, fragment, "OTPMainFragment")
          .commit();
    }
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
    }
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
    return R.layout.activity_otp_main;
  }

  @Override public String getScreenName() {
    return "OTP main screen";
  }
}
