/*
 * Lets the user edit a full name and mobile number, then registers that number through the
 * create-user presenter. Saving first validates both fields. It then copies the signed-in
 * EverestUser with the new display name, updates the account record, refreshes the auth user and
 * writes the profile document. After that it fetches an auth token and runs the presenter's use
 * case with the token and number. The swipe-refresh spinner is the progress indicator throughout,
 * and results come back through the CreateKhaltiUserView callbacks.
 */
package com.tormetra.priravo.ui.activity.otp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.norvofen.everestdb.EverestBackendAuth;
import com.norvofen.everestdb.EverestDB;
import com.norvofen.everestdb.EverestUser;
import com.norvofen.everestdb.SocialKit;
import com.tormetra.data.executor.JobExecutor;
import com.tormetra.data.utils.Logger;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.model.SuccessResponse;
import com.tormetra.model.UserProfileInfo;
import com.tormetra.model.otp.DataStatus;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity;
import com.tormetra.priravo.di.component.DaggerDataComponent;
import com.tormetra.priravo.norvofen.library.sync.LogUtils;
import com.tormetra.priravo.podcastNew.adapter.base.BaseRecyclerAdapter;
import com.tormetra.priravo.podcastNew.bus.EventBus;
import com.tormetra.priravo.podcastNew.bus.event.UserProfileRefreshEvent;
import com.tormetra.priravo.presenter.otp.CreateKhaltiUserPresenter;
import com.tormetra.priravo.ui.adapter.otp.UserProfileAdapter;
import com.tormetra.priravo.ui.interfaces.EverestDbListener;
import com.tormetra.priravo.ui.views.otp.CreateKhaltiUserView;
import com.tormetra.priravo.util.KeyboardUtils;
import com.tormetra.priravo.util.UserUtils;
import com.tormetra.priravo.viewmodel.otp.UserProfileInfoViewModel;

import app.helpers.CommonHelper;

import io.grpc.Status;

import javax.inject.Inject;

