/*
 * Fills the five text views of one vacancy row holder from its item view by id and releases them
 * on unbind. Each lookup goes through ButterKnife's required-view and cast helpers, which throw
 * when the row view lacks the id or the view there is not a TextView. The target reference also
 * works as a guard: once unbind nulls it, a second unbind throws IllegalStateException.
 */
package com.tormetra.priravo.ui.fragment.jobs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;

public class VacanciesListAdapter$PublishedJobViewHolder_ViewBinding implements Unbinder {
  public VacanciesListAdapter.PublishedJobViewHolder target;

  public VacanciesListAdapter$PublishedJobViewHolder_ViewBinding(
      VacanciesListAdapter.PublishedJobViewHolder target, View source) {
    this.target = target;

    // These ids are the same ones the holder declares with @BindView, so the two must change
    // together.
    target.txtVacancyName = Utils.castView(Utils.findRequiredView(source, R.id.txtVacancyName, "field 'txtVacancyName'"), R.id.txtVacancyName, "field 'txtVacancyName'", TextView.class);
    target.txtEmployer = Utils.castView(Utils.findRequiredView(source, R.id.txtEmployer, "field 'txtEmployer'"), R.id.txtEmployer, "field 'txtEmployer'", TextView.class);
    target.txtSkillLevel = Utils.castView(Utils.findRequiredView(source, R.id.txtSkillLevel, "field 'txtSkillLevel'"), R.id.txtSkillLevel, "field 'txtSkillLevel'", TextView.class);
    target.txtSalaryAmt = Utils.castView(Utils.findRequiredView(source, R.id.txtSalaryAmt, "field 'txtSalaryAmt'"), R.id.txtSalaryAmt, "field 'txtSalaryAmt'", TextView.class);
    target.txtLocation = Utils.castView(Utils.findRequiredView(source, R.id.txtLocation, "field 'txtLocation'"), R.id.txtLocation, "field 'txtLocation'", TextView.class);
  }

  @Override
  public void unbind() {
    VacanciesListAdapter.PublishedJobViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtVacancyName = null;
    target.txtEmployer = null;
    target.txtSkillLevel = null;
    target.txtSalaryAmt = null;
    target.txtLocation = null;
  }
}
