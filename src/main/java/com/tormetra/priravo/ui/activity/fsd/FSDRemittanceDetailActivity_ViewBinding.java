/*
 * Connects the remittance detail layout to its activity after the base binding has handled the
 * shared views. The constructor looks up each view by id in the source view, checks its type and
 * stores it in an activity field. For three clickable views it also attaches a click handler that
 * calls the matching activity method. Those three views are kept in this object so that unbind can
 * later detach their listeners. unbind may run only once: it drops the activity reference, nulls
 * every field it set, removes the listeners and finally lets the base class clear its own
 * bindings.
 */
package com.tormetra.priravo.ui.activity.fsd;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity_ViewBinding;
import com.tormetra.priravo.ui.custom.MultiSelectionSpinner;

public class FSDRemittanceDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; a null here is how a second unbind is detected.
   */
  public FSDRemittanceDetailActivity activity;

  /**
   * Kept only so unbind can remove the click listener; the activity's own field is nulled
   * separately.
   */
  public View imgCloseView;

  public View llytLocationView;

  /**
   * The calculator button has no activity field, so this reference is the only handle for
   * detaching its listener.
   */
  public View fabCalculatorView;

  public FSDRemittanceDetailActivity_ViewBinding(FSDRemittanceDetailActivity activity, View source) {
    super(activity, source);

    this.activity = activity;

    // Reused for each view that needs both a field and a click listener, or a listener alone.
    View view;
    // findRequiredView throws if the id is not in the layout, and castView throws if the view is
    // not of the given class; the quoted text names the field in that error.
    activity.mSwipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipe_container, "field 'mSwipeRefreshLayout'"), R.id.swipe_container, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    activity.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    activity.mEmptyView = Utils.castView(Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'"), R.id.empty_view, "field 'mEmptyView'", NestedScrollView.class);
    activity.mEmptyMessage = Utils.castView(Utils.findRequiredView(source, R.id.empty_message, "field 'mEmptyMessage'"), R.id.empty_message, "field 'mEmptyMessage'", TextView.class);
    activity.spinnerServiceType = Utils.castView(Utils.findRequiredView(source, R.id.spinnerServiceType, "field 'spinnerServiceType'"), R.id.spinnerServiceType, "field 'spinnerServiceType'", MultiSelectionSpinner.class);
    activity.mAppBar = Utils.castView(Utils.findRequiredView(source, R.id.app_bar, "field 'mAppBar'"), R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    activity.mTxtLocation = Utils.castView(Utils.findRequiredView(source, R.id.txtLocation, "field 'mTxtLocation'"), R.id.txtLocation, "field 'mTxtLocation'", TextView.class);
    // The description names both the field and the handler method, so a missing view points at
    // both in the error.
    view = Utils.findRequiredView(source, R.id.imgClose, "field 'mImgClose' and method 'onLocationClosedClicked'");
    activity.mImgClose = Utils.castView(view, R.id.imgClose, "field 'mImgClose'", ImageView.class);
    imgCloseView = view;
    // ButterKnife's debouncing listener ignores a click that follows another before its reset is
    // posted, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onLocationClosedClicked(v);
      }
    });
    activity.mYoutubeContainer = Utils.castView(Utils.findRequiredView(source, R.id.youtube_container, "field 'mYoutubeContainer'"), R.id.youtube_container, "field 'mYoutubeContainer'", FrameLayout.class);
    activity.mImgCover = Utils.castView(Utils.findRequiredView(source, R.id.imgCover, "field 'mImgCover'"), R.id.imgCover, "field 'mImgCover'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.llytLocation, "field 'llytLocation' and method 'onLocationClicked'");
    activity.llytLocation = Utils.castView(view, R.id.llytLocation, "field 'llytLocation'", LinearLayout.class);
    llytLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onLocationClicked(v);
      }
    });
    // Bound for its click only; the handler takes no view argument, unlike the two above.
    view = Utils.findRequiredView(source, R.id.fabCalculator, "method 'onBtnCalculatorClicked'");
    fabCalculatorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onBtnCalculatorClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FSDRemittanceDetailActivity activity = this.activity;
    // A second unbind fails here instead of nulling fields on an activity that may already be
    // bound again.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any path that reaches unbind again sees the
    // bindings as gone.
    this.activity = null;

    activity.mSwipeRefreshLayout = null;
    activity.mRecyclerView = null;
    activity.mEmptyView = null;
    activity.mEmptyMessage = null;
    activity.spinnerServiceType = null;
    activity.mAppBar = null;
    activity.mTxtLocation = null;
    activity.mImgClose = null;
    activity.mYoutubeContainer = null;
    activity.mImgCover = null;
    activity.llytLocation = null;

    // Removing the listeners stops these views holding the anonymous handlers, each of which
    // references the activity.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    llytLocationView.setOnClickListener(null);
    llytLocationView = null;
    fabCalculatorView.setOnClickListener(null);
    fabCalculatorView = null;

    // Base bindings are cleared last, after this subclass's own fields.
    super.unbind();
  }
}
