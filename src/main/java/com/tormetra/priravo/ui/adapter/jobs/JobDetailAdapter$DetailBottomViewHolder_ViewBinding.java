/*
 * Binds the three text fields of a DetailBottomViewHolder: name, phone and proprietor. Each binds
 * to the TextView with the matching id in its row. unbind nulls all three and the holder
 * reference, so later access to them on the holder sees null.
 */
package com.tormetra.priravo.ui.adapter.jobs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;

public class JobDetailAdapter$DetailBottomViewHolder_ViewBinding implements Unbinder {
  public JobDetailAdapter.DetailBottomViewHolder target;

  public JobDetailAdapter$DetailBottomViewHolder_ViewBinding(JobDetailAdapter.DetailBottomViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent or is not a TextView. The first failure stops the
    // constructor, leaving the later fields unset.
    target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.castView(Utils.findRequiredView(source, R.id.tvPhone, "field 'tvPhone'"), R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvProprietor = Utils.castView(Utils.findRequiredView(source, R.id.tvProprietor, "field 'tvProprietor'"), R.id.tvProprietor, "field 'tvProprietor'", TextView.class);
  }

  @Override
  public void unbind() {
    JobDetailAdapter.DetailBottomViewHolder target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPhone = null;
    target.tvProprietor = null;
  }
}
