/*
 * Connects an FSD account detail activity to its inflated layout and later releases it. The
 * constructor lets the base binding run first, then finds each required view by id in the source
 * view, casts it and stores it on the activity. It also attaches debounced click listeners that
 * forward taps on the close icon, location row and calculator button to the activity. unbind
 * clears those fields and listeners and then calls the base unbind, and it can succeed only once.
 */
package com.tormetra.priravo.ui.activity.fsd;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public class FSDAccountDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  public FSDAccountDetailActivity target;

  /**
   * These three fields keep the clicked views only so unbind can detach their listeners; the
   * location row and calculator button have no activity field of their own.
   */
  public View imgCloseView;

  public View locationView;

  public View calculatorView;

  public FSDAccountDetailActivity_ViewBinding(final FSDAccountDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws, naming the described field, when the id is absent, and castView
    // throws when the view is not of the expected class, so a layout mismatch surfaces at bind
    // time rather than as a later null.
    target.mSwipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipe_container, "field 'mSwipeRefreshLayout'"), R.id.swipe_container, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyView = Utils.castView(Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'"), R.id.empty_view, "field 'mEmptyView'", NestedScrollView.class);
    target.mEmptyMessage = Utils.castView(Utils.findRequiredView(source, R.id.empty_message, "field 'mEmptyMessage'"), R.id.empty_message, "field 'mEmptyMessage'", TextView.class);
    target.spinnerServiceType = Utils.castView(Utils.findRequiredView(source, R.id.spinnerServiceType, "field 'spinnerServiceType'"), R.id.spinnerServiceType, "field 'spinnerServiceType'", MultiSelectionSpinner.class);
    target.mAppBar = Utils.castView(Utils.findRequiredView(source, R.id.app_bar, "field 'mAppBar'"), R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    target.mTxtLocation = Utils.castView(Utils.findRequiredView(source, R.id.txtLocation, "field 'mTxtLocation'"), R.id.txtLocation, "field 'mTxtLocation'", TextView.class);
    // The description names both the field and the handler because this one view serves both; the
    // same reference is reused for the listener below.
    view = Utils.findRequiredView(source, R.id.imgClose, "field 'mImgClose' and method 'onLocationClosedClicked'");
    target.mImgClose = Utils.castView(view, R.id.imgClose, "field 'mImgClose'", ImageView.class);
    imgCloseView = view;
    // The debouncing listener drops a click that arrives right after another, so a quick double
    // tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLocationClosedClicked(p0);
      }
    });
    target.mYoutubeContainer = Utils.castView(Utils.findRequiredView(source, R.id.youtube_container, "field 'mYoutubeContainer'"), R.id.youtube_container, "field 'mYoutubeContainer'", FrameLayout.class);
    target.mImgCover = Utils.castView(Utils.findRequiredView(source, R.id.imgCover, "field 'mImgCover'"), R.id.imgCover, "field 'mImgCover'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.llytLocation, "method 'onLocationClicked'");
    locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLocationClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabCalculator, "method 'onBtnCalculatorClicked'");
    calculatorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other two handlers, the calculator handler receives no view argument.
        target.onBtnCalculatorClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FSDAccountDetailActivity target = this.target;
    // Copying target to a local and nulling the field first makes a second unbind throw instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mEmptyView = null;
    target.mEmptyMessage = null;
    target.spinnerServiceType = null;
    target.mAppBar = null;
    target.mTxtLocation = null;
    target.mImgClose = null;
    target.mYoutubeContainer = null;
    target.mImgCover = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // callbacks into the activity.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    locationView.setOnClickListener(null);
    locationView = null;
    calculatorView.setOnClickListener(null);
    calculatorView = null;

    // The base unbind runs last, after this subclass's own fields are cleared, which is the
    // reverse of construction order.
    super.unbind();
  }
}
