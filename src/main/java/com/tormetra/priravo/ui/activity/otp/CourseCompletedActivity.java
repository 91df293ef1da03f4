/*
 * Shows the course-completion screen for a CertificateReward that arrives in the launching Intent
 * under the "certificate-reward" key. start() packs the reward into that Intent, and onCreate
 * reads it back into certificateReward. onCreate then disables, shows or fills the buttons and
 * texts depending on whether the reward holds a certificate, an app reward, or both. The
 * certificate button opens CertificateActivity with the certificate. The reward button wraps the
 * app reward and an assigned coupon in a UserReward and opens CouponActivity.
 * CourseCompletedActivity_ViewBinding fills the view fields and routes the two button clicks here.
 */
package com.tormetra.priravo.ui.activity.otp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tormetra.data.utils.DateUtils;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity;
import com.tormetra.priravo.util.PercentageFormatter;

import org.priravo.trainingplatform.certificate.CertificateReward;
import org.priravo.trainingplatform.reward.model.Coupon;
import org.priravo.trainingplatform.reward.model.UserReward;

public class CourseCompletedActivity  extends BaseActivity {

    @BindView(R.id.btnCertificate)
    public Button certificateButton;

    @BindView(R.id.btnReward)
    public Button rewardButton;

    @BindView(R.id.txtReward)
    public TextView txtReward;

    @BindView(R.id.txtCompletedDetail)
    public TextView txtCompletedDetail;

    /**
     * Null when the Intent carried no "certificate-reward" extra, so each UI branch in onCreate
     * checks it before use.
     */
    public CertificateReward certificateReward;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_course_completed;
    }

    @Override
    public String getScreenName() {
        return "OTP Course Completed screen";
    }

    @Override
    public boolean hasQuestionAnswerMenu() {
        return false;
    }

    @Override
    public boolean hasCustomMenuBehaviour() {
        return true;
    }

    /**
     * The extra key written here must match the key read in onCreate and loadReward, or the screen
     * sees no reward.
     */
    public static void start(Activity instance, CertificateReward certificateReward) {
        Intent intent = new Intent(instance, CourseCompletedActivity.class);
        intent.putExtra("certificate-reward", certificateReward);
        instance.startActivity(intent);
    }

    /**
     * Leaves the field untouched when there is no Intent; otherwise it overwrites the field with
     * the extra, which may be null.
     */
    public void loadReward() {
        if(getIntent() != null)
            this.certificateReward =
                    (CertificateReward)getIntent().getSerializableExtra("certificate-reward");
    }

    /**
     * Does nothing when no reward was passed in.
     */
    @OnClick(R.id.btnCertificate)
    public void onBtnCertificateClicked() {
        if(certificateReward !=  null)
        CertificateActivity.launch(this, certificateReward.getCertificate());
    }


    /**
     * The coupon takes its code from the app reward and is marked ASSIGNED, and the result is
     * passed to CouponActivity under "user-reward". onCreate makes this button visible only when
     * an app reward is present.
     */
    @OnClick(R.id.btnReward)
    public void onBtnRewardClicked(){
        Intent intent = new Intent(this, CouponActivity.class);
        intent.putExtra("user-reward", UserReward.builder()
                .appReward(certificateReward.getAppReward())
                .coupon(Coupon.builder()
                        .couponCode(certificateReward.getAppReward().getCouponCode())
                        .status(Coupon.Status.ASSIGNED)
                        .build())
                .build());
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        certificateReward = (CertificateReward)getIntent().getSerializableExtra("certificate-reward");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setHeaderTitle(getString(R.string.otp_course_completed));

        loadReward();

        // Without a certificate the button stays disabled, so its click handler has nothing to
        // open.
        if(certificateReward == null ||
                certificateReward.getCertificate() == null )
            certificateButton.setEnabled(false);


        if(certificateReward != null &&
        certificateReward.getAppReward() != null)
            rewardButton.setVisibility(View.VISIBLE);

        if(certificateReward != null &&
                certificateReward.getAppReward() != null){
                txtReward.setText(certificateReward.getAppReward().getName());
        }

        if(certificateReward != null &&
                certificateReward.getCertificate() != null){
            // The formatted percentage is parsed back to a double and turned into a string again
            // before its digits are converted. For example, a formatted value of "85" becomes
            // "85.0".
            String percentage = DateUtils.toDevanagariDigits(
                    String.valueOf(Double.parseDouble(PercentageFormatter.format2(certificateReward.getCertificate().getPercentage(), false))));
            txtCompletedDetail.setText(String.format(getString(R.string.course_completed_detail), percentage));
        }


    }

    /**
     * The up arrow in the action bar acts like the back button, and the item is still passed on to
     * the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
