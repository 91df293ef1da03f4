/*
 * Runs the name page of onboarding: it prefills the field with the saved name, and onNext checks
 * the name, saves it trimmed and then asks the listener for the next page, first letting an
 * OnBoardActivity host prepare for the change.
 */
package com.tormetra.priravo.ui.fragment.onboarding;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;
import com.tormetra.data.utils.AppPreferences;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity;
import com.tormetra.priravo.base.BaseFragment;
import com.tormetra.priravo.ui.activity.OnBoardActivity;
import com.tormetra.priravo.ui.interfaces.ButtonPressListener;

/**
 * Onboarding page 0: the user's name, stored under "username". It has no back button.
 */
public class UserNameFragment extends BaseFragment {

    public static final int PAGE = 0;

    @BindView(R.id.button_next) public ImageView btnNext;
    @BindView(R.id.edittext_username) public EditText etUserName;

    public ButtonPressListener listener;

    public static UserNameFragment newInstance(ButtonPressListener listener) {
        UserNameFragment fragment = new UserNameFragment();
        // The listener is kept only in this field and not in the arguments, so a fragment rebuilt
        // by the system has none and onNext falls back on the host activity.
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_onboard_username;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        String username = getAppPreferences().getUsername();
        // Prefilling only on first creation keeps the text restored after recreation, which may
        // hold edits that were not saved yet.
        if (savedInstanceState == null && username != null) {
            etUserName.setText(username);
        }
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNext();
            }
        });
    }

    public AppPreferences getAppPreferences() {
        return ((BaseActivity) getActivity()).getAppPreferences();
    }

    public void onNext() {
        // A name of only spaces becomes empty here and is rejected, and spaces around a name are
        // never stored.
        String username = etUserName.getText().toString().trim();
        if (TextUtils.isEmpty(username)) {
            Snackbar.make(getView(), R.string.error_option, Snackbar.LENGTH_SHORT).show();
            return;
        }
        getAppPreferences().preferences.edit().putString("username", username).apply();
        if (listener == null) {
            listener = (ButtonPressListener) getActivity();
        }
        if (getActivity() instanceof OnBoardActivity) {
            ((OnBoardActivity) getActivity()).prepareForPageChange();
        }
        listener.onNextButtonPressed(PAGE);
    }
}
