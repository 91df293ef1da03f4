/*
 * Wires the exam-failure screen's views into an ExamFailedActivity through ButterKnife helpers.
 * The constructor finds the fail-message text and the retry button in the source view, casts them
 * into the activity's fields and routes retry clicks to onRetryButtonClicked. unbind clears those
 * fields, detaches the click listener and then lets the base binding clean up.
 */
package com.tormetra.priravo.ui.activity.otp;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity_ViewBinding;

public class ExamFailedActivity_ViewBinding extends BaseActivity_ViewBinding {
  public ExamFailedActivity activity;

  /**
   * Kept so unbind can still detach the click listener after the activity's retryButton field has
   * been nulled.
   */
  public View retryButtonView;

  public ExamFailedActivity_ViewBinding(ExamFailedActivity target, View source) {
    super(target, source);

    this.activity = target;

    target.txtFailMessage = Utils.castView(Utils.findRequiredView(source, R.id.txt_fail_message, "field 'txtFailMessage'"), R.id.txt_fail_message, "field 'txtFailMessage'", TextView.class);
    View view;
    target.retryButton = Utils.castView(view = Utils.findRequiredView(source, R.id.btnRetry, "field 'retryButton' and method 'onRetryButtonClicked'"), R.id.btnRetry, "field 'retryButton'", Button.class);
    retryButtonView = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the first one
    // has been handled, so a double tap does not start two retries.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetryButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ExamFailedActivity target = activity;
    // A second unbind finds activity already null and throws, so unbind works at most once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.txtFailMessage = null;
    target.retryButton = null;

    retryButtonView.setOnClickListener(null);
    retryButtonView = null;

    super.unbind();
  }
}
