/*
 * Connects an FSDMainAcitivity to its inflated layout. The constructor finds each required view by
 * id, casts it to its field's type and assigns it to the activity. It then attaches debounced
 * click listeners for the close icon, the four service rows, the help row and the location row.
 * Each clickable view is also kept in this object so that unbind can detach its listener. unbind
 * clears the activity's view fields and every listener, then defers to the base binding, and it
 * may run only once.
 */
package com.tormetra.priravo.ui.activity.fsd;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity_ViewBinding;
import com.tormetra.priravo.ui.custom.MultiSelectionSpinner;

public class FSDMainAcitivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the activity from construction until unbind. Null means the bindings were already
   * cleared.
   */
  public FSDMainAcitivity target;

  public View imgCloseView;

  public View lytLoanView;

  public View lytAccountView;

  public View lytInsuranceView;

  public View lytRemittanceView;

  public View lytHelpView;

  public View llytLocationView;

  public FSDMainAcitivity_ViewBinding(final FSDMainAcitivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from the layout or the view is not
    // of the expected type, so a mismatched layout fails at binding time.
    target.mSwipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipe_container, "field 'mSwipeRefreshLayout'"), R.id.swipe_container, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyView = Utils.castView(Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'"), R.id.empty_view, "field 'mEmptyView'", NestedScrollView.class);
    target.mEmptyMessage = Utils.castView(Utils.findRequiredView(source, R.id.empty_message, "field 'mEmptyMessage'"), R.id.empty_message, "field 'mEmptyMessage'", TextView.class);
    target.spinnerServiceType = Utils.castView(Utils.findRequiredView(source, R.id.spinnerServiceType, "field 'spinnerServiceType'"), R.id.spinnerServiceType, "field 'spinnerServiceType'", MultiSelectionSpinner.class);
    target.mAppBar = Utils.castView(Utils.findRequiredView(source, R.id.app_bar, "field 'mAppBar'"), R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    target.mTxtLocation = Utils.castView(Utils.findRequiredView(source, R.id.txtLocation, "field 'mTxtLocation'"), R.id.txtLocation, "field 'mTxtLocation'", TextView.class);
    // The close icon is cast into mImgClose and also kept in imgCloseView, because it needs both a
    // field and a listener that unbind must later remove.
    View view = Utils.findRequiredView(source, R.id.imgClose, "field 'mImgClose' and method 'onLocationClosedClicked'");
    target.mImgClose = Utils.castView(view, R.id.imgClose, "field 'mImgClose'", ImageView.class);
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLocationClosedClicked(v);
      }
    });
    // The loan, account, insurance and remittance rows all call the same onServiceClick handler
    // with the clicked view, so the handler is told which row was tapped. Adding another service
    // row needs its own lookup, view field and unbind lines in this same pattern.
    view = Utils.findRequiredView(source, R.id.lytLoan, "method 'onServiceClick'");
    lytLoanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onServiceClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lytAccount, "method 'onServiceClick'");
    lytAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onServiceClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lytInsurance, "method 'onServiceClick'");
    lytInsuranceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onServiceClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lytRemittance, "method 'onServiceClick'");
    lytRemittanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onServiceClick(v);
      }
    });
    // Unlike the service rows, the help row's handler takes no view argument.
    view = Utils.findRequiredView(source, R.id.lytHelp, "method 'onLytHelpClicked'");
    lytHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLytHelpClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.llytLocation, "method 'onLocationClicked'");
    llytLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLocationClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FSDMainAcitivity target = this.target;
    // Calling unbind a second time throws rather than running again on a released binding.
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

    // The anonymous listeners hold the constructor's target parameter, so nulling this.target does
    // not release the activity from them. Setting each listener to null removes that reference
    // from the views.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    lytLoanView.setOnClickListener(null);
    lytLoanView = null;
    lytAccountView.setOnClickListener(null);
    lytAccountView = null;
    lytInsuranceView.setOnClickListener(null);
    lytInsuranceView = null;
    lytRemittanceView.setOnClickListener(null);
    lytRemittanceView = null;
    lytHelpView.setOnClickListener(null);
    lytHelpView = null;
    llytLocationView.setOnClickListener(null);
    llytLocationView = null;

    super.unbind();
  }
}
