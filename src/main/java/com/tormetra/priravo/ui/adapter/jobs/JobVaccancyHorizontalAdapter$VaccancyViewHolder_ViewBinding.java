/*
 * Attaches the five TextViews of a vacancy card to the matching fields of a VaccancyViewHolder,
 * and later detaches them. The constructor looks up each view by id inside the given source view.
 * unbind() sets the fields back to null so the holder no longer refers to those views.
 */
package com.tormetra.priravo.ui.adapter.jobs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;

public class JobVaccancyHorizontalAdapter$VaccancyViewHolder_ViewBinding implements Unbinder {
  public JobVaccancyHorizontalAdapter.VaccancyViewHolder target;

  public JobVaccancyHorizontalAdapter$VaccancyViewHolder_ViewBinding(
      JobVaccancyHorizontalAdapter.VaccancyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the layout or the view is not a
    // TextView. The quoted field name is used in that error message.
    target.tvVacancyName = Utils.findRequiredViewAsType(source, R.id.tvVacancyName, "field 'tvVacancyName'", TextView.class);
    target.tvEstimatedSalary = Utils.findRequiredViewAsType(source, R.id.tvEstimatedSalary, "field 'tvEstimatedSalary'", TextView.class);
    target.tvEmployer = Utils.findRequiredViewAsType(source, R.id.tvEmployer, "field 'tvEmployer'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    target.tvQualification = Utils.findRequiredViewAsType(source, R.id.tvQualification, "field 'tvQualification'", TextView.class);
  }

  @Override
  public void unbind() {
    JobVaccancyHorizontalAdapter.VaccancyViewHolder target = this.target;
    // Reading target into a local and then nulling the field lets unbind succeed only once; a
    // second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVacancyName = null;
    target.tvEstimatedSalary = null;
    target.tvEmployer = null;
    target.tvLocation = null;
    target.tvQualification = null;
  }
}
