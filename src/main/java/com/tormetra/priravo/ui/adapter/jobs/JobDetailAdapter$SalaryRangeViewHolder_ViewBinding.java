/*
 * Binds a SalaryRangeViewHolder's country-name and range TextViews to the views with ids
 * tvCountryName and tvRange in its row. unbind nulls both fields and the holder reference.
 */
package com.tormetra.priravo.ui.adapter.jobs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;

public class JobDetailAdapter$SalaryRangeViewHolder_ViewBinding implements Unbinder {
  public JobDetailAdapter.SalaryRangeViewHolder target;

  public JobDetailAdapter$SalaryRangeViewHolder_ViewBinding(JobDetailAdapter.SalaryRangeViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or not a TextView, and a failure here leaves tvRange
    // unset.
    target.tvCountryName = Utils.castView(Utils.findRequiredView(source, R.id.tvCountryName, "field 'tvCountryName'"), R.id.tvCountryName, "field 'tvCountryName'", TextView.class);
    target.tvRange = Utils.castView(Utils.findRequiredView(source, R.id.tvRange, "field 'tvRange'"), R.id.tvRange, "field 'tvRange'", TextView.class);
  }

  @Override
  public void unbind() {
    JobDetailAdapter.SalaryRangeViewHolder target = this.target;
    // Unbinding a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCountryName = null;
    target.tvRange = null;
  }
}