public class UserProfileActivity extends BaseActivity
    implements BaseRecyclerAdapter.RecyclerViewClickListener, SwipeRefreshLayout.OnRefreshListener, CreateKhaltiUserView {
  @BindView(R.id.edtName) public EditText edtName;
  @BindView(R.id.edtMobileNo) public EditText edtMobileNo;
  @BindView(R.id.tilName) public TextInputLayout tilName;
  @BindView(R.id.tilMobileNo) public TextInputLayout tilMobileNo;
  public UserProfileInfoViewModel profileViewModel;
  @BindView(R.id.recyclerView) public RecyclerView recyclerView;
  @Inject public UserProfileAdapter userProfileAdapter;
  public LinearLayoutManager layoutManager;
  @BindView(R.id.swipe_refresh_layout) public SwipeRefreshLayout swipeRefreshLayout;
  /**
   * Set from the key-change-mobile intent extra. When true, a create-user result or a back press
   * ends the screen with RESULT_OK.
   */
  public boolean isChangingMobile = false;
  @BindView(R.id.imgUserProfile) public SimpleDraweeView imgUserProfile;
  @Inject public CreateKhaltiUserPresenter khaltiUserPresenter;
  public static final String TAG = "UserProfileActivity";

  /**
   * This only flags input that is too long while typing. Shorter or malformed numbers are caught
   * in onBtnSave.
   */
  @OnTextChanged(value = R.id.edtMobileNo, callback = OnTextChanged.Callback.TEXT_CHANGED) public void
  onMobileNoChanged(CharSequence text) {
    if (text.length() > 10) tilMobileNo.setError(getString(R.string.otp_enter_ten_digits)); else tilMobileNo.setError(null);
  }

  @OnClick(R.id.btnSave) public void onBtnSave() {
    String phoneNum = edtMobileNo.getText().toString().trim();
    // The pattern accepts exactly ten digits starting with 98 or 97. For example, 9812345678
    // passes, while 9612345678 and 981234567 fail.
    boolean isValidContact = phoneNum.matches("^9(8|7)\\d{8}$");
    boolean isValid = true;
    if (!isValidContact) {
      tilMobileNo.setError(getString(R.string.otp_incorrect_mobile));
      isValid = false;
    } else tilMobileNo.setError(null);
    String fullName = edtName.getText().toString().trim();
    // After trimming, the name must split into at least two words. "first last" passes and "first"
    // fails, and an empty field yields one empty element and fails too.
    String[] wrappers = fullName.split("\\s+");
    if (wrappers.length >= 2) tilName.setError(null); else {
      tilName.setError(getString(R.string.otp_full_name));
      isValid = false;
    }
    // Both checks run before this decision, so both fields can show their errors at the same time.
    if (isValid) saveProfile();
  }

  /**
   * Pressing Done on the mobile field hides the keyboard and clicks Save, so it goes through the
   * same validation.
   */
  @OnEditorAction(R.id.edtMobileNo) public boolean onActionDone(int actionId) {
    if (actionId == EditorInfo.IME_ACTION_DONE) {
      View view = this.getCurrentFocus();
      InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
      if (imm != null) {
        // When nothing has focus, a new View supplies the window token passed to the keyboard
        // call.
        if (view == null) view = new View(this);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        view.clearFocus();
      }
      findViewById(R.id.btnSave).performClick();
      return true;
    }
    return false;
  }
  public void saveProfile() {
    // Read on the main thread before the chain starts; the clone below is built from this object.
    EverestUser currentUser = EverestDB.getInstance().getCurrentUser();
    String fullName = edtName.getText().toString().trim();
    UserProfileInfo userProfileInfo = new UserProfileInfo.Builder().mobileNo(edtMobileNo.getText().toString().trim()).userName(fullName).build();
    swipeRefreshLayout.setRefreshing(true);
    UserProfileActivity activity = this;
    // Each stage waits for the one before it. The stages run in order: clone with the new name on
    // JobExecutor, update the account reference, refresh the auth user only if that update
    // succeeded, then write the profile_info document.
    Tasks.call(new JobExecutor(),()->{
      // The Gson round trip builds a separate EverestUser, so the display name is changed on a new
      // object rather than on the one EverestDB returned.
      EverestUser clonedUser = new Gson().fromJson(new Gson().toJson(currentUser),EverestUser.class);
      clonedUser.setDisplayName(fullName);
      return clonedUser;
    }).continueWithTask((task)->{
      EverestUser res = task.getResult();
      // getResult rethrows when the cloning stage failed, which fails this stage too.
      return SocialKit.getInstance().accountReference(res.getUid()).update(res);
    }).continueWithTask((task)->{
      if(task.isSuccessful())return  EverestBackendAuth.getInstance().refreshUser();
      throw task.getException();
    }).continueWithTask((task)-> EverestDB.getInstance().collection("/users/~/profile_info").
        document("profile").set(userProfileInfo)).addOnCompleteListener(activity,(task)->{
      if (task.isSuccessful()) requestOtpAndSubmit(); else {
        LogUtils.LOGI(TAG, task.getException().getLocalizedMessage());
        Toast.makeText(activity, R.string.exception_message_generic, Toast.LENGTH_SHORT).show();
        swipeRefreshLayout.setRefreshing(false);
      }
    });
  }

  public void requestOtpAndSubmit() {
    // The token is fetched asynchronously. On error the message is toasted and the spinner is
    // stopped.
    UserUtils.fetchAuthToken(new EverestDbListener() {
      @Override public void onError(String message, Status status) {
        Toast.makeText(UserProfileActivity.this, message, Toast.LENGTH_SHORT).show();
        swipeRefreshLayout.setRefreshing(false);
      }

      @Override public void onSuccess(Object authToken) {
        String access_token = (String) authToken;
        UseCaseData data = new UseCaseData();
        // The header value is built by prefixing the token; for example, token abc becomes "Bearer
        // abc".
        String finalToken = CommonHelper.concatStrings("Bearer ", access_token);
        data.params.put("otp_authorization", finalToken);
        String phoneNum = edtMobileNo.getText().toString().trim();
        data.params.put("otp_mobile_no", phoneNum);
        // Calls hideLoading on the presenter's view. In this activity, hideLoading turns the
        // spinner on.
        khaltiUserPresenter.createKhaltiUserView.hideLoading();
        // The subscriber is an inner class of the presenter, so it has to be created through the
        // presenter instance.
        khaltiUserPresenter.createKhaltiUserUseCase.execute(khaltiUserPresenter.new CourseEnrollmentSubscriber(), data);
      }
    });
  }

  /**
   * Does nothing without a signed-in user. Otherwise it sets the avatar and observes the profile
   * info. On each SUCCESS it fills the mobile field only when that value is non-empty, and fills
   * the name from the profile, falling back to the account display name.
   */
  public final void loadProfile() {
    if (EverestDB.getInstance().getCurrentUser() != null) {
      imgUserProfile.setImageURI(EverestDB.getInstance().getCurrentUser().getPhotoUrl());
      profileViewModel.observeProfileInfo(this, true).observe(this, resource -> {
                if (resource.status == DataStatus.SUCCESS) {
                  UserProfileInfo userProfileInfo = (UserProfileInfo) resource.data;
                  if (!TextUtils.isEmpty(userProfileInfo.getMobileNo())) edtMobileNo.setText(userProfileInfo.getMobileNo());
                  if (!TextUtils.isEmpty(userProfileInfo.getUserName())) edtName.setText(userProfileInfo.getUserName()); else
                    edtName.setText(EverestDB.getInstance().getCurrentUser().getDisplayName());
                }
              });
    }
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    setHeaderTitle(getString(R.string.otp_user_profile));
    if (getIntent() != null) isChangingMobile = getIntent().getBooleanExtra("key-change-mobile", false);
    new KeyboardUtils(this).setupUI(findViewById(R.id.rootView));
    profileViewModel = ViewModelProviders.of(this).get(UserProfileInfoViewModel.class);
    ((DaggerDataComponent) CommonHelper.buildDataComponent(this, DaggerDataComponent.newBuilder()))
        .userProfileActivityMembersInjector.injectMembers(this);
    // Placed after the injector call, which is what sets khaltiUserPresenter and
    // userProfileAdapter.
    khaltiUserPresenter.attachView(this);
    // Adapter clicks are routed back to onItemClick.
    userProfileAdapter.clickListener = this;
    layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(userProfileAdapter);
    recyclerView.setItemAnimator(new DefaultItemAnimator());
    // loadProfile depends on profileViewModel, which is created above.
    loadProfile();
    swipeRefreshLayout.setOnRefreshListener(this);
  }

  @Override public boolean hasQuestionAnswerMenu() {
    return false;
  }

  @Override public int getLayoutResId() {
    return R.layout.activity_user_profile;
  }

  @Override public String getScreenName() {
    return "OTP User Profile screen";
  }

  @Override public void onItemClick(View view, int position) {
    // Only the "view all" view opens the pager, passing the clicked position as the selected model
    // index.
    if (view.getId() == R.id.txtViewAll) {
      Intent intent = new Intent(getContext(), UserProfilePagerActivity.class);
      intent.putExtra("key_selected_model", position);
      startActivity(intent);
    }
  }

  /**
   * Pull-to-refresh only dismisses the spinner; it reloads nothing.
   */
  @Override public void onRefresh() {
    swipeRefreshLayout.setRefreshing(false);
  }

  /**
   * Here showLoading turns the spinner off, while hideLoading below turns it on.
   */
  @Override public void showLoading() {
    swipeRefreshLayout.setRefreshing(false);
  }
  /**
   * Both outcomes show the same toast and, in change-mobile mode, go back. They differ only in the
   * debug log text.
   */
  @Override public void onKhaltiUserCreated(SuccessResponse success) {
    if (success.isSuccess()) {
      Toast.makeText(this, R.string.otp_user_success, Toast.LENGTH_SHORT).show();
      Logger.debug("pa1", edtMobileNo.getText().toString().trim() + " khalti account created");
      if (isChangingMobile) onBackPressed();
    } else {
      if (isChangingMobile) onBackPressed();
      Toast.makeText(this, R.string.otp_user_success, Toast.LENGTH_SHORT).show();
      Logger.debug("pa1", edtMobileNo.getText().toString().trim() + " khalti account already exist");
    }
  }

  /**
   * Errors only show a toast; the spinner is left in its current state.
   */
  @Override public void onKhaltiUserCreateError(String error) {
    Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
  }

  @Override public void hideLoading() {
    swipeRefreshLayout.setRefreshing(true);
  }

  /**
   * Stops the spinner, reloads the fields and posts a UserProfileRefreshEvent on the main bus for
   * any subscribers.
   */
  public void onProfileSaved() {
    swipeRefreshLayout.setRefreshing(false);
    loadProfile();
    UserProfileRefreshEvent userProfileRefreshEvent = new UserProfileRefreshEvent();
    EventBus.getMainBus().post(userProfileRefreshEvent);
  }

  /**
   * In change-mobile mode, this sets RESULT_OK with an empty intent and finishes before the normal
   * back handling runs.
   */
  @Override public void onBackPressed() {
    if(isChangingMobile){
      setResult(Activity.RESULT_OK,new Intent());
      finish();
    }
    super.onBackPressed();
  }

  /**
   * The toolbar up arrow goes through onBackPressed, so change-mobile mode also returns RESULT_OK
   * when it is used.
   */
  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
    }
    return super.onOptionsItemSelected(item);
  }
}
