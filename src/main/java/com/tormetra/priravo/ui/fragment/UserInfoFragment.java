/*
 * Shows the user's saved profile and opens an editor for it. A static builder turns stored
 * preferences into a UserInfoModel. The fragment gives that model to its data binding once the
 * activity exists, and again after the editor returns success for request code 100. The same model
 * also goes to the editor as an extra. The host activity is cast to BaseActivity for preferences
 * and to PlayerFragmentActivity for the mini player check.
 */
package com.tormetra.priravo.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tormetra.data.utils.AppPreferences;
import com.tormetra.model.UserInfoModel;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity;
import com.tormetra.priravo.base.BaseFragment;
import com.tormetra.priravo.base.PlayerFragmentActivity;
import com.tormetra.priravo.databinding.ItemUserInfoBinding;
import com.tormetra.priravo.ui.activity.OnBoardActivity;

public class UserInfoFragment extends BaseFragment {

  @BindView(R.id.mini_player_placeholder_margin) public View placeHolderView;
  public ItemUserInfoBinding binding;

  public UserInfoFragment() {
    // Required empty public constructor
  }

  @Override public int getLayoutResId() {
    return R.layout.item_user_info;
  }

  /**
   * Copies preferences into a new model field by field. Long.MIN_VALUE for birthday and
   * Integer.MIN_VALUE for location act as "not set", so those fields are left untouched.
   */
  public static UserInfoModel buildUserInfoModel(AppPreferences appPreferences, Context context) {
    UserInfoModel userInfoModel = new UserInfoModel();
    userInfoModel.setName(appPreferences.getUserName());

    if (appPreferences.getBirthday() != Long.MIN_VALUE) {
      userInfoModel.setBirthday(appPreferences.getBirthday());
    }

    String destinationCountry = appPreferences.getDestination();
    // "Nepal" and the not-decided-yet string both clear the destined country. Any other value is
    // split on commas and the second piece is kept, so "a,b" yields "b".
    if (!destinationCountry.equalsIgnoreCase("Nepal")
        && !destinationCountry.equalsIgnoreCase(context.getString(R.string.country_not_decided_yet))) {
      userInfoModel.setDestinedCountry(TextUtils.split(destinationCountry, ",")[1]);
    } else {
      userInfoModel.setDestinedCountry(null);
    }

    userInfoModel.setWorkStatus(appPreferences.getWorkStatus());
    if (appPreferences.getOriginalLocation() != Integer.MIN_VALUE) {
      // The stored location is an index into the zones string array, so 3 picks the fourth zone
      // name.
      int originalDistrict = appPreferences.getOriginalLocation();
      userInfoModel.setOriginalLocation(
          context.getResources().getStringArray(R.array.zones)[originalDistrict]);
    }
    userInfoModel.setGender(appPreferences.getGender());
    return userInfoModel;
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    View view = inflater.inflate(getLayoutResId(), container, false);
    // The ButterKnife binding goes to the base class's unbinder, and the data binding below wraps
    // the same root view.
    super.unbinder = ButterKnife.bind(this, view);
    binding = DataBindingUtil.bind(view);

    return view;
  }

  /**
   * Preferences come through the activity, so the model is built only once the activity is
   * created.
   */
  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    binding.setUserInfo(
        buildUserInfoModel(((BaseActivity) getActivity()).getAppPreferences(), getContext()));
  }

  @OnClick(R.id.user_info_edit)
  public void onEditPreference() {
    Intent changePreferenceIntent = new Intent(getActivity(), OnBoardActivity.class);
    // The editor receives is_exit together with the current model to prefill.
    changePreferenceIntent.putExtra("is_exit", true);
    changePreferenceIntent.putExtra("user_info_model",
        buildUserInfoModel(((BaseActivity) getActivity()).getAppPreferences(), getContext()));
    // Request code 100 is the one onActivityResult checks before rebuilding the model.
    startActivityForResult(changePreferenceIntent, 100, null);
  }

  @Override public void onResume() {
    super.onResume();
    // The placeholder reserves space under the content only while the activity reports its mini
    // player as visible.
    placeHolderView.setVisibility(
        ((PlayerFragmentActivity) getActivity()).isMiniPlayerVisible() ? View.VISIBLE : View.GONE);
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Other request codes and cancelled results leave the shown profile unchanged.
    if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
      binding.setUserInfo(
          buildUserInfoModel(((BaseActivity) getActivity()).getAppPreferences(), getContext()));
    }
  }
}
