/*
 * Connects the fragment's list, empty-message and refresh views to its fields by id through
 * ButterKnife, then clears them again on unbind. The constructor throws if a view is missing or is
 * of another type. Unbind can run only once, because a second call finds target null and throws.
 */
package com.tormetra.priravo.ui.fragment.jobs;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;

public class VacanciesFragment_ViewBinding implements Unbinder {
  public VacanciesFragment target;

  public VacanciesFragment_ViewBinding(VacanciesFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyMsg = Utils.castView(Utils.findRequiredView(source, R.id.txtEmptyMsg, "field 'emptyMsg'"), R.id.txtEmptyMsg, "field 'emptyMsg'", TextView.class);
    target.swipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'"), R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    VacanciesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes any later unbind call throw.
    this.target = null;

    target.recyclerView = null;
    target.emptyMsg = null;
    target.swipeRefreshLayout = null;
  }
}
