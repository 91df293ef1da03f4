/*
 * Ties a JobVaccanciesViewHolder's recyclerView field to the RecyclerView with id recyclerView in
 * its row. This is the same id the courses holder uses, in a different row. unbind releases the
 * reference.
 */
package com.tormetra.priravo.ui.adapter.jobs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;

public class JobDetailAdapter$JobVaccanciesViewHolder_ViewBinding implements Unbinder {
  public JobDetailAdapter.JobVaccanciesViewHolder target;

  public JobDetailAdapter$JobVaccanciesViewHolder_ViewBinding(JobDetailAdapter.JobVaccanciesViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row lacks a recyclerView id or the view there is not a RecyclerView.
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    JobDetailAdapter.JobVaccanciesViewHolder target = this.target;
    // Repeat unbind throws, as target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
