/*
 * Collects the birthday for onboarding. The value starts from the field, or else from the stored
 * preference, changes only through a date dialog, and is written to preferences when next is
 * pressed, after which page 3 goes to the ButtonPressListener host. Long.MIN_VALUE marks no date,
 * both for display and for refusing next.
 */
package com.tormetra.priravo.ui.fragment.onboarding;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity;
import com.tormetra.priravo.base.BaseFragment;
import com.tormetra.priravo.ui.activity.OnBoardActivity;
import com.tormetra.priravo.ui.interfaces.ButtonPressListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Onboarding page 3: the user's birthday, picked in a date dialog and stored under "birthday" as
 * milliseconds (Long.MIN_VALUE while unset).
 */
public class BirthdayFragment extends BaseFragment {

    public static final int PAGE = 3;

    @BindView(R.id.button_next) public ImageView mButtonNext;
    @BindView(R.id.button_back) public ImageView mButtonBack;
    @BindView(R.id.textview_birthday) public TextView mTextViewBirthday;

    public ButtonPressListener listener;

    /** The chosen date, or Long.MIN_VALUE. */
    public long birthday = Long.MIN_VALUE;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_onboard_birthday;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A date picked before the view was recreated is kept; only an unset field is filled from
        // preferences.
        if (birthday == Long.MIN_VALUE) {
            birthday = ((BaseActivity) getActivity()).getAppPreferences().getBirthday();
        }
        showBirthday();
        mTextViewBirthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickDate();
            }
        });
        mButtonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no date chosen, the page stays and a message is shown.
                if (birthday == Long.MIN_VALUE) {
                    Snackbar.make(getView(), R.string.error_option, Snackbar.LENGTH_SHORT).show();
                    return;
                }
                ((BaseActivity) getActivity()).getAppPreferences().preferences.edit().putLong("birthday", birthday).apply();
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

    public void pickDate() {
        final Calendar calendar = Calendar.getInstance();
        if (birthday != Long.MIN_VALUE) {
            calendar.setTimeInMillis(birthday);
        } else {
            // With no date yet, the dialog opens 25 years before today.
            calendar.add(Calendar.YEAR, -25);
        }
        DatePickerDialog dialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar chosen = Calendar.getInstance();
                // clear() zeroes the time fields, so the stored value is local midnight of the
                // chosen day. The month is zero-based in both DatePicker and Calendar, so it
                // passes through unchanged.
                chosen.clear();
                chosen.set(year, month, dayOfMonth);
                birthday = chosen.getTimeInMillis();
                showBirthday();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Days after today cannot be picked.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    public void showBirthday() {
        if (birthday != Long.MIN_VALUE) {
            // Locale.US gives English month names, for example "05 March 1990"; an unset date
            // leaves the layout's text as it is.
            mTextViewBirthday.setText(new SimpleDateFormat("dd MMMM yyyy", Locale.US).format(birthday));
        }
    }

    /**
     * Works the same as on the other onboarding pages: the host is cached as the listener and
     * prepared for a page change on each call.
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
