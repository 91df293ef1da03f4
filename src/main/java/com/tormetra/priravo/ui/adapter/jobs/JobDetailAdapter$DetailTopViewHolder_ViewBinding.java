/*
 * Binds nine views of a DetailTopViewHolder: seven text fields and two image fields. Most fields
 * use the id of the same name. Two text fields differ: tvFood and tvAccommodation are bound to the
 * views with ids lblFood and lblAccommodation. unbind nulls every field and the holder reference.
 */
package com.tormetra.priravo.ui.adapter.jobs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;

public class JobDetailAdapter$DetailTopViewHolder_ViewBinding implements Unbinder {
  public JobDetailAdapter.DetailTopViewHolder target;

  public JobDetailAdapter$DetailTopViewHolder_ViewBinding(JobDetailAdapter.DetailTopViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'", TextView.class);
    target.tvSalary = Utils.castView(Utils.findRequiredView(source, R.id.tvSalary, "field 'tvSalary'"), R.id.tvSalary, "field 'tvSalary'", TextView.class);
    target.tvDaysPerWeek = Utils.castView(Utils.findRequiredView(source, R.id.tvDaysPerWeek, "field 'tvDaysPerWeek'"), R.id.tvDaysPerWeek, "field 'tvDaysPerWeek'", TextView.class);
    target.tvHourPerDay = Utils.castView(Utils.findRequiredView(source, R.id.tvHourPerDay, "field 'tvHourPerDay'"), R.id.tvHourPerDay, "field 'tvHourPerDay'", TextView.class);
    // The field name and the resource id differ here. A layout change must keep lblFood as a
    // TextView, or this cast fails.
    target.tvFood = Utils.castView(Utils.findRequiredView(source, R.id.lblFood, "field 'tvFood'"), R.id.lblFood, "field 'tvFood'", TextView.class);
    // Likewise, tvAccommodation reads from the lblAccommodation id, not from an id named after the
    // field.
    target.tvAccommodation = Utils.castView(Utils.findRequiredView(source, R.id.lblAccommodation, "field 'tvAccommodation'"), R.id.lblAccommodation, "field 'tvAccommodation'", TextView.class);
    // The food and accommodation image fields use ids that match their names and must be
    // ImageViews.
    target.ivFood = Utils.castView(Utils.findRequiredView(source, R.id.ivFood, "field 'ivFood'"), R.id.ivFood, "field 'ivFood'", ImageView.class);
    target.ivAccommodation = Utils.castView(Utils.findRequiredView(source, R.id.ivAccommodation, "field 'ivAccommodation'"), R.id.ivAccommodation, "field 'ivAccommodation'", ImageView.class);
    // If any lookup throws, the constructor stops there and the fields after it stay unbound.
    target.tvQualification = Utils.castView(Utils.findRequiredView(source, R.id.tvQualification, "field 'tvQualification'"), R.id.tvQualification, "field 'tvQualification'", TextView.class);
  }

  @Override
  public void unbind() {
    JobDetailAdapter.DetailTopViewHolder target = this.target;
    // Calling unbind again throws, since target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvSalary = null;
    target.tvDaysPerWeek = null;
    target.tvHourPerDay = null;
    target.tvFood = null;
    target.tvAccommodation = null;
    target.ivFood = null;
    target.ivAccommodation = null;
    target.tvQualification = null;
  }
}
