/*
 * Connects the check-answer screen's layout views to their QuizItemFragment fields and routes taps
 * on the check-answer button to the fragment's handler. The constructor looks up six views in the
 * inflated source view by id and stores them on the target, failing at once if any is absent or of
 * the wrong type. unbind reverses this exactly once. It nulls the fragment fields and detaches the
 * button listener so the view no longer points back at the fragment.
 */
package com.tormetra.priravo.ui.fragment.otp;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;
import com.tormetra.priravo.podcastNew.views.DelegatedSwipeRefreshLayout;

public class QuizItemFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind runs; a null value is what marks the bindings as already
   * cleared.
   */
  public QuizItemFragment target;

  /**
   * The button view is kept separately so unbind can remove its click listener after the
   * fragment's own field has been nulled.
   */
  public View btnCheckAnswerView;

  public QuizItemFragment_ViewBinding(final QuizItemFragment target, View source) {
    this.target = target;

    View view;
    target.viewSwitcher = Utils.castView(Utils.findRequiredView(source, R.id.quiz_item_viewSwitcher, "field 'viewSwitcher'"), R.id.quiz_item_viewSwitcher, "field 'viewSwitcher'", ViewSwitcher.class);
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.quiz_item_progress, "field 'progressBar'"), R.id.quiz_item_progress, "field 'progressBar'", ProgressBar.class);
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.quiz_item_title, "field 'title'"), R.id.quiz_item_title, "field 'title'", AppCompatTextView.class);
    target.quizItemFrame = Utils.castView(Utils.findRequiredView(source, R.id.quiz_item_frame, "field 'quizItemFrame'"), R.id.quiz_item_frame, "field 'quizItemFrame'", FrameLayout.class);
    // One lookup serves both the field and the click handler, so the description names both; a
    // missing button yields an error mentioning each.
    view = Utils.findRequiredView(source, R.id.btnCheckAnswer, "field 'btnCheckAnswer' and method 'onBtnCheckAnswerClicked'");
    target.btnCheckAnswer = Utils.castView(view, R.id.btnCheckAnswer, "field 'btnCheckAnswer'", Button.class);
    btnCheckAnswerView = view;
    // The debouncing listener drops taps that arrive in quick succession, so a double tap does not
    // run onBtnCheckAnswerClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnCheckAnswerClicked();
      }
    });
    target.swipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'"), R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", DelegatedSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    QuizItemFragment target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewSwitcher = null;
    target.progressBar = null;
    target.title = null;
    target.quizItemFrame = null;
    target.btnCheckAnswer = null;
    target.swipeRefreshLayout = null;

    // Removing the listener drops the anonymous class that captured target, so the button no
    // longer keeps the fragment alive.
    btnCheckAnswerView.setOnClickListener(null);
    btnCheckAnswerView = null;
  }
}
