/*
 * Connects SuccessStoriesFragment's list, empty-message and refresh views to the inflated layout,
 * and nulls them on unbind.
 */
package com.tormetra.priravo.ui.fragment.jobs;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;

public class SuccessStoriesFragment_ViewBinding implements Unbinder {
  public SuccessStoriesFragment target;

  public SuccessStoriesFragment_ViewBinding(SuccessStoriesFragment target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing or the view has another
    // class, so a layout lacking any of these three views fails at bind time.
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyMsg = Utils.castView(Utils.findRequiredView(source, R.id.txtEmptyMsg, "field 'emptyMsg'"), R.id.txtEmptyMsg, "field 'emptyMsg'", TextView.class);
    target.swipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'"), R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SuccessStoriesFragment target = this.target;
    // Target is cleared before the fields, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyMsg = null;
    target.swipeRefreshLayout = null;
  }
}
