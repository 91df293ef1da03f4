/*
 * Connects QuestionNotificationDialogFragment's bound fields to the views of its inflated layout
 * and wires the close button to dismiss the dialog. The constructor looks up each id in the source
 * view and casts it, failing if a view is absent or of another type. The fragment keeps this
 * Unbinder from ButterKnife.bind and calls unbind in onDestroyView. That clears the four fields
 * and detaches the close listener.
 */
package com.tormetra.priravo.ui.fragment.questionAnswer;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;

public class QuestionNotificationDialogFragment_ViewBinding implements Unbinder {
  public QuestionNotificationDialogFragment target;

  /**
   * Kept so unbind can remove the click listener from the close button.
   */
  public View imgCloseView;

  public QuestionNotificationDialogFragment_ViewBinding(final QuestionNotificationDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup names its field in the message, which appears in the exception when the view is
    // missing.
    target.mSwipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipe_container, "field 'mSwipeRefreshLayout'"), R.id.swipe_container, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyView = Utils.castView(Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'"), R.id.empty_view, "field 'mEmptyView'", RelativeLayout.class);
    target.mEmptyMessage = Utils.castView(Utils.findRequiredView(source, R.id.empty_message, "field 'mEmptyMessage'"), R.id.empty_message, "field 'mEmptyMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgClose, "method 'onImgCloseClicked'");
    imgCloseView = view;
    // The debouncing listener drops taps that come too quickly after one another, so a double tap
    // does not call dismiss twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dismiss();
      }
    });
  }

  @Override
  public void unbind() {
    QuestionNotificationDialogFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mEmptyView = null;
    target.mEmptyMessage = null;

    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
