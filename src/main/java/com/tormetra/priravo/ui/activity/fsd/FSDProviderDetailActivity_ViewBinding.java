/*
 * Links FSDProviderDetailActivity's @BindView fields to views in its inflated layout and routes
 * the calculator button's clicks to onBtnCalculatorClicked. The constructor lets
 * BaseActivity_ViewBinding bind the base fields first, then looks up each id. findRequiredView
 * fails when an id is absent and castView fails on a wrong view type, so a mismatched layout shows
 * up as soon as the activity is bound. unbind nulls every field and detaches the click listener,
 * after which the activity's null checks in showLoading, hideLoading and showMessage skip their
 * work.
 */
package com.tormetra.priravo.ui.activity.fsd;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity_ViewBinding;
import com.tormetra.priravo.podcastNew.views.DelegatedSwipeRefreshLayout;

public class FSDProviderDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FSDProviderDetailActivity target;

  /**
   * Kept apart from the target's field so unbind can still remove the listener after that field is
   * nulled.
   */
  private View fabCalculatorView;

  public FSDProviderDetailActivity_ViewBinding(final FSDProviderDetailActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mSwipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipe_container, "field 'mSwipeRefreshLayout'"), R.id.swipe_container, "field 'mSwipeRefreshLayout'", DelegatedSwipeRefreshLayout.class);
    target.mAppBarLayout = Utils.castView(Utils.findRequiredView(source, R.id.app_bar, "field 'mAppBarLayout'"), R.id.app_bar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mViewPager = Utils.castView(Utils.findRequiredView(source, R.id.viewpager, "field 'mViewPager'"), R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.mTabs = Utils.castView(Utils.findRequiredView(source, R.id.tabs, "field 'mTabs'"), R.id.tabs, "field 'mTabs'", TabLayout.class);
    target.mYoutubeContainer = Utils.castView(Utils.findRequiredView(source, R.id.youtube_container, "field 'mYoutubeContainer'"), R.id.youtube_container, "field 'mYoutubeContainer'", FrameLayout.class);
    target.mImgCover = Utils.castView(Utils.findRequiredView(source, R.id.imgCover, "field 'mImgCover'"), R.id.imgCover, "field 'mImgCover'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.fabCalculator, "field 'fabCalculator' and method 'onBtnCalculatorClicked'");
    target.fabCalculator = Utils.castView(view, R.id.fabCalculator, "field 'fabCalculator'", FloatingActionButton.class);
    fabCalculatorView = view;
    // The debouncing listener drops extra taps that arrive before the first one's frame finishes,
    // so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnCalculatorClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FSDProviderDetailActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mAppBarLayout = null;
    target.mViewPager = null;
    target.mTabs = null;
    target.mYoutubeContainer = null;
    target.mImgCover = null;
    target.fabCalculator = null;

    fabCalculatorView.setOnClickListener(null);
    fabCalculatorView = null;

    // The base class releases its own bindings only after this class's fields are cleared.
    super.unbind();
  }
}
