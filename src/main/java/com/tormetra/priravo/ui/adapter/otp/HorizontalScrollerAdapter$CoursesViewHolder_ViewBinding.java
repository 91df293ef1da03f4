/*
 * Fills the six view fields of a course card holder by finding each view by resource id in the
 * card view and casting it to the field's type, then clears them on unbind. All lookups run in the
 * constructor, so a layout lacking any of the six ids fails while the holder is being bound, not
 * later during display. unbind may run only once.
 */
package com.tormetra.priravo.ui.adapter.otp;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tormetra.priravo.R;

public class HorizontalScrollerAdapter$CoursesViewHolder_ViewBinding implements Unbinder {
  public HorizontalScrollerAdapter$CoursesViewHolder target;

  public HorizontalScrollerAdapter$CoursesViewHolder_ViewBinding(
      HorizontalScrollerAdapter$CoursesViewHolder target, View source) {
    this.target = target;

    // The field name and the id differ here; the error text names the field courseCover, not the
    // id.
    target.courseCover = Utils.castView(Utils.findRequiredView(source, R.id.imgCourseCover, "field 'courseCover'"), R.id.imgCourseCover, "field 'courseCover'", SimpleDraweeView.class);
    target.txtTitle = Utils.castView(Utils.findRequiredView(source, R.id.txtTitle, "field 'txtTitle'"), R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtDuration = Utils.castView(Utils.findRequiredView(source, R.id.txtDuration, "field 'txtDuration'"), R.id.txtDuration, "field 'txtDuration'", TextView.class);
    target.txtDescription = Utils.castView(Utils.findRequiredView(source, R.id.txtDescription, "field 'txtDescription'"), R.id.txtDescription, "field 'txtDescription'", TextView.class);
    // Instructor image and cover are both SimpleDraweeView; the remaining four fields are
    // TextView.
    target.imgInstructor = Utils.castView(Utils.findRequiredView(source, R.id.imgInstructor, "field 'imgInstructor'"), R.id.imgInstructor, "field 'imgInstructor'", SimpleDraweeView.class);
    target.txtInstructorName = Utils.castView(Utils.findRequiredView(source, R.id.txtInstructorName, "field 'txtInstructorName'"), R.id.txtInstructorName, "field 'txtInstructorName'", TextView.class);
  }

  @Override
  public void unbind() {
    HorizontalScrollerAdapter$CoursesViewHolder target = this.target;
    // target doubles as the bound flag: null means unbind has already run, and a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all six fields, matching the six lookups in the constructor.
    target.courseCover = null;
    target.txtTitle = null;
    target.txtDuration = null;
    target.txtDescription = null;
    target.imgInstructor = null;
    target.txtInstructorName = null;
  }
}
