/*
 * Looks up the views of a course card by resource id in the given root view and assigns them to
 * the fields of a HomeCourseAdapter.CoursesViewHolder; unbind sets each of those fields back to
 * null. The cover field is filled from the imgCourseCover id, so the field name and the id differ
 * there. Unbinding works only once: the first call clears the stored target and a later call
 * throws.
 */
package com.tormetra.priravo.ui.adapter.otp;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tormetra.priravo.R;

public class HomeCourseAdapter$CoursesViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it is null after unbind, which is what makes a repeated unbind
   * throw.
   */
  public HomeCourseAdapter.CoursesViewHolder target;

  public HomeCourseAdapter$CoursesViewHolder_ViewBinding(HomeCourseAdapter.CoursesViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails right away if the id is missing from the inflated layout or the found view
    // is not of the requested class, and the field is named in the message.
    target.courseCover = Utils.castView(Utils.findRequiredView(source, R.id.imgCourseCover, "field 'courseCover'"), R.id.imgCourseCover, "field 'courseCover'", SimpleDraweeView.class);
    target.txtTitle = Utils.castView(Utils.findRequiredView(source, R.id.txtTitle, "field 'txtTitle'"), R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtDuration = Utils.castView(Utils.findRequiredView(source, R.id.txtDuration, "field 'txtDuration'"), R.id.txtDuration, "field 'txtDuration'", TextView.class);
    target.txtDescription = Utils.castView(Utils.findRequiredView(source, R.id.txtDescription, "field 'txtDescription'"), R.id.txtDescription, "field 'txtDescription'", TextView.class);
    target.imgInstructor = Utils.castView(Utils.findRequiredView(source, R.id.imgInstructor, "field 'imgInstructor'"), R.id.imgInstructor, "field 'imgInstructor'", SimpleDraweeView.class);
    target.txtInstructorName = Utils.castView(Utils.findRequiredView(source, R.id.txtInstructorName, "field 'txtInstructorName'"), R.id.txtInstructorName, "field 'txtInstructorName'", TextView.class);
    target.imgSponsor = Utils.castView(Utils.findRequiredView(source, R.id.imgSponsor, "field 'imgSponsor'"), R.id.imgSponsor, "field 'imgSponsor'", SimpleDraweeView.class);
    target.txtSponsorName = Utils.castView(Utils.findRequiredView(source, R.id.txtSponsorName, "field 'txtSponsorName'"), R.id.txtSponsorName, "field 'txtSponsorName'", TextView.class);
    // The remaining-count text and its container are bound as well, although the adapter only
    // hides the container.
    target.txtRemaining = Utils.castView(Utils.findRequiredView(source, R.id.txtRemaining, "field 'txtRemaining'"), R.id.txtRemaining, "field 'txtRemaining'", TextView.class);
    target.llytRemaining = Utils.castView(Utils.findRequiredView(source, R.id.llytRemaining, "field 'llytRemaining'"), R.id.llytRemaining, "field 'llytRemaining'", LinearLayout.class);
    target.llytSponsor = Utils.castView(Utils.findRequiredView(source, R.id.llytSponsor, "field 'llytSponsor'"), R.id.llytSponsor, "field 'llytSponsor'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeCourseAdapter.CoursesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the same order they were bound, dropping this holder's references to
    // the views.
    target.courseCover = null;
    target.txtTitle = null;
    target.txtDuration = null;
    target.txtDescription = null;
    target.imgInstructor = null;
    target.txtInstructorName = null;
    target.imgSponsor = null;
    target.txtSponsorName = null;
    target.txtRemaining = null;
    target.llytRemaining = null;
    target.llytSponsor = null;
  }
}
