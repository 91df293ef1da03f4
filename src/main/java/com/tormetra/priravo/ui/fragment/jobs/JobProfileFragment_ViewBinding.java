/*
 * Connects JobProfileFragment's two view fields to views in the inflated layout, and clears them
 * again on unbind.
 */
package com.tormetra.priravo.ui.fragment.jobs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;

public class JobProfileFragment_ViewBinding implements Unbinder {
  public JobProfileFragment target;

  public JobProfileFragment_ViewBinding(JobProfileFragment target, View source) {
    this.target = target;

    // findRequiredView fails with the quoted field description if the id is absent, and castView
    // fails if the view is not the expected class.
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'"), R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    JobProfileFragment target = this.target;
    // Target is nulled on the first call, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
