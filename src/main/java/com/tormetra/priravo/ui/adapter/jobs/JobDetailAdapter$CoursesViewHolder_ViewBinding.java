/*
 * Ties a CoursesViewHolder's recyclerView field to the RecyclerView with id recyclerView in its
 * row, and releases that reference on unbind.
 */
package com.tormetra.priravo.ui.adapter.jobs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;

public class JobDetailAdapter$CoursesViewHolder_ViewBinding implements Unbinder {
  public JobDetailAdapter.CoursesViewHolder target;

  public JobDetailAdapter$CoursesViewHolder_ViewBinding(JobDetailAdapter.CoursesViewHolder target, View source) {
    this.target = target;

    // This lookup throws if the id is absent from the row or the view there is not a RecyclerView.
    // The quoted field text names the failing binding in that error.
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    JobDetailAdapter.CoursesViewHolder target = this.target;
    // The holder reference is the guard: once unbind has cleared it, any repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
