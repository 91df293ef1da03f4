/*
 * Computes savings for an account from its inputs and shows the final balance, the interest earned
 * and the total deposited. onCreate sets the header and hides the question button. On a first
 * creation only, it copies a passed account's name and interest rate, and then it computes.
 * calculateAccount reads every input through parse, so blank or unreadable text counts as zero.
 * The click handlers move the cursor and keyboard to one input and color its underline through
 * focusInput. The year and month inputs share line4.
 */
package com.tormetra.priravo.ui.activity.fsd;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tormetra.model.FSDAccount;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity;
import com.tormetra.priravo.util.CurrencyFormatter;
import com.tormetra.priravo.util.PercentageFormatter;

/**
 * Savings calculator of an account: an initial amount and a monthly deposit, at a yearly interest
 * rate compounded monthly, for a number of years and months. It shows the balance at the end, the
 * interest earned and the total deposited, again after every change of an input. An account given
 * as "fsd-account" fills in its interest rate.
 */
public class FSDAccountCalculatorActivity extends BaseActivity {

    public EditText edtInitialAmount;
    public EditText edtMonthlyDeposit;
    public EditText edtInterestRate;
    public EditText edtYear;
    public EditText edtMonth;
    public LinearLayout llytInitialAmount;
    public LinearLayout llytMonthlyDeposit;
    public LinearLayout llytInterestRate;
    public LinearLayout llytDuration;
    public TextView lblYear;
    public TextView lblMonth;
    public TextView txtResult;
    public TextView txtResultTotalInterest;
    public TextView txtResultTotalDeposited;
    public View line1;
    public View line2;
    public View line3;
    public View line4;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_fsd_account_calculator;
    }

    @Override
    public String getScreenName() {
        return "FSD Account Calculator Screen";
    }

    @Override
    public boolean hasQuestionAnswerMenu() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setHeaderTitle(getString(R.string.fsd_account));
        fabQuestion.setVisibility(View.GONE);

        // The account is applied only when savedInstanceState is null, so a restored screen keeps
        // what the user typed instead of resetting the rate.
        FSDAccount account = (FSDAccount) getIntent().getSerializableExtra("fsd-account");
        if (account != null && savedInstanceState == null) {
            setHeaderTitle(account.getName());
            edtInterestRate.setText(PercentageFormatter.format2(account.getInterestRate(), false));
        }
        calculateAccount();
    }

    /**
     * Commas are stripped, so "1,500.50" reads as 1500.5. Empty or unparseable text gives 0
     * instead of throwing. The loan calculator uses this too.
     */
    public static double parse(EditText editText) {
        String text = editText.getText().toString().trim().replace(",", "");
        if (TextUtils.isEmpty(text)) {
            return 0d;
        }
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0d;
        }
    }

    /**
     * Balance after n months: P(1+i)^n + D((1+i)^n - 1)/i with i the monthly rate (P + nD at 0%).
     */
    public void calculateAccount() {
        // Without the result view nothing is computed or shown, so the views must be set before
        // this runs.
        if (txtResult == null) {
            return;
        }
        double initial = parse(edtInitialAmount);
        double monthly = parse(edtMonthlyDeposit);
        double rate = parse(edtInterestRate);
        // Years and months are truncated to whole numbers before they are combined: 2.7 years and
        // 3 months gives 2*12 + 3 = 27 months.
        int months = (int) parse(edtYear) * 12 + (int) parse(edtMonth);

        // Turns the yearly percent into a monthly fraction: 6 gives 6/1200 = 0.005 per month.
        double i = rate / 1200d;
        double balance;
        // A zero rate takes the plain sum, because the annuity term below divides by i.
        if (i == 0d) {
            balance = initial + monthly * months;
        } else {
            // Example: 1000 initial, 100 monthly, 6% over 12 months. growth = 1.005^12 ≈ 1.061678,
            // so the balance is 1061.68 + 100 × 12.3356 ≈ 2295.24. Against 2200 deposited, that
            // shows interest of about 95.24.
            double growth = Math.pow(1 + i, months);
            balance = initial * growth + monthly * (growth - 1) / i;
        }
        // Deposits exclude interest, so the interest shown is the balance minus this sum.
        double deposited = initial + monthly * months;
        txtResult.setText(CurrencyFormatter.formatCurrencyTwoDecimals(balance, true));
        txtResultTotalInterest.setText(CurrencyFormatter.formatCurrencyTwoDecimals(balance - deposited, true));
        txtResultTotalDeposited.setText(CurrencyFormatter.formatCurrencyTwoDecimals(deposited, true));
    }

    public void onInitialAmountClicked() {
        focusInput(edtInitialAmount, line1);
    }

    public void onMonthlyDepositClicked() {
        focusInput(edtMonthlyDeposit, line2);
    }

    public void onInterestRateClicked() {
        focusInput(edtInterestRate, line3);
    }

    public void onDurationYearClicked() {
        focusInput(edtYear, line4);
    }

    public void onDurationMonthClicked() {
        focusInput(edtMonth, line4);
    }

    /**
     * Moves the cursor to the input, opens the keyboard and marks the input's line.
     */
    public void focusInput(EditText editText, View line) {
        editText.requestFocus();
        // The selection at the text's length puts the cursor after any existing text.
        // SHOW_IMPLICIT asks for the keyboard without forcing it.
        editText.setSelection(editText.getText().length());
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
        int normal = ContextCompat.getColor(this, R.color.color_grey_light);
        int active = ContextCompat.getColor(this, R.color.colorPrimary);
        // All four lines are recolored on each call, so only the line passed stays primary-colored
        // and the others return to grey.
        for (View item : new View[]{line1, line2, line3, line4}) {
            if (item != null) {
                item.setBackgroundColor(item == line ? active : normal);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
