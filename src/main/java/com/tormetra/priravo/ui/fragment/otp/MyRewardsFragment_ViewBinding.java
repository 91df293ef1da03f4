/*
 * Binds MyRewardsFragment's four view fields to views found by id in a root view, and clears them
 * again on unbind. The constructor runs the lookups, and unbind nulls the fields. After unbind,
 * the fragment's null checks on viewSwithcer keep late LiveData callbacks from touching removed
 * views.
 */
package com.tormetra.priravo.ui.fragment.otp;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;

public class MyRewardsFragment_ViewBinding implements Unbinder {
  public MyRewardsFragment target;

  @UiThread
  public MyRewardsFragment_ViewBinding(MyRewardsFragment target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent from the layout, and castView throws if the view
    // has another type, so a layout mismatch fails at bind time rather than at first use.
    target.viewSwithcer = Utils.castView(Utils.findRequiredView(source, R.id.viewSwitcher, "field 'viewSwithcer'"), R.id.viewSwitcher, "field 'viewSwithcer'", ViewSwitcher.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.emptyView = Utils.castView(Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRewardsFragment target = this.target;
    // A second unbind throws because target was cleared by the first, so each binding can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to the view tree; code that runs later
    // has to check them for null.
    target.viewSwithcer = null;
    target.recyclerView = null;
    target.progressBar = null;
    target.emptyView = null;
  }
}
