/*
 * Computes a loan's monthly instalment, total interest and total payable from amount, rate and
 * duration inputs. onCreate binds the views with findViewById, using the ids edtInitialAmount for
 * the amount and txtResultTotalDeposited for the total payable. On first creation it copies a
 * passed loan's values. It then attaches one TextWatcher to all four inputs and computes once.
 * Every edit calls calculateLoan, which reads the inputs through the account calculator's parse,
 * so blank text counts as zero.
 */
package com.tormetra.priravo.ui.activity.fsd;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tormetra.model.FSDLoan;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity;
import com.tormetra.priravo.util.CurrencyFormatter;
import com.tormetra.priravo.util.PercentageFormatter;

/**
 * Instalment calculator of a loan: amount, yearly interest rate and duration in years and months
 * give the monthly instalment P·i(1+i)^n/((1+i)^n − 1), the total interest and the total to pay
 * back, again after every change of an input. A loan given as EXTRA_LOAN fills in its base
 * interest rate and smallest amount.
 */
public class FSDLoanCalculatorActivity extends BaseActivity {

    /**
     * Intent key for an FSDLoan passed as a Serializable extra.
     */
    public static final String EXTRA_LOAN = "fsd-loan";

    public EditText edtLoanAmount;
    public EditText edtInterestRate;
    public EditText edtYear;
    public EditText edtMonth;
    public TextView txtResult;
    public TextView txtResultTotalInterest;
    public TextView txtResultTotalPayable;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_fsd_loan_calculator;
    }

    @Override
    public String getScreenName() {
        return "FSD Loan Calculator Screen";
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
        setHeaderTitle(getString(R.string.fsd_loans));
        fabQuestion.setVisibility(View.GONE);

        edtLoanAmount = findViewById(R.id.edtInitialAmount);
        edtInterestRate = findViewById(R.id.edtInterestRate);
        edtYear = findViewById(R.id.edtYear);
        edtMonth = findViewById(R.id.edtMonth);
        txtResult = findViewById(R.id.txtResult);
        txtResultTotalInterest = findViewById(R.id.txtResultTotalInterest);
        txtResultTotalPayable = findViewById(R.id.txtResultTotalDeposited);

        FSDLoan loan = (FSDLoan) getIntent().getSerializableExtra(EXTRA_LOAN);
        // Applied only on first creation, so a restored screen keeps the user's inputs. The
        // minimum amount is cut to a whole number, so 2500.75 shows as 2500. A minimum of 0 or
        // less leaves the field as it is.
        if (loan != null && savedInstanceState == null) {
            setHeaderTitle(loan.getName());
            edtInterestRate.setText(PercentageFormatter.format2(loan.getBaseInterestRate(), false));
            if (loan.getMinLoanAmount() > 0) {
                edtLoanAmount.setText(String.valueOf((long) loan.getMinLoanAmount()));
            }
        }

        // The watcher is attached after the loan values are set, so those setText calls do not
        // trigger calculations. The calculateLoan call below covers them.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                calculateLoan();
            }
        };
        for (EditText editText : new EditText[]{edtLoanAmount, edtInterestRate, edtYear, edtMonth}) {
            editText.addTextChangedListener(watcher);
        }
        calculateLoan();
    }

    public void calculateLoan() {
        double amount = FSDAccountCalculatorActivity.parse(edtLoanAmount);
        double rate = FSDAccountCalculatorActivity.parse(edtInterestRate);
        // Duration in whole months, as in the savings calculator: 1 year and 6 months gives 18.
        int months = (int) FSDAccountCalculatorActivity.parse(edtYear) * 12
                + (int) FSDAccountCalculatorActivity.parse(edtMonth);
        double instalment = 0d;
        // With no duration the instalment and totals stay at 0, which avoids a division by zero
        // months.
        if (months > 0) {
            double i = rate / 1200d;
            // A zero rate spreads the amount evenly: 12000 over 24 months is 500.
            if (i == 0d) {
                instalment = amount / months;
            } else {
                // Example: 10000 at 12% for 12 months. i = 0.01 and growth = 1.01^12 ≈ 1.126825,
                // so the instalment is 112.6825 / 0.126825 ≈ 888.49, the payable total is about
                // 10661.85 and the interest about 661.85.
                double growth = Math.pow(1 + i, months);
                instalment = amount * i * growth / (growth - 1);
            }
        }
        double payable = instalment * months;
        txtResult.setText(CurrencyFormatter.formatCurrencyTwoDecimals(instalment, true));
        // At a zero rate, rounding can leave the payable total a hair below the amount. The clamp
        // keeps the interest from showing a negative value.
        txtResultTotalInterest.setText(CurrencyFormatter.formatCurrencyTwoDecimals(Math.max(0d, payable - amount), true));
        txtResultTotalPayable.setText(CurrencyFormatter.formatCurrencyTwoDecimals(payable, true));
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
