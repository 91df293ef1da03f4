/*
 * Hosts the forex screens in a single container, swapping in a chart, converter or provider detail
 * fragment by replacing whatever occupies R.id.fragment_container. Each show step first looks up
 * an existing fragment using its class's simple name as the tag, and only creates a new one when
 * none is found, so a fragment the FragmentManager restored is reused. onCreate picks the first
 * fragment from the "open-forex-converter" intent extra. It does so only when there is no saved
 * state, because after recreation the FragmentManager restores the container's fragment itself.
 */
package com.tormetra.priravo.ui.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity;
import com.tormetra.priravo.ui.fragment.forex.ForexChartFragment;
import com.tormetra.priravo.ui.fragment.forex.ForexConverterFragment;
import com.tormetra.priravo.ui.fragment.forex.ForexProviderDetailFragment;

public class ForexActivity extends BaseActivity {
    public Fragment chartFragment;
    public Fragment converterFragment;
    public Fragment providerDetailFragment;

    public boolean openConverterOnStart;

    /**
     * Replaces the container without a back stack entry, so Back leaves the activity rather than
     * returning to the chart.
     */
    public void showConverterFragment() {
        converterFragment = getSupportFragmentManager().findFragmentByTag(ForexConverterFragment.class.getSimpleName());
        if (converterFragment == null)
            converterFragment = new ForexConverterFragment();

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, converterFragment, ForexConverterFragment.class.getSimpleName());
        transaction.commit();
    }

    /**
     * With addToBackStack true, Back pops this replacement and brings back the fragment it
     * covered; with false the detail view replaces it outright.
     */
    public void showProviderDetailFragment(boolean addToBackStack) {
        providerDetailFragment = getSupportFragmentManager().findFragmentByTag(ForexProviderDetailFragment.class.getSimpleName());

        if (providerDetailFragment == null) providerDetailFragment = ForexProviderDetailFragment.Companion.newInstance();

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (addToBackStack) transaction.addToBackStack(ForexProviderDetailFragment.class.getSimpleName());

        transaction.replace(R.id.fragment_container, providerDetailFragment, ForexProviderDetailFragment.class.getSimpleName());
        transaction.commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Defaults to false, so a launch without the extra shows the chart.
        openConverterOnStart = getIntent().getBooleanExtra("open-forex-converter", false);
        Bundle extras = getIntent().getExtras();
        if (savedInstanceState != null && extras != null) {
            extras.putAll(savedInstanceState);
        }

        // Skipping this on recreation keeps a second replace from landing on top of the fragment
        // the FragmentManager already restored.
        if (savedInstanceState == null) {
            if (openConverterOnStart) {
                showConverterFragment();
            } else {
                chartFragment = getSupportFragmentManager().findFragmentByTag(ForexChartFragment.class.getSimpleName());
                if (chartFragment == null) {
                    chartFragment = new ForexChartFragment();
                }

                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.fragment_container, chartFragment, ForexChartFragment.class.getSimpleName());
                transaction.commit();
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_forex;
    }

    @Override
    public String getScreenName() {
        return "Forex Screen";
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow behaves like Back, which first pops a back-stacked provider
        // detail before closing the activity; the call still falls through to super for the return
        // value.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
