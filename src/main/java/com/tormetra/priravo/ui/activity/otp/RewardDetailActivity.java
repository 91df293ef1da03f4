/*
 * Shows the details of one reward passed in through the intent: sponsor name and logo, validity
 * date, available coupons, and processor. onCreate calls loadExtras before filling the views,
 * because it branches on whether an AppReward extra was supplied. Views are bound by annotated
 * fields and filled once. When a Course extra has a sponsor, it overrides the sponsor details
 * taken from the reward.
 */
package com.tormetra.priravo.ui.activity.otp;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tormetra.data.utils.DateUtils;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity;
import com.tormetra.priravo.util.DateFormatter;
import com.tormetra.priravo.util.DrawableUtils;
import com.tormetra.priravo.util.GradiantGenerator;
import com.tormetra.priravo.viewmodel.otp.UserRewardViewModel;

import org.priravo.trainingplatform.course.model.Course;
import org.priravo.trainingplatform.reward.model.AppReward;

public class RewardDetailActivity extends BaseActivity {
  public AppReward appReward;
  public Course course;
  @BindView(R.id.txtSponsorName) public TextView txtSponsorName;
  @BindView(R.id.img_sponsor_logo) public SimpleDraweeView sponsorLogo;
  @BindView(R.id.txt_available_rewards) public TextView availableRewards;
  @BindView(R.id.txt_coupon_name) public TextView couponName;
  @BindView(R.id.txt_processor_detail) public TextView txtProcessorDetail;
  @BindView(R.id.txtValidDate) public TextView txtValidDate;
  @BindView(R.id.llyt) public LinearLayout llyt;
  @BindView(R.id.lbl_available_rewards) public TextView lblAvailableRewards;
  @BindView(R.id.txt_coupon_description) public TextView txtCouponDescription;
  /**
   * Reads the serialized reward and course from the intent. Either one is null when its extra is
   * absent.
   */
  public void loadExtras() {
    String reward_path = getIntent().getStringExtra("reward-path");
    appReward = (AppReward) getIntent().getSerializableExtra("course-reward");
    course = (Course) getIntent().getSerializableExtra("course");

  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    setHeaderTitle(getString(R.string.otp_reward_detail));
    loadExtras();
    if(appReward!=null){
      String sponsorName="";
      String sponsorLogoUrl="";
      if(appReward != null && appReward.getSponsor() != null) {
        sponsorName = TextUtils.isEmpty(appReward.getSponsor().getName()) ? "" : appReward.getSponsor().getName();
        sponsorLogoUrl = TextUtils.isEmpty(appReward.getSponsor().getLogoUrl()) ? "" : appReward.getSponsor().getLogoUrl();
      }
      // This runs after the reward sponsor is read, so a course sponsor takes precedence. For
      // example, reward sponsor "A" with course sponsor "B" shows "B". An empty course field
      // becomes an empty string and also replaces the reward's value.
      if(course != null && course.getSponsorDTO() != null) {
        sponsorName = TextUtils.isEmpty(course.getSponsorDTO().getName()) ? "" : course.getSponsorDTO().getName();
        sponsorLogoUrl = TextUtils.isEmpty(course.getSponsorDTO().getImaeUrl()) ? "" : course.getSponsorDTO().getImaeUrl();
      }
      // The background gradient is built from the colours returned by GradiantGenerator.getColors.
      llyt.setBackground(GradiantGenerator.generate(GradiantGenerator.getColors()));
      // The expiry timestamp is formatted by DateFormatter and inserted into the valid_till format
      // string.
      txtValidDate.setText(String.format(getString(R.string.valid_till),DateFormatter.formatDate(appReward.getExpiryTimeStamp())));
      txtSponsorName.setText(sponsorName);
      // The tinted sponsor icon is set as both placeholder and failure image before the URI is
      // applied. It shows while the logo loads and if loading fails.
      sponsorLogo.getHierarchy().setPlaceholderImage(DrawableUtils.createTintedDrawable(this, R.drawable.ic_sponsor, android.R.color.white));
      sponsorLogo.getHierarchy().setFailureImage(DrawableUtils.createTintedDrawable(this, R.drawable.ic_sponsor, android.R.color.white));
      sponsorLogo.setImageURI(sponsorLogoUrl);
      // The coupon name, description, count and label appear only when at least one coupon
      // remains. At zero or below, all four views are hidden.
      if(appReward.getAvailableCouponsQuantity()>0) {
        availableRewards.setVisibility(View.VISIBLE);
        lblAvailableRewards.setVisibility(View.VISIBLE);
        txtCouponDescription.setVisibility(View.VISIBLE);
        couponName.setVisibility(View.VISIBLE);
        txtCouponDescription.setText(appReward.getDetail());
        // The count is converted to Devanagari digits. For example, 12 is shown as the two
        // Devanagari digits for one and two.
        availableRewards.setText(DateUtils
            .toDevanagariDigits(String.valueOf(appReward.getAvailableCouponsQuantity())));
        couponName.setText(appReward.getName());
      }else{
        availableRewards.setVisibility(View.GONE);
        lblAvailableRewards.setVisibility(View.GONE);
        txtCouponDescription.setVisibility(View.GONE);
        couponName.setVisibility(View.GONE);
      }
      // The processor line is shown only when a processor with a non-empty name exists; otherwise
      // the view is hidden.
      if(appReward.getProcessor() != null && !TextUtils.isEmpty(appReward.getProcessor().getName())){
        txtProcessorDetail.setText("Processed By : "+appReward.getProcessor().getName());
      }else{
        txtProcessorDetail.setVisibility(View.GONE);
      }

    }
   else{
      UserRewardViewModel viewModel = ViewModelProviders.of(this).get(UserRewardViewModel.class);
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
    return R.layout.activity_reward_detail;
  }

  @Override public String getScreenName() {
    return "OTP Reward Detail screen";
  }
}
