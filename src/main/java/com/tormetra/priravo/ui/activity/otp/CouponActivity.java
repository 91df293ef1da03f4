/*
 * Shows one earned coupon reward and lets the user copy, share or redeem it. onCreate injects the
 * presenter and repository and reads the reward and its storage path from the launching Intent. It
 * then either draws the views at once or, when no reward came with the Intent, observes the reward
 * document at that path and draws them when it arrives. The fields userReward, appReward,
 * rewardPath and gradientNum are the shared state every handler reads. A USER_REDEEMABLE reward is
 * redeemed by overwriting its document directly; every other type goes through a mobile-number
 * check, a confirmation dialog, an auth token fetch and the presenter's use case, whose success
 * callback re-fetches the reward.
 */
package com.tormetra.priravo.ui.activity.otp;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.norvofen.everestdb.DocumentSnapshot;
import com.norvofen.everestdb.EverestDB;
import com.tormetra.data.repository.datasource.EverestDBDataStore;
import com.tormetra.data.repository.otp.UserRewardRepository;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.model.SuccessResponse;
import com.tormetra.model.UserProfileInfo;
import com.tormetra.model.otp.DataStatus;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity;
import com.tormetra.priravo.di.component.DaggerDataComponent;
import com.tormetra.priravo.podcastNew.views.DelegatedSwipeRefreshLayout;
import com.tormetra.priravo.podcastNew.views.ViewDelegate;
import com.tormetra.priravo.presenter.otp.RedeemKhaltiCouponPresenter;
import com.tormetra.priravo.ui.interfaces.EverestDbListener;
import com.tormetra.priravo.ui.views.otp.RedeemKhaltiCouponView;
import com.tormetra.priravo.util.DateFormatter;
import com.tormetra.priravo.util.DrawableUtils;
import com.tormetra.priravo.util.GradiantGenerator;
import com.tormetra.priravo.util.ShareUtils;
import com.tormetra.priravo.util.UserUtils;
import com.tormetra.priravo.viewmodel.otp.UserRewardViewModel;
import com.tormetra.util.MyConstants;

import app.helpers.CommonHelper;
import app.data.util.StoragePaths;

import io.grpc.Status;
import io.grpc.StatusRuntimeException;

import javax.inject.Inject;

import org.priravo.trainingplatform.reward.model.AppReward;
import org.priravo.trainingplatform.reward.model.Coupon;
import org.priravo.trainingplatform.reward.model.UserReward;

/**
 * Serves as the ViewDelegate of the swipe layout and as the view the redeem presenter calls back
 * into.
 */
public class CouponActivity extends BaseActivity implements ViewDelegate, RedeemKhaltiCouponView {
    public static final String TAG = CouponActivity.class.getSimpleName();

