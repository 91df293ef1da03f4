/*
 * Runs the zone page of onboarding. It fills the spinner with the zones array and selects the
 * saved zone. On Next it saves the spinner position and then asks the listener for the next page,
 * while Back only moves back. Because the saved value is a position, reordering the zones array
 * changes which zone an old value points to.
 */
package com.tormetra.priravo.ui.fragment.onboarding;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity;
import com.tormetra.priravo.base.BaseFragment;
import com.tormetra.priravo.ui.activity.OnBoardActivity;
import com.tormetra.priravo.ui.adapter.DropDownAdapter;
import com.tormetra.priravo.ui.interfaces.ButtonPressListener;

import java.util.Arrays;

/**
 * Onboarding page 4: the zone the user comes from, picked from R.array.zones and stored under
 * "original-district" as the index into that array.
 */
public class OriginalLocationFragment extends BaseFragment {

    public static final int PAGE = 4;

    @BindView(R.id.button_next) public ImageView mButtonNext;
    @BindView(R.id.button_back) public ImageView mButtonBack;
    @BindView(R.id.spinner_zone) public Spinner mSpinner;

    public ButtonPressListener listener;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_onboard_original_location;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mSpinner.setAdapter(new DropDownAdapter(getContext(), Arrays.asList(getResources().getStringArray(R.array.zones))));
        int district = ((BaseActivity) getActivity()).getAppPreferences().getOriginalDistrict();
        // Integer.MIN_VALUE is taken as nothing saved, and a position at or past the spinner's
        // count is skipped: with five zones, a saved 3 selects the fourth zone and a saved 7
        // leaves the default selection.
        if (district != Integer.MIN_VALUE && district < mSpinner.getCount()) {
            mSpinner.setSelection(district);
        }
        mButtonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = mSpinner.getSelectedItemPosition();
                // A position below zero means nothing is selected, as with an empty zones array,
                // so the page shows an error and saves nothing.
                if (position < 0) {
                    Snackbar.make(getView(), R.string.error_option, Snackbar.LENGTH_SHORT).show();
                    return;
                }
                ((BaseActivity) getActivity()).getAppPreferences().preferences.edit().putInt("original-district", position).apply();
                getListener().onNextButtonPressed(PAGE);
            }
        });
        mButtonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getListener().onBackButtonPressed(PAGE);
            }
        });
    }

    /**
     * This is called on every button press, so an OnBoardActivity host prepares for the page
     * change each time; the host must implement ButtonPressListener.
     */
    public ButtonPressListener getListener() {
        if (listener == null) {
            listener = (ButtonPressListener) getActivity();
        }
        if (getActivity() instanceof OnBoardActivity) {
            ((OnBoardActivity) getActivity()).prepareForPageChange();
        }
        return listener;
    }
}
