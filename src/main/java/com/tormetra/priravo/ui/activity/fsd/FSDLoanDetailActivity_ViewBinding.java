/*
 * Connects an FSDLoanDetailActivity to its inflated layout. The constructor looks up each required
 * view by id in the source view, casts it to the field's type and stores it on the activity. It
 * also attaches debounced click listeners that call the activity's handlers. Views that carry a
 * listener are kept in this object's fields so that unbind can detach them later. unbind reverses
 * the constructor and may run only once per binding.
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

public class FSDLoanDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and cleared in unbind. A null value marks the binding as already
   * released.
   */
  public FSDLoanDetailActivity target;

  public View imgCloseView;

  public View llytLocationView;

  public View fabCalculatorView;

  public FSDLoanDetailActivity_ViewBinding(final FSDLoanDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredView throws an exception naming the field if the id is missing from the layout,
    // and castView throws if the view is of the wrong type. A layout change therefore fails here,
    // at binding time, rather than as a null later on.
    target.mSwipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipe_container, "field 'mSwipeRefreshLayout'"), R.id.swipe_container, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyView = Utils.castView(Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'"), R.id.empty_view, "field 'mEmptyView'", NestedScrollView.class);
    target.mEmptyMessage = Utils.castView(Utils.findRequiredView(source, R.id.empty_message, "field 'mEmptyMessage'"), R.id.empty_message, "field 'mEmptyMessage'", TextView.class);
    target.spinnerServiceType = Utils.castView(Utils.findRequiredView(source, R.id.spinnerServiceType, "field 'spinnerServiceType'"), R.id.spinnerServiceType, "field 'spinnerServiceType'", MultiSelectionSpinner.class);
    target.mAppBar = Utils.castView(Utils.findRequiredView(source, R.id.app_bar, "field 'mAppBar'"), R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    target.mTxtLocation = Utils.castView(Utils.findRequiredView(source, R.id.txtLocation, "field 'mTxtLocation'"), R.id.txtLocation, "field 'mTxtLocation'", TextView.class);
    // The close icon is both a field and a click target, so the one looked-up view is cast into
    // the field and also kept in imgCloseView for unbind.
    View view = Utils.findRequiredView(source, R.id.imgClose, "field 'mImgClose' and method 'onLocationClosedClicked'");
    target.mImgClose = Utils.castView(view, R.id.imgClose, "field 'mImgClose'", ImageView.class);
    imgCloseView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap does not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLocationClosedClicked(v);
      }
    });
    target.mYoutubeContainer = Utils.castView(Utils.findRequiredView(source, R.id.youtube_container, "field 'mYoutubeContainer'"), R.id.youtube_container, "field 'mYoutubeContainer'", FrameLayout.class);
    target.mImgCover = Utils.castView(Utils.findRequiredView(source, R.id.imgCover, "field 'mImgCover'"), R.id.imgCover, "field 'mImgCover'", SimpleDraweeView.class);
    // The location row and the calculator button have no activity field. Only a listener is wired
    // to each, and the view is kept here solely so that unbind can clear it.
    view = Utils.findRequiredView(source, R.id.llytLocation, "method 'onLocationClicked'");
    llytLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLocationClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabCalculator, "method 'onBtnCalculatorClicked'");
    fabCalculatorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnCalculatorClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FSDLoanDetailActivity target = this.target;
    // A second call to unbind throws instead of quietly doing nothing.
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

    // The listeners capture the constructor's target parameter, not this field, so clearing
    // this.target alone would leave the activity reachable from these views. Removing the
    // listeners drops that reference.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    llytLocationView.setOnClickListener(null);
    llytLocationView = null;
    fabCalculatorView.setOnClickListener(null);
    fabCalculatorView = null;

    super.unbind();
  }
}
