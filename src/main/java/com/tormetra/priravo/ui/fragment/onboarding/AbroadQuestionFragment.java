/*
 * Asks the last onboarding question as a radio group, restores the stored answer, and on next
 * saves the chosen option's text to preferences before passing page 5 to the ButtonPressListener
 * host. The options come from the layout or, when it has none, are built here. The stored answer
 * is matched back by text with case ignored. Both buttons go through getListener, which first
 * tells an OnBoardActivity host to prepare for a page change.
 */
package com.tormetra.priravo.ui.fragment.onboarding;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity;
import com.tormetra.priravo.base.BaseFragment;
import com.tormetra.priravo.ui.activity.OnBoardActivity;
import com.tormetra.priravo.ui.interfaces.ButtonPressListener;

/**
 * Onboarding page 5, the last: whether the user has worked abroad before, stored under
 * "past-work-status" as the text of the chosen option. Its next button ends the onboarding (the
 * host does that).
 */
public class AbroadQuestionFragment extends BaseFragment {

    public static final int PAGE = 5;

    @BindView(R.id.button_next) public ImageView mButtonNext;
    @BindView(R.id.button_back) public ImageView mButtonBack;
    @BindView(R.id.radiogroup_previous_work_status) public RadioGroup mRadioGroupPreviousWorkStatus;
    @BindView(R.id.scroll_view) public ScrollView mScrollContainer;

    public ButtonPressListener listener;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_onboard_abroad_question;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The options are yes and no; they are added here when the layout has none.
        if (mRadioGroupPreviousWorkStatus.getChildCount() == 0) {
            for (int text : new int[]{R.string.action_yes, R.string.action_no}) {
                RadioButton option = new RadioButton(getContext());
                // Each option needs its own id so the group can check it and report it through
                // getCheckedRadioButtonId.
                option.setId(View.generateViewId());
                option.setText(text);
                mRadioGroupPreviousWorkStatus.addView(option);
            }
        }
        // The stored text is compared with each label, case ignored: a stored "yes" checks an
        // option labelled "Yes"; a null status leaves nothing checked.
        String status = ((BaseActivity) getActivity()).getAppPreferences().getPastWorkStatus();
        if (status != null) {
            for (int i = 0; i < mRadioGroupPreviousWorkStatus.getChildCount(); i++) {
                View child = mRadioGroupPreviousWorkStatus.getChildAt(i);
                if (child instanceof RadioButton && status.equalsIgnoreCase(((RadioButton) child).getText().toString())) {
                    mRadioGroupPreviousWorkStatus.check(child.getId());
                }
            }
        }
        // The options can run below a small screen; choosing one brings the next button into view.
        mRadioGroupPreviousWorkStatus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Posting runs the scroll after the current event is handled, and the null check
                // covers a view that is gone by then.
                mScrollContainer.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mScrollContainer != null) {
                            mScrollContainer.fullScroll(View.FOCUS_DOWN);
                        }
                    }
                });
            }
        });
        mButtonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int checkedId = mRadioGroupPreviousWorkStatus.getCheckedRadioButtonId();
                // -1 is RadioGroup's value for no checked button; the page stays and a message is
                // shown.
                if (checkedId == -1) {
                    Snackbar.make(getView(), R.string.error_option, Snackbar.LENGTH_SHORT).show();
                    return;
                }
                // The label text is what gets stored, and it is the same text the restore step
                // above compares.
                String value = ((RadioButton) mRadioGroupPreviousWorkStatus.findViewById(checkedId)).getText().toString();
                ((BaseActivity) getActivity()).getAppPreferences().preferences.edit().putString("past-work-status", value).apply();
                // apply writes the preference in the background, and the host is told after the
                // value is queued.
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
     * The host activity is cached as the listener on first use and must implement
     * ButtonPressListener, or the cast fails. On every call an OnBoardActivity host is told to
     * prepare for a page change before the listener is returned, so each next or back click does
     * this ahead of the page move.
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
