/*
 * Binds OTPHomeMainFragment's four view fields by id from a root view, and clears them on unbind.
 * After unbind these fields are null, which is why the fragment checks swipeRefreshLayout before
 * each use.
 */
package com.tormetra.priravo.ui.fragment.otp;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;

public class OTPHomeMainFragment_ViewBinding implements Unbinder {
  public OTPHomeMainFragment target;

  @UiThread
  public OTPHomeMainFragment_ViewBinding(OTPHomeMainFragment target, View source) {
    this.target = target;

    // findRequiredView throws when the id is missing from the layout, and castView throws on a
    // type mismatch, so a wrong layout fails here.
    target.swipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'"), R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.main_recycler_view, "field 'recyclerView'"), R.id.main_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.mEmptyView = Utils.castView(Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'"), R.id.empty_view, "field 'mEmptyView'", RelativeLayout.class);
    target.mEmptyMessage = Utils.castView(Utils.findRequiredView(source, R.id.empty_message, "field 'mEmptyMessage'"), R.id.empty_message, "field 'mEmptyMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OTPHomeMainFragment target = this.target;
    // A second unbind throws because the first cleared target, so each binding is released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All four fields are nulled, so any code that runs afterwards must check them before use.
    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.mEmptyView = null;
    target.mEmptyMessage = null;
  }
}
