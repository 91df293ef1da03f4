/*
 * Binds FSDInsuranceDetailActivity's views with Butterknife's Utils helpers, after the base
 * binding. The constructor looks up each required view in the source view, casts it to the field's
 * type and assigns it to the activity. It also wires the location text and the close icon to
 * onLocationClicked and onLocationClosedClicked through debouncing listeners, and it keeps those
 * two views. unbind clears the target, nulls every bound field, detaches both listeners and then
 * calls the base unbind.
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

/**
 * Binds the insurance screen's views and its two location click handlers, after the base views.
 */
public class FSDInsuranceDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind. Null afterwards marks the binding as cleared.
   */
  public FSDInsuranceDetailActivity insuranceTarget;

  /**
   * Kept only so that unbind can remove the click listener.
   */
  public View imgCloseView;

  public View txtLocationView;

  public FSDInsuranceDetailActivity_ViewBinding(final FSDInsuranceDetailActivity target, View source) {
    // The base views are bound first, through the base binding.
    super(target, source);

    this.insuranceTarget = target;

    View view;
    // findRequiredView throws when the id is missing, with the quoted description in the message,
    // and castView throws when the view has another type.
    target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyView = Utils.castView(Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'"), R.id.empty_view, "field 'mEmptyView'", NestedScrollView.class);
    target.mEmptyMessage = Utils.castView(Utils.findRequiredView(source, R.id.empty_message, "field 'mEmptyMessage'"), R.id.empty_message, "field 'mEmptyMessage'", TextView.class);
    target.mSwipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipe_container, "field 'mSwipeRefreshLayout'"), R.id.swipe_container, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.txtLocation, "field 'mTxtLocation' and method 'onLocationClicked'");
    target.mTxtLocation = Utils.castView(view, R.id.txtLocation, "field 'mTxtLocation'", TextView.class);
    txtLocationView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches
    // onLocationClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLocationClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgClose, "field 'mImgClose' and method 'onLocationClosedClicked'");
    target.mImgClose = Utils.castView(view, R.id.imgClose, "field 'mImgClose'", ImageView.class);
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLocationClosedClicked(v);
      }
    });
    target.mImgCover = Utils.castView(Utils.findRequiredView(source, R.id.imgCover, "field 'mImgCover'"), R.id.imgCover, "field 'mImgCover'", SimpleDraweeView.class);
    target.mAppBar = Utils.castView(Utils.findRequiredView(source, R.id.app_bar, "field 'mAppBar'"), R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    target.spinnerServiceType = Utils.castView(Utils.findRequiredView(source, R.id.spinnerServiceType, "field 'spinnerServiceType'"), R.id.spinnerServiceType, "field 'spinnerServiceType'", MultiSelectionSpinner.class);
    target.mYoutubeContainer = Utils.castView(Utils.findRequiredView(source, R.id.youtube_container, "field 'mYoutubeContainer'"), R.id.youtube_container, "field 'mYoutubeContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    FSDInsuranceDetailActivity target = this.insuranceTarget;
    // A second unbind throws, because the first one cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.insuranceTarget = null;

    target.mRecyclerView = null;
    target.mEmptyView = null;
    target.mEmptyMessage = null;
    target.mSwipeRefreshLayout = null;
    target.mTxtLocation = null;
    target.mImgClose = null;
    target.mImgCover = null;
    target.mAppBar = null;
    target.spinnerServiceType = null;
    target.mYoutubeContainer = null;

    // The listeners are removed so that the views no longer call into the activity after unbind.
    txtLocationView.setOnClickListener(null);
    txtLocationView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;

    // The base fields are released last, the reverse of the binding order.
    super.unbind();
  }
}
