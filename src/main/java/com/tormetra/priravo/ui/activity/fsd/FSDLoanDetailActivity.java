package com.tormetra.priravo.ui.activity.fsd;

import android.content.Intent;

import com.tormetra.priravo.R;
import com.tormetra.priravo.di.component.DaggerDataComponent;

import app.helpers.CommonHelper;

/**
 * The loan service: the same provider list, service-type filter, location and cover as the
 * account service; the calculator button opens the loan calculator.
 */
public class FSDLoanDetailActivity extends FSDAccountDetailActivity {

    @Override
    public String getScreenName() {
        return "FSD Loan Detail Screen";
    }

    @Override
    public String getServiceTitle() {
        return getString(R.string.fsd_loans);
    }

    @Override
    public String getServiceListTitle() {
        return getString(R.string.fsd_loans);
    }

    @Override
    public void injectDependencies(DaggerDataComponent.Builder builder) {
        ((DaggerDataComponent) CommonHelper.buildDataComponent(this,
                builder)).fsdLoanDetailActivityMembersInjector.injectMembers(this);
    }

    @Override
    public void onBtnCalculatorClicked() {
        startActivity(new Intent(this, FSDLoanCalculatorActivity.class));
    }
}
