/*
 * Shows an exam-failure message built from the percentage passed in the Intent as
 * "obtained-percentage". onCreate loads the result and then formats it, and that order is required
 * because showFailMessage reads obtainedPercentage. Retry simply finishes the activity, which
 * returns to the screen beneath it.
 */
package com.tormetra.priravo.ui.activity.otp;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity;
import com.tormetra.priravo.util.PercentageFormatter;

public class ExamFailedActivity extends BaseActivity {

    @BindView(R.id.txt_fail_message)
    public TextView txtFailMessage;

    @BindView(R.id.btnRetry)
    public Button retryButton;

    /**
     * Holds -10 when the launching Intent has no "obtained-percentage" extra.
     */
    public double obtainedPercentage;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_exam_failed;
    }

    @Override
    public String getScreenName() {
        return "OTP Exam Failed Screen";
    }

    @Override
    public boolean hasQuestionAnswerMenu() {
        return false;
    }

    public void loadResult(){
        // A missing extra yields the default of -10 instead of throwing.
        this.obtainedPercentage = getIntent().getDoubleExtra("obtained-percentage", -10);
        String chapterLocation = getIntent().getStringExtra("chapters-location");
    }

    public void showFailMessage() {
        // The message string takes two placeholders. The first is the obtained percentage
        // formatted with format2 and its flag set to true, and the second is the literal "80%".
        String failMessage = String.format(getString(R.string.otp_failed_message), PercentageFormatter.format2(obtainedPercentage, true), "80%");
        txtFailMessage.setText(failMessage);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setHeaderTitle(getString(R.string.otp_exam_failed));

        // showFailMessage must run after loadResult, or the percentage in the message would still
        // be 0.0.
        loadResult();
        showFailMessage();

    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Retry closes this screen and returns to the activity beneath it.
     */
    @OnClick(R.id.btnRetry)
    public void onRetryButtonClicked(){
        finish();
    }
}
