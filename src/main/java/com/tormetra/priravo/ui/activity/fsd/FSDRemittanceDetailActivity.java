package com.tormetra.priravo.ui.activity.fsd;

import android.content.Intent;
import android.widget.LinearLayout;

import com.tormetra.priravo.R;
import com.tormetra.priravo.di.component.DaggerDataComponent;
import com.tormetra.priravo.ui.activity.ForexActivity;

import app.helpers.CommonHelper;

/**
 * The remittance service: the same provider list, service-type filter, location and cover as the
 * account service; the calculator button opens the currency converter.
 */
public class FSDRemittanceDetailActivity extends FSDAccountDetailActivity {

    public LinearLayout llytLocation;

    @Override
    public String getScreenName() {
        return "FSD Remittance Detail Screen";
    }

    @Override
    public String getServiceTitle() {
        return getString(R.string.fsd_remittances);
    }

    @Override
    public String getServiceListTitle() {
        return getString(R.string.fsd_remittances);
    }

    @Override
    public void injectDependencies(DaggerDataComponent.Builder builder) {
        ((DaggerDataComponent) CommonHelper.buildDataComponent(this,
                builder)).fsdRemittanceDetailActivityMembersInjector.injectMembers(this);
    }

    /**
     * As the provider's remittance page does, the converter of the forex screen opens.
     */
    @Override
    public void onBtnCalculatorClicked() {
        Intent intent = new Intent(this, ForexActivity.class);
        intent.putExtra("open-forex-converter", true);
        startActivity(intent);
    }
}
