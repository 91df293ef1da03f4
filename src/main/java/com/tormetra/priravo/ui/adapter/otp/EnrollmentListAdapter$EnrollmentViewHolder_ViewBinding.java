/*
 * Looks up each view of an enrollment row by its resource id in the given root view and stores it
 * in the matching field of an EnrollmentListAdapter.EnrollmentViewHolder, then clears those fields
 * again on unbind. The constructor must run before the holder's views are used. Unbinding works
 * only once, because the first call drops the stored target and a second call finds it null and
 * throws.
 */
package com.tormetra.priravo.ui.adapter.otp;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tormetra.priravo.R;

public class EnrollmentListAdapter$EnrollmentViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it is set in the constructor and set to null by unbind, which is how a
   * repeated unbind is detected.
   */
  public EnrollmentListAdapter.EnrollmentViewHolder target;

  public EnrollmentListAdapter$EnrollmentViewHolder_ViewBinding(
      EnrollmentListAdapter.EnrollmentViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at construction time if the id is absent from the row layout or the found
    // view is not of the requested class, so the layout and these ids must stay in step.
    target.courseCover = Utils.castView(Utils.findRequiredView(source, R.id.course_cover, "field 'courseCover'"), R.id.course_cover, "field 'courseCover'", SimpleDraweeView.class);
    target.courseTitle = Utils.castView(Utils.findRequiredView(source, R.id.course_title, "field 'courseTitle'"), R.id.course_title, "field 'courseTitle'", TextView.class);
    target.timeAgo = Utils.castView(Utils.findRequiredView(source, R.id.time_ago, "field 'timeAgo'"), R.id.time_ago, "field 'timeAgo'", TextView.class);
    target.courseDescription = Utils.castView(Utils.findRequiredView(source, R.id.course_descrp, "field 'courseDescription'"), R.id.course_descrp, "field 'courseDescription'", TextView.class);
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.txtSponsorName = Utils.castView(Utils.findRequiredView(source, R.id.txtSponsorName, "field 'txtSponsorName'"), R.id.txtSponsorName, "field 'txtSponsorName'", TextView.class);
    target.imgSponsor = Utils.castView(Utils.findRequiredView(source, R.id.imgSponsor, "field 'imgSponsor'"), R.id.imgSponsor, "field 'imgSponsor'", SimpleDraweeView.class);
    target.llytSponsor = Utils.castView(Utils.findRequiredView(source, R.id.llytSponsor, "field 'llytSponsor'"), R.id.llytSponsor, "field 'llytSponsor'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EnrollmentListAdapter.EnrollmentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.courseCover = null;
    target.courseTitle = null;
    target.timeAgo = null;
    target.courseDescription = null;
    target.progressBar = null;
    target.txtSponsorName = null;
    target.imgSponsor = null;
    target.llytSponsor = null;
  }
}
