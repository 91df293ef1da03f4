/*
 * Ties a DescriptionViewHolder's tvDesc field to the TextView with id tvDesc in its row. unbind
 * clears the field and the holder reference so the row's views are no longer held.
 */
package com.tormetra.priravo.ui.adapter.jobs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;

public class JobDetailAdapter$DescriptionViewHolder_ViewBinding implements Unbinder {
  public JobDetailAdapter.DescriptionViewHolder target;

  public JobDetailAdapter$DescriptionViewHolder_ViewBinding(JobDetailAdapter.DescriptionViewHolder target,
      View source) {
    this.target = target;

    // Lookup throws if tvDesc is missing from the row or is not a TextView.
    target.tvDesc = Utils.castView(Utils.findRequiredView(source, R.id.tvDesc, "field 'tvDesc'"), R.id.tvDesc, "field 'tvDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    JobDetailAdapter.DescriptionViewHolder target = this.target;
    // Unbinding twice throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDesc = null;
  }
}
