/*
 * Binds MyRedeemedRewardsFragment's four view fields to views looked up by id in the given root
 * view, and sets them back to null on unbind. Every lookup happens in the constructor, so the root
 * must already hold all four ids. A binding can be unbound only once.
 */
package com.tormetra.priravo.ui.fragment.otp;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ViewSwitcher;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;

public class MyRedeemedRewardsFragment_ViewBinding implements Unbinder {
  public MyRedeemedRewardsFragment target;

  public MyRedeemedRewardsFragment_ViewBinding(MyRedeemedRewardsFragment target, View source) {
    this.target = target;

    // A missing id makes findRequiredView throw, and a view of the wrong type makes castView
    // throw. The quoted field name tells which binding failed.
    target.viewSwithcer = Utils.castView(Utils.findRequiredView(source, R.id.viewSwitcher, "field 'viewSwithcer'"), R.id.viewSwitcher, "field 'viewSwithcer'", ViewSwitcher.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.emptyView = Utils.castView(Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyRedeemedRewardsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any second unbind call fail with IllegalStateException.
    this.target = null;

    // Once these are null, fragment code that uses the view fields has to check for null first.
    target.viewSwithcer = null;
    target.recyclerView = null;
    target.progressBar = null;
    target.emptyView = null;
  }
}