    @BindView(R.id.img_sponsor_logo)
    public SimpleDraweeView imgSponsorLogo;
    @BindView(R.id.txt_coupon_code)
    public TextView txtCouponCode;
    @BindView(R.id.txt_coupon_name)
    public TextView txtCouponName;
    @BindView(R.id.txtValidDate)
    public TextView txtValidDate;
    @BindView(R.id.txtSponsorName)
    public TextView txtSponsorName;
    @BindView(R.id.llyt)
    public LinearLayout llyt;
    @BindView(R.id.rlytCouponCode)
    public FrameLayout rlytCouponCode;
    @BindView(R.id.txtProcessorDetail)
    public TextView txtProcessorDetail;
    @BindView(R.id.btnTransfer)
    public Button btnTransfer;
    @BindView(R.id.swipe_refresh_layout)
    public DelegatedSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.txtCouponDescription)
    public TextView txtCouponDescription;

    /**
     * Set during onCreate by CouponActivity_MembersInjector and null before that, so attachView
     * and every redeem step must run after injection.
     */
    public @Inject
    RedeemKhaltiCouponPresenter presenter;
    @Inject
    public UserRewardRepository userRewardRepository;
    /**
     * Keeps the LiveData of the current reward request, so fetchReward can find and detach the
     * observers of an earlier request.
     */
    public UserRewardViewModel viewModel;

    /**
     * Both stay null until the Intent or a fetched document supplies them. populateViews and the
     * click handlers read appReward without a null check, so they rely on one of those having set
     * it.
     */
    public UserReward userReward = null;
    public AppReward appReward = null;
    /**
     * Path of the reward document. It is used both to observe the document and, once split into
     * collection and document parts, to overwrite it on a direct redeem.
     */
    public String rewardPath = null;
    /**
     * -1 means no gradient was given. populateViews then picks a random one and stores it here, so
     * later redraws reuse the same background.
     */
    public int gradientNum = -1;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_coupon;
    }

    @Override
    public String getScreenName() {
        return "OTP Coupon screen";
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setHeaderTitle(getString(R.string.otp_reward_coupon));
        // Registers this activity as the layout's ViewDelegate; isScrolledTop below always answers
        // true.
        swipeRefreshLayout.setViewDelegate(this);

        ((DaggerDataComponent) CommonHelper.buildDataComponent(this, DaggerDataComponent.newBuilder()))
                .couponActivityMembersInjector.injectMembers(this);
        // The injection call just above must come first, since presenter is still null until it
        // runs.
        presenter.attachView(this);

        // Extras are read before the branch below because both appReward and rewardPath come from
        // them.
        loadIntentExtras();

        viewModel = ViewModelProviders.of(this).get(UserRewardViewModel.class);

        // A reward passed through launch is drawn straight away. Otherwise, for example when only
        // a reward-path extra was given, the document is fetched and drawn once it arrives.
        if (appReward != null) {
            populateViews();
        } else {
            fetchReward();
        }
    }

    /**
     * When the reward-path extra is absent or empty, the path is built from REWARD_PATH, the
     * current user's uid and the reward's key. That branch needs appReward to have come from the
     * user-reward extra.
     */
    public void loadIntentExtras() {
        userReward = (UserReward) getIntent().getSerializableExtra("user-reward");
        if (userReward != null) {
            appReward = userReward.getAppReward();
        }
        rewardPath = getIntent().getStringExtra("reward-path");

        if (TextUtils.isEmpty(rewardPath))
            rewardPath = String.format(MyConstants.OTP.PATH.REWARD_PATH,
                    EverestDB.getInstance().getCurrentUser().getUid(),
                    appReward.getKey());

        // A missing extra yields -1, which populateViews treats as "pick a random gradient".
        gradientNum = getIntent().getIntExtra("random-gradient-num", -1);
    }

    /**
     * Observes the reward document at rewardPath and redraws on every SUCCESS emission that
     * carries data. ERROR and other statuses are only logged, and a null emission is ignored, so
     * the screen keeps its previous state in those cases.
     */
    public final void fetchReward() {

        // drop observers of a previous request before observing the new one
        if (viewModel.userRewardLiveData != null && viewModel.userRewardLiveData.hasObservers()) {
            viewModel.userRewardLiveData.removeObservers(this);
        }
        // Each call creates a new LiveData and stores it on the ViewModel, so the next call can
        // remove its observers.
        viewModel.userRewardLiveData = ((EverestDBDataStore) userRewardRepository.dataStore).getUserReward(rewardPath);
        viewModel.userRewardLiveData.observe(this, (AppRewardDataResoure) -> {
            if (AppRewardDataResoure == null) {
                Log.e(TAG, "AppRewardDataResoure is null");
                return;
            }
            if (AppRewardDataResoure.status == DataStatus.ERROR) {
                Log.e(TAG, "AppRewardDataResoure status ERROR. Message is =  " + AppRewardDataResoure.message);
            } else if (AppRewardDataResoure.status == DataStatus.SUCCESS) {
                Log.i(TAG, "AppRewardDataResoure status SUCCESS. Data is = " + AppRewardDataResoure.data);
                if (AppRewardDataResoure.data != null) {
                    // Both fields are replaced from the fetched document, so any later redraw and
                    // the redeem handlers see its latest state rather than the Intent's copy.
                    appReward = AppRewardDataResoure.data.getAppReward();
                    userReward = AppRewardDataResoure.data;
                    populateViews();
                }
            } else {
                Log.w(TAG, "AppRewardDataResoure = " + AppRewardDataResoure);
            }
        });
    }

    /**
     * Fills every view from appReward and userReward, and appReward must be non-null here. The
     * code box and the redeem button depend on userReward's coupon, so a call from fetchReward
     * refreshes them to the document's current state.
     */
    public final void populateViews() {
        // Only the first draw picks a gradient. Once gradientNum is set, repeated calls keep the
        // same colours.
        if (gradientNum == -1) {
            gradientNum = GradiantGenerator.randomGradientNum();
        }
        llyt.setBackground(GradiantGenerator.createGradient(gradientNum));

        // A null coupon or an empty code hides the code box instead of showing a blank one.
        if (userReward != null && userReward.getCoupon() != null && !TextUtils.isEmpty(userReward.getCoupon().getCouponCode())) {
            txtCouponCode.setText(userReward.getCoupon().getCouponCode());
            rlytCouponCode.setVisibility(View.VISIBLE);
        } else {
            rlytCouponCode.setVisibility(View.GONE);
        }

        txtCouponName.setText(appReward.getName());
        txtValidDate.setText(String.format(getString(R.string.valid_till), DateFormatter.formatDate(appReward.getExpiryTimeStamp())));
        imgSponsorLogo.getHierarchy().setPlaceholderImage(
                DrawableUtils.createTintedDrawable(this, R.drawable.ic_sponsor, android.R.color.white)
        );
        imgSponsorLogo.getHierarchy().setFailureImage(
                DrawableUtils.createTintedDrawable(this, R.drawable.ic_sponsor, android.R.color.white)
        );
        // Without a sponsor, the name keeps its layout text and the logo keeps the tinted
        // placeholder set above.
        if (appReward.getSponsor() != null) {
            txtSponsorName.setText(appReward.getSponsor().getName());
            imgSponsorLogo.setImageURI(appReward.getSponsor().getLogoUrl());
        }
        // The processor line is hidden when there is no processor or its name is empty, and it is
        // never shown again by this method.
        if (appReward.getProcessor() != null && !TextUtils.isEmpty(appReward.getProcessor().getName())) {
            txtProcessorDetail.setText("Processed By : " + appReward.getProcessor().getName());
        } else
            txtProcessorDetail.setVisibility(View.GONE);

        btnTransfer.setText(R.string.otp_redeem);

        // The description is only ever made visible here and never hidden, so for other types it
        // keeps the visibility the layout gives it.
        if (appReward.getType() == AppReward.Type.PROCESSOR_REDEEMABLE)
            txtCouponDescription.setVisibility(View.VISIBLE);

        // Redeem is enabled only for a coupon in ASSIGNED state. No userReward, no coupon, or any
        // other status disables it.
        if (userReward != null && userReward.getCoupon() != null && userReward.getCoupon().getStatus() == Coupon.Status.ASSIGNED)
            btnTransfer.setEnabled(true);
        else
            btnTransfer.setEnabled(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow acts like the back key, and the event is still passed on to the superclass.
        final int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.btnCopy)
    public void onBtnCopyClicked() {
        // Copies whatever the code TextView currently shows, not the value held in userReward.
        String copyText = txtCouponCode.getText().toString();
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Copied Text", copyText);
        // getSystemService can return null; in that case nothing is copied and no toast appears.
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
            Toast.makeText(this, String.format(getString(R.string.otp_coupon_code_copied), copyText), Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.btnEmail)
    public void onBtnEmailClicked() {
        // Builds the share subject from the reward name, and the body from the name, the coupon
        // code and the formatted expiry date. llyt is passed along to ShareUtils, and userReward
        // and its coupon must be non-null here.
        ShareUtils.shareToApps(String.format(getString(R.string.otp_coupon_of), appReward.getName()),
                String.format(getString(R.string.otp_coupon_code), appReward.getName(), userReward.getCoupon().getCouponCode(), DateFormatter.formatDate(appReward.getExpiryTimeStamp())),
                llyt, this);
    }

    @OnClick(R.id.btnTransfer)
    public void onBtnTranserClicked() {

        // USER_REDEEMABLE rewards are marked redeemed by rewriting their own document here. Every
        // other type first needs a mobile number on the profile and is then redeemed through the
        // presenter.
        if (appReward.getType() == AppReward.Type.USER_REDEEMABLE) {

            // Shows progress and blocks repeat taps until the write completes.
            swipeRefreshLayout.setRefreshing(true);
            btnTransfer.setEnabled(false);
            // The two parts are used below as the collection path and the document id.
            String[] pathArray = StoragePaths.splitPath(rewardPath);

            // Writes a UserReward holding the same appReward and a coupon carrying the old code
            // with status REDEEMED.
            EverestDB.getInstance().collection(pathArray[0]).document(pathArray[1])
                    .set(UserReward.builder()
                    .appReward(appReward)
                    .coupon(Coupon.builder()
                            .couponCode(userReward.getCoupon().getCouponCode())
                            .status(Coupon.Status.REDEEMED)
                            .build())
                    .build())
                    .addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            Toast.makeText(this, R.string.otp_redeem_success, Toast.LENGTH_SHORT).show();
                            // After success the button stays disabled because the coupon is spent.
                            // After a failure it is re-enabled so the user can retry.
                            finishLoading(false);
                        } else {
                            Toast.makeText(this, task.getException().getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                            finishLoading(true);
                        }
                    });
        } else {
            // A stored, non-empty mobile number leads to the confirmation dialog; a missing or
            // empty one leads to the prompt to add one.
            fetchUserProfile(new EverestDbListener<UserProfileInfo>() {
                @Override
                public void onSuccess(UserProfileInfo userProfileInfo) {

                    String mobileNo = userProfileInfo.getMobileNo();

                    if (!TextUtils.isEmpty(mobileNo)) {
                        showConfirmDialog(mobileNo);
                    } else {
                        showMobileRequiredDialog();
                    }
                }

                @Override
                public void onError(String errorMessage, Status status) {
                    // Only this one status leads to the add-number prompt. Other errors show a
                    // toast.
                    if (status.getCode() == Status.NOT_FOUND.getCode()) {
                        showMobileRequiredDialog();
                    } else {
                        Toast.makeText(CouponActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    /**
     * Offers to open UserProfileActivity in change-mobile mode. Request code 982 is the value
     * onActivityResult checks before resuming the redeem flow.
     */
    public final void showMobileRequiredDialog() {

        new AlertDialog.Builder(this)
                .setTitle(this.getString(R.string.otp_mobile_not_exitst))
                .setMessage(this.getString(R.string.otp_add_mobile))
                .setPositiveButton(R.string.action_yes,
                        (dialog, whichButton) -> {
                            Intent intent = new Intent(CouponActivity.this, UserProfileActivity.class);
                            intent.putExtra("key-change-mobile", true);
                            startActivityForResult(intent, 982);
                            dialog.dismiss();
                        })
                .setNegativeButton(R.string.action_no,
                        (dialog, whichButton) -> dialog.dismiss()).create()
                .show();
    }

    @Override
    public void onCouponRedeemed(SuccessResponse successResponse) {
        fetchReward();
        Toast.makeText(this, R.string.otp_redeem_success, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCouponRedeemError(String localizedMessage) {
        Toast.makeText(this, localizedMessage, Toast.LENGTH_SHORT).show();
    }

    /**
     * enable is the button state to restore: true lets the user retry, false keeps it disabled,
     * for example after a coupon was redeemed.
     */
    public final void finishLoading(boolean enable) {
        swipeRefreshLayout.setRefreshing(false);
        btnTransfer.setEnabled(enable);
    }

    /**
     * Ends the progress indicator and re-enables the button, through finishLoading(true).
     */
    @Override
    public void showLoading() {
        finishLoading(true);
    }

    /**
     * Starts the progress indicator and disables the button. The redeem flow calls this before its
     * network steps and calls showLoading on each failure to undo it.
     */
    @Override
    public void hideLoading() {
        swipeRefreshLayout.setRefreshing(true);
        btnTransfer.setEnabled(false);
    }

    /**
     * Asks the user to confirm redeeming to mobileNo. Yes fetches an auth token, then a fresh
     * profile, then runs the presenter's use case; a failure at either fetch calls showLoading and
     * shows the error as a toast. Change mobile reopens the profile screen with request code 982,
     * and Cancel only closes the dialog.
     */
    public final void showConfirmDialog(String mobileNo) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.otp_redeem_confirmation)
                .setMessage(String.format(getString(R.string.otp_redeem_confirmation_msg), mobileNo))
                .setPositiveButton(R.string.action_yes, (dialog, whichButton) -> {

                    hideLoading();

                    // The dialog is dismissed as soon as this call has been started, before the
                    // token callback runs.
                    UserUtils.fetchAuthToken(new EverestDbListener<String>() {
                        @Override
                        public void onError(String errorMessage, Status status) {
                            showLoading();
                            Toast.makeText(CouponActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSuccess(String authToken) {

                            fetchUserProfile(new EverestDbListener<UserProfileInfo>() {
                                @Override
                                public void onSuccess(UserProfileInfo userProfileInfo) {

                                    UseCaseData useCaseData = new UseCaseData();
                                    // The token is sent as a Bearer value. The mobile number comes
                                    // from the profile just re-read, not from the one shown in the
                                    // dialog.
                                    useCaseData.params.put("otp_authorization", "Bearer " + authToken);
                                    useCaseData.params.put("otp_reward_key", appReward.getKey());
                                    useCaseData.params.put("otp_coupon_code", userReward.getCoupon().getCouponCode());
                                    useCaseData.params.put("otp_mobile_no", userProfileInfo.getMobileNo());

                                    // Sets the loading state through the presenter's stored view
                                    // before the use case starts; CourseEnrollmentSubscriber
                                    // receives the result.
                                    presenter.redeemKhaltiCouponView.hideLoading();
                                    presenter.redeemKhaltiCouponUseCase.execute(presenter.new CourseEnrollmentSubscriber(), useCaseData);
                                }

                                @Override
                                public void onError(String errorMessage, Status status) {
                                    // A profile failure here turns the loading state back and
                                    // shows a toast.
                                    showLoading();
                                    Toast.makeText(CouponActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    });

                    dialog.dismiss();
                })
                .setNegativeButton(getString(R.string.otp_change_mobile), (dialog, which) -> {
                    Intent intent = new Intent(CouponActivity.this, UserProfileActivity.class);
                    intent.putExtra("key-change-mobile", true);
                    startActivityForResult(intent, 982);
                })
                .setNeutralButton(R.string.action_cancel, (dialog, which) -> {

                    dialog.dismiss();
                })
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result from the profile screen re-reads the profile and resumes the same branch as
        // the redeem button: confirm if a number now exists, otherwise prompt again. Any other
        // result or request code is ignored.
        if (requestCode == 982 && resultCode == RESULT_OK) {

            fetchUserProfile(new EverestDbListener<UserProfileInfo>() {
                @Override
                public void onSuccess(UserProfileInfo userProfileInfo) {

                    String mobileNo = userProfileInfo.getMobileNo();

                    if (!TextUtils.isEmpty(mobileNo)) {
                        showConfirmDialog(mobileNo);
                    } else {
                        showMobileRequiredDialog();
                    }
                }

                @Override
                public void onError(String errorMessage, Status status) {
                    if (status.getCode() == Status.NOT_FOUND.getCode()) {
                        showMobileRequiredDialog();
                    } else {
                        Toast.makeText(CouponActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    @Override
    public boolean isScrolledTop() {
        return true;
    }

    /**
     * Reads the profile document once and hands the listener either the mapped UserProfileInfo, or
     * the error message together with the gRPC Status. Failures are cast to StatusRuntimeException
     * to obtain that status.
     */
    public final void fetchUserProfile(EverestDbListener<UserProfileInfo> everestDbListener) {

        Task<DocumentSnapshot> task = EverestDB.getInstance()
                .collection("/users/~/profile_info").document("profile").get();

        task.addOnSuccessListener((OnSuccessListener<DocumentSnapshot>) documentSnapshot -> {
            UserProfileInfo userProfileInfo = documentSnapshot.toObject(UserProfileInfo.class);
            everestDbListener.onSuccess(userProfileInfo);
        });

        task.addOnFailureListener((OnFailureListener) e -> {
            StatusRuntimeException statusRuntimeException = (StatusRuntimeException) e;
            everestDbListener.onError(e.getLocalizedMessage(), statusRuntimeException.getStatus());
        });
    }

    /**
     * Starts this screen with a reward object and a gradient number. No reward-path extra is
     * added, so loadIntentExtras builds the path from the user's uid and the reward key.
     */
    public static void launch(Activity activity, UserReward userReward, int randomGradientNum) {

        Intent intent = new Intent(activity, CouponActivity.class);
        intent.putExtra("user-reward", userReward);
        intent.putExtra("random-gradient-num", randomGradientNum);
        activity.startActivity(intent);
    }
}
