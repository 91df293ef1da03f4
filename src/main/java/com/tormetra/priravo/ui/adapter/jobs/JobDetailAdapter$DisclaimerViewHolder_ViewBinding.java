/*
 * Ties a DisclaimerViewHolder's tvDisclaimer field to the TextView with id tvDisclaimer in its
 * row, and clears the field and the holder reference on unbind.
 */
package com.tormetra.priravo.ui.adapter.jobs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;

public class JobDetailAdapter$DisclaimerViewHolder_ViewBinding implements Unbinder {
  public JobDetailAdapter.DisclaimerViewHolder target;

  public JobDetailAdapter$DisclaimerViewHolder_ViewBinding(JobDetailAdapter.DisclaimerViewHolder target,
      View source) {
    this.target = target;

    // Throws if tvDisclaimer is missing from the row or is not a TextView.
    target.tvDisclaimer = Utils.castView(Utils.findRequiredView(source, R.id.tvDisclaimer, "field 'tvDisclaimer'"), R.id.tvDisclaimer, "field 'tvDisclaimer'", TextView.class);
  }

  @Override
  public void unbind() {
    JobDetailAdapter.DisclaimerViewHolder target = this.target;
    // A repeated unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDisclaimer = null;
  }
}
