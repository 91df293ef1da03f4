/*
 * Binds the country screen by finding its country spinner and its next and back buttons in the
 * given view, then attaching debounced click handlers that move the onboarding pager. Both
 * handlers take the fragment's hosting activity as its ButtonPressListener and call
 * prepareForPageChange before signalling page 1. unbind clears the fields, detaches both listeners
 * and throws if called twice.
 */
package com.tormetra.priravo.ui.fragment.onboarding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.snackbar.Snackbar;
import com.tormetra.priravo.R;
import com.tormetra.priravo.ui.activity.OnBoardActivity;
import com.tormetra.priravo.ui.interfaces.ButtonPressListener;

public class CountryFragment_ViewBinding implements Unbinder {
  public CountryFragment target;

  /**
   * Kept so unbind can remove the click listener, separately from nulling the fragment's btnNext
   * field.
   */
  public View viewButtonNext;

  public View viewButtonBack;

  public CountryFragment_ViewBinding(final CountryFragment target, View source) {
    this.target = target;

    target.spinnerCountry = Utils.castView(Utils.findRequiredView(source, R.id.spinner_country, "field 'spinnerCountry'"), R.id.spinner_country, "field 'spinnerCountry'", Spinner.class);
    View view;
    view = Utils.findRequiredView(source, R.id.button_next, "field 'btnNext' and method 'onNext'");
    target.btnNext = Utils.castView(view, R.id.button_next, "field 'btnNext'", ImageView.class);
    viewButtonNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        CountryFragment fragment = target;
        // Position 0 counts as no country chosen, so a Snackbar shows error_option and the page
        // stays put; duration 0 is Snackbar.LENGTH_LONG.
        if (fragment.spinnerCountry.getSelectedItemPosition() == 0) {
          Snackbar.make(fragment.getView(), R.string.error_option, 0).show();
        } else {
          // The listener is cached on first use; both casts require the hosting activity to be an
          // OnBoardActivity implementing ButtonPressListener, or they throw ClassCastException.
          if (fragment.buttonPressListener == null) {
            fragment.buttonPressListener = (ButtonPressListener) fragment.getActivity();
          }
          ButtonPressListener listener = fragment.buttonPressListener;
          ((OnBoardActivity) fragment.getActivity()).prepareForPageChange();
          listener.onNextButtonPressed(1);
        }
      }
    });
    // The back button is bound only for its click handler, and no fragment field receives it.
    view = Utils.findRequiredView(source, R.id.button_back, "method 'onBack'");
    viewButtonBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        CountryFragment fragment = target;
        if (fragment.buttonPressListener == null) {
          fragment.buttonPressListener = (ButtonPressListener) fragment.getActivity();
        }
        ButtonPressListener listener = fragment.buttonPressListener;
        ((OnBoardActivity) fragment.getActivity()).prepareForPageChange();
        listener.onBackButtonPressed(1);
      }
    });
  }

  @Override
  public void unbind() {
    CountryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerCountry = null;
    target.btnNext = null;

    // Detaching stops later clicks from reaching a fragment whose bound fields are now null.
    viewButtonNext.setOnClickListener(null);
    viewButtonNext = null;
    viewButtonBack.setOnClickListener(null);
    viewButtonBack = null;
  }
}
