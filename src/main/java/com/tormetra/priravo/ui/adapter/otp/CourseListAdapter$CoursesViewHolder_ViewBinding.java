/*
 * Binds the nine views of a course list row, five text views, three image views and the sponsor
 * container, to CoursesViewHolder fields. Each is found by id in the row and cast to its declared
 * type; unbind clears all nine fields and detaches this binder from the holder.
 */
package com.tormetra.priravo.ui.adapter.otp;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tormetra.priravo.R;

public class CourseListAdapter$CoursesViewHolder_ViewBinding implements Unbinder {
    public CourseListAdapter.CoursesViewHolder target;

    /**
     * The row layout must hold all nine ids with matching view types; the first missing or
     * mismatched one throws and leaves the fields after it unassigned.
     */
    public CourseListAdapter$CoursesViewHolder_ViewBinding(CourseListAdapter.CoursesViewHolder target, View source) {
        this.target = target;

        target.courseCover = Utils.castView(Utils.findRequiredView(source, R.id.course_cover, "field 'courseCover'"), R.id.course_cover, "field 'courseCover'", SimpleDraweeView.class);
        target.courseTitle = Utils.castView(Utils.findRequiredView(source, R.id.course_title, "field 'courseTitle'"), R.id.course_title, "field 'courseTitle'", TextView.class);
        target.timeAgo = Utils.castView(Utils.findRequiredView(source, R.id.time_ago, "field 'timeAgo'"), R.id.time_ago, "field 'timeAgo'", TextView.class);
        target.courseDescription = Utils.castView(Utils.findRequiredView(source, R.id.course_descrp, "field 'courseDescription'"), R.id.course_descrp, "field 'courseDescription'", TextView.class);
        target.instructorImage = Utils.castView(Utils.findRequiredView(source, R.id.imgInstructor, "field 'instructorImage'"), R.id.imgInstructor, "field 'instructorImage'", SimpleDraweeView.class);
        target.instructorName = Utils.castView(Utils.findRequiredView(source, R.id.txtInstructorName, "field 'instructorName'"), R.id.txtInstructorName, "field 'instructorName'", TextView.class);
        target.txtSponsorName = Utils.castView(Utils.findRequiredView(source, R.id.txtSponsorName, "field 'txtSponsorName'"), R.id.txtSponsorName, "field 'txtSponsorName'", TextView.class);
        target.imgSponsor = Utils.castView(Utils.findRequiredView(source, R.id.imgSponsor, "field 'imgSponsor'"), R.id.imgSponsor, "field 'imgSponsor'", SimpleDraweeView.class);
        // llytSponsor is the group CourseListAdapter shows or hides as a whole, depending on
        // whether the course has a named sponsor.
        target.llytSponsor = Utils.castView(Utils.findRequiredView(source, R.id.llytSponsor, "field 'llytSponsor'"), R.id.llytSponsor, "field 'llytSponsor'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CourseListAdapter.CoursesViewHolder target = this.target;
        // Guarding on target makes unbind one-shot: the second call throws IllegalStateException
        // instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field means the holder keeps no references to the row's views after
        // unbind.
        target.courseCover = null;
        target.courseTitle = null;
        target.timeAgo = null;
        target.courseDescription = null;
        target.instructorImage = null;
        target.instructorName = null;
        target.txtSponsorName = null;
        target.imgSponsor = null;
        target.llytSponsor = null;
    }
}
