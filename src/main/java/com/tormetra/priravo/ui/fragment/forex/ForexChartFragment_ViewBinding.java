/*
 * Binds a forex chart fragment's layout views to its fields by resource id and wires its controls.
 * The constructor looks up and casts each view, stores the four views that get listeners, and
 * attaches those listeners. These are a notification checkbox that writes a preference, a detail
 * row that opens the provider detail screen, a convert button that shows a converter fragment, and
 * a refresh icon. `unbind` must follow the constructor exactly once: it nulls the target's view
 * fields, detaches every listener and throws if called again.
 */
package com.tormetra.priravo.ui.fragment.forex;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;
import com.tormetra.priravo.ui.activity.ForexActivity;

public class ForexChartFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the bound views, set to null by `unbind` so that a second call can be
   * detected.
   */
  public ForexChartFragment target;

  /**
   * Views that have listeners attached are kept here so that `unbind` can detach those listeners
   * after the target's fields are cleared.
   */
  public View chkDailyNotificationView;

  public View lytViewDetailView;

  public View btnConvertView;

  public View ivRefreshView;

  /**
   * `findRequiredView` throws when an id is absent from `source`, so a layout missing any of these
   * views fails here rather than later with a null field.
   */
  public ForexChartFragment_ViewBinding(final ForexChartFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipe_container, "field 'mSwipeRefreshLayout'"), R.id.swipe_container, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mLblToday = Utils.castView(Utils.findRequiredView(source, R.id.lblToday, "field 'mLblToday'"), R.id.lblToday, "field 'mLblToday'", TextView.class);
    target.mEmptyView = Utils.castView(Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'"), R.id.empty_view, "field 'mEmptyView'", RelativeLayout.class);
    // The local `view` is reused for each view that gets a listener; each value is copied into its
    // field before the local is reassigned.
    View view = Utils.findRequiredView(source, R.id.chkDailyNotification, "field 'mChkDailyNotification' and method 'onChkDailyNotificationChanged'");
    target.mChkDailyNotification = Utils.castView(view, R.id.chkDailyNotification, "field 'mChkDailyNotification'", CheckBox.class);
    chkDailyNotificationView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Stores the new checked state under the `forex-daily-notification` key using the
        // synchronous `commit`, so each toggle writes to disk on the UI thread.
        target.preferences.sharedPreferences.edit().putBoolean("forex-daily-notification", isChecked).commit();
      }
    });
    target.mToolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.flSpinnerForexProvider = Utils.castView(Utils.findRequiredView(source, R.id.flSpinnerForexProvider, "field 'flSpinnerForexProvider'"), R.id.flSpinnerForexProvider, "field 'flSpinnerForexProvider'", FrameLayout.class);
    target.spinnerForexProvider = Utils.castView(Utils.findRequiredView(source, R.id.spinnerForexProvider, "field 'spinnerForexProvider'"), R.id.spinnerForexProvider, "field 'spinnerForexProvider'", Spinner.class);
    target.spinnerCurrencyFrom = Utils.castView(Utils.findRequiredView(source, R.id.spinnerCurrencyFrom, "field 'spinnerCurrencyFrom'"), R.id.spinnerCurrencyFrom, "field 'spinnerCurrencyFrom'", Spinner.class);
    target.spinnerCurrencyTo = Utils.castView(Utils.findRequiredView(source, R.id.spinnerCurrencyTo, "field 'spinnerCurrencyTo'"), R.id.spinnerCurrencyTo, "field 'spinnerCurrencyTo'", Spinner.class);
    target.txtExchangeRateFrom = Utils.castView(Utils.findRequiredView(source, R.id.txtExchangeRateFrom, "field 'txtExchangeRateFrom'"), R.id.txtExchangeRateFrom, "field 'txtExchangeRateFrom'", EditText.class);
    target.txtExchangeRateTo = Utils.castView(Utils.findRequiredView(source, R.id.txtExchangeRateTo, "field 'txtExchangeRateTo'"), R.id.txtExchangeRateTo, "field 'txtExchangeRateTo'", TextView.class);
    // Kept as a plain `View` with no cast, since the field's declared type needs nothing more
    // specific.
    target.lytForexProviderHeader = Utils.findRequiredView(source, R.id.lytForexProviderHeader, "field 'lytForexProviderHeader'");
    target.txtLastUpdated = Utils.castView(Utils.findRequiredView(source, R.id.txtLastUpdated, "field 'txtLastUpdated'"), R.id.txtLastUpdated, "field 'txtLastUpdated'", TextView.class);
    target.viewSwitcherLoading = Utils.castView(Utils.findRequiredView(source, R.id.viewSwitcherLoading, "field 'viewSwitcherLoading'"), R.id.viewSwitcherLoading, "field 'viewSwitcherLoading'", ViewSwitcher.class);
    view = Utils.findRequiredView(source, R.id.lytViewDetail, "method 'onLytViewDetailClicked'");
    lytViewDetailView = view;
    // The debouncing listener drops a click that follows another too quickly, so a double tap runs
    // `doClick` once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // Casts the host activity to `ForexActivity`, so hosting this fragment in any other activity
      // throws `ClassCastException` on tap.
      @Override
      public void doClick(View v) {
        ((ForexActivity) target.getActivity()).showProviderDetailFragment(true);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnConvert, "method 'onBtnConvertClicked'");
    btnConvertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        ForexChartFragment fragment = target;
        // Reuse an existing converter fragment if one is already registered
        fragment.childFragment = fragment.getActivity().getSupportFragmentManager().findFragmentByTag("ForexConverterFragment");
        // No fragment has the tag, so a new instance is created. For example, on the first tap
        // `findFragmentByTag` returns null and `newInstance()` is used.
        if (fragment.childFragment == null) {
          fragment.childFragment = ForexConverterFragment.newInstance();
        } else if (fragment.childFragment.isAdded()) {
          return;
        }
        // The add and the back-stack entry share one transaction, so pressing back reverses the
        // add and removes the converter.
        FragmentTransaction transaction = fragment.getActivity().getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, fragment.childFragment, "ForexConverterFragment");
        transaction.addToBackStack("ForexConverterFragment");
        transaction.commit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRefresh, "method 'onBtnRefreshClicked'");
    ivRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Refresh is delegated to the fragment's own handler, unlike the other clicks, whose logic
        // is inlined here.
        target.onBtnRefreshClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is nulled, so the remaining lines still
    // reach the fragment.
    ForexChartFragment target = this.target;
    // Calling `unbind` a second time lands here, because the first call set `target` to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mLblToday = null;
    target.mEmptyView = null;
    target.mChkDailyNotification = null;
    target.mToolbar = null;
    target.flSpinnerForexProvider = null;
    target.spinnerForexProvider = null;
    target.spinnerCurrencyFrom = null;
    target.spinnerCurrencyTo = null;
    target.txtExchangeRateFrom = null;
    target.txtExchangeRateTo = null;
    target.lytForexProviderHeader = null;
    target.txtLastUpdated = null;
    target.viewSwitcherLoading = null;

    ((CompoundButton) chkDailyNotificationView).setOnCheckedChangeListener(null);
    chkDailyNotificationView = null;
    // Each listener is removed before its view reference is dropped, so the views no longer hold
    // callbacks that capture the fragment.
    lytViewDetailView.setOnClickListener(null);
    lytViewDetailView = null;
    btnConvertView.setOnClickListener(null);
    btnConvertView = null;
    ivRefreshView.setOnClickListener(null);
    ivRefreshView = null;
  }
}
