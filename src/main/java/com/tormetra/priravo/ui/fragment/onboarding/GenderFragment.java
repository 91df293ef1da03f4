/*
 * Runs the gender page of onboarding. It makes sure the radio group has options and checks the one
 * whose text matches the saved gender. On Next it saves the checked option's text and then tells
 * the listener to move on, while Back moves to the previous page without saving. Both buttons go
 * through getListener, which also asks an OnBoardActivity host to prepare for the page change, so
 * the preference write always happens before that call.
 */
package com.tormetra.priravo.ui.fragment.onboarding;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity;
import com.tormetra.priravo.base.BaseFragment;
import com.tormetra.priravo.ui.activity.OnBoardActivity;
import com.tormetra.priravo.ui.interfaces.ButtonPressListener;

/**
 * Onboarding page 2: the user's gender, stored under "gender" as the text of the chosen option
 * (gender_male, gender_female or gender_other), which buildUseCaseData maps to M, F or O.
 */
public class GenderFragment extends BaseFragment {

    public static final int PAGE = 2;

    @BindView(R.id.button_next) public ImageView mButtonNext;
    @BindView(R.id.button_back) public ImageView mButtonBack;
    @BindView(R.id.radiogroup_gender) public RadioGroup mRadioGroupGender;

    public ButtonPressListener listener;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_onboard_gender;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The options are the three gender texts; they are added here when the layout has none.
        if (mRadioGroupGender.getChildCount() == 0) {
            for (int text : new int[]{R.string.gender_male, R.string.gender_female, R.string.gender_other}) {
                RadioButton option = new RadioButton(getContext());
                // RadioGroup checks and reports its options by view id, so each added button needs
                // its own id; without one, check() and getCheckedRadioButtonId() could not tell
                // the buttons apart.
                option.setId(View.generateViewId());
                option.setText(text);
                mRadioGroupGender.addView(option);
            }
        }
        String gender = ((BaseActivity) getActivity()).getAppPreferences().getGender();
        if (gender != null) {
            for (int i = 0; i < mRadioGroupGender.getChildCount(); i++) {
                View child = mRadioGroupGender.getChildAt(i);
                // The saved value is matched against the shown text, ignoring case, so a value
                // stored in another case still matches; a value that matches no option's text
                // leaves nothing checked.
                if (child instanceof RadioButton && gender.equalsIgnoreCase(((RadioButton) child).getText().toString())) {
                    mRadioGroupGender.check(child.getId());
                }
            }
        }
        mButtonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int checkedId = mRadioGroupGender.getCheckedRadioButtonId();
                // -1 means no option is checked, so the user stays on the page with an error
                // message and nothing is saved.
                if (checkedId == -1) {
                    Snackbar.make(getView(), R.string.error_option, Snackbar.LENGTH_SHORT).show();
                    return;
                }
                String value = ((RadioButton) mRadioGroupGender.findViewById(checkedId)).getText().toString();
                ((BaseActivity) getActivity()).getAppPreferences().preferences.edit().putString("gender", value).apply();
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
     * Falls back on the host activity, and lets it get ready for the page change.
     */
    public ButtonPressListener getListener() {
        // The field is filled from the host activity only once, and the host must implement
        // ButtonPressListener or this cast fails.
        if (listener == null) {
            listener = (ButtonPressListener) getActivity();
        }
        if (getActivity() instanceof OnBoardActivity) {
            ((OnBoardActivity) getActivity()).prepareForPageChange();
        }
        return listener;
    }
}
