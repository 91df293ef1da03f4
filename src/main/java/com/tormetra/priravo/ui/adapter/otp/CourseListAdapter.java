/*
 * Shows course cards and opens a course when one is tapped. setCourses swaps in a new list and
 * refreshes the whole adapter; bindViewHolder fills a CoursesViewHolder from the CourseDTO at that
 * position, putting empty text or image URIs in place of a missing title, description, image or
 * instructor, showing the sponsor row only when a sponsor name exists, and installing a click
 * listener that logs the click and starts CourseViewActivity.
 */
package com.tormetra.priravo.ui.adapter.otp;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tormetra.data.utils.DateUtils;
import com.tormetra.priravo.MyApplication;
import com.tormetra.priravo.R;
import com.tormetra.priravo.di.component.DaggerApplicationComponent;
import com.tormetra.priravo.podcastNew.adapter.base.BaseRecyclerAdapter;
import com.tormetra.priravo.ui.activity.otp.CourseViewActivity;
import com.tormetra.priravo.util.AnalyticsUtil;
import com.tormetra.priravo.util.BindingUtil;
import com.tormetra.priravo.util.DrawableUtils;

import java.util.List;

import org.priravo.trainingplatform.course.model.CourseDTO;

public class CourseListAdapter extends BaseRecyclerAdapter<BaseRecyclerAdapter.BaseViewHolder> {

    private final static String TAG = CourseListAdapter.class.getSimpleName();
    /**
     * Null until setCourses or a direct assignment; getItemCount treats null as an empty list.
     */
    public List<CourseDTO> courses = null;

    /**
     * Replaces the courses and redraws the list.
     */
    public void setCourses(List<CourseDTO> courses) {
        this.courses = courses;
        // notifyDataSetChanged redraws every row, since no per-item difference is computed.
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder makeViewHolder(int viewType, View view) {
        return new CoursesViewHolder(view);
    }

    @Override
    public void bindViewHolder(BaseViewHolder viewHolder, int position) {
        // With an empty list nothing is bound, and the holder's views keep whatever they showed
        // before.
        if (courses.size() > 0) {

            CoursesViewHolder coursesViewHolder = (CoursesViewHolder) viewHolder;
            CourseDTO course = courses.get(position);

            coursesViewHolder.courseTitle.setText(TextUtils.isEmpty(course.getTitle()) ? "" : course.getTitle());
            coursesViewHolder.courseDescription.setText(TextUtils.isEmpty(course.getDescription()) ? "" : course.getDescription());
            // A missing image resource gives the cover an empty URI string instead of a null
            // dereference.
            coursesViewHolder.courseCover.setImageURI(course.getImageResource() == null ? "" : course.getImageResource().getImageResourceURL());
            // Nested conditionals: a missing instructor and a missing instructor image both yield
            // an empty URI.
            coursesViewHolder.instructorImage.setImageURI(course.getInstructor() == null ? "" : course.getInstructor().getImageResource() == null ? "" : course.getInstructor().getImageResource().getImageResourceURL());
            // The otp_instructor string is used as a format pattern with the instructor's name as
            // its only argument; no instructor or an empty name leaves the text blank.
            coursesViewHolder.instructorName.setText(course.getInstructor() == null ? "" : TextUtils.isEmpty(course.getInstructor().getName()) ? "" : String.format(context.getString(R.string.otp_instructor), course.getInstructor().getName()));
            // Joins two parts into the fixed template: the duration from DateUtils.formatDuration
            // passed through DateUtils.toDevanagariDigits, and the creation time from
            // BindingUtil.formatTimeAgo. getDuration() must be non-null, since longValue is called
            // on it.
            coursesViewHolder.timeAgo.setText(String.format("%s कुल  (%s)", DateUtils.toDevanagariDigits(DateUtils.formatDuration(course.getDuration().longValue())), BindingUtil.formatTimeAgo(course.getCreated(), context)));

            // The sponsor row shows only for a sponsor with a non-empty name; otherwise it is set
            // GONE, so a recycled holder does not keep the previous course's sponsor.
            if (course.getSponsorDTO() != null && !TextUtils.isEmpty(course.getSponsorDTO().getName())) {
                coursesViewHolder.llytSponsor.setVisibility(View.VISIBLE);
                // The placeholder and failure images are both the sponsor icon tinted dark grey,
                // so a slow or failed load still shows an icon.
                coursesViewHolder.imgSponsor.getHierarchy().setPlaceholderImage(DrawableUtils.createTintedDrawable(context, R.drawable.ic_sponsor, R.color.color_grey_dark));
                coursesViewHolder.imgSponsor.getHierarchy().setFailureImage(DrawableUtils.createTintedDrawable(context, R.drawable.ic_sponsor, R.color.color_grey_dark));
                coursesViewHolder.imgSponsor.setImageURI(course.getSponsorDTO().getImaeUrl());
                coursesViewHolder.txtSponsorName.setText(course.getSponsorDTO().getName());
            } else {
                coursesViewHolder.llytSponsor.setVisibility(View.GONE);

            }
            // Each bind installs a new listener that captures this position's course, so a
            // recycled view opens the course it now shows.
            coursesViewHolder.itemView.setOnClickListener(view -> {
                // The analytics provider is fetched from the application component at click time,
                // and the course key and title are logged before navigation.
                AnalyticsUtil.logCourseClick(((DaggerApplicationComponent) MyApplication.getInstance().getApplicationComponent()).analyticsProvider.get(), course.getKey(), course.getTitle());
                // CourseViewActivity receives the course reference under course-path and the
                // course key under enrollment-key.
                Intent forCourseIntent = new Intent(context, CourseViewActivity.class);
                forCourseIntent.putExtra("course-path", course.getCourseRefrence());
                forCourseIntent.putExtra("enrollment-key", course.getKey());

                context.startActivity(forCourseIntent);
            });

        }
    }

    @Override
    public int[] getLayoutIds() {
        return new int[]{R.layout.item_otp_course2};
    }

    @Override
    public int getItemCount() {
        return courses == null ? 0 : courses.size();
    }


    public class CoursesViewHolder extends BaseViewHolder {

        @BindView(R.id.course_cover)
        public SimpleDraweeView courseCover;

        @BindView(R.id.course_title)
        public TextView courseTitle;

        @BindView(R.id.time_ago)
        public TextView timeAgo;

        @BindView(R.id.course_descrp)
        public TextView courseDescription;

        @BindView(R.id.imgInstructor)
        public SimpleDraweeView instructorImage;

        @BindView(R.id.txtInstructorName)
        public TextView instructorName;

        @BindView(R.id.txtSponsorName)
        public TextView txtSponsorName;

        @BindView(R.id.imgSponsor)
        public SimpleDraweeView imgSponsor;

        @BindView(R.id.llytSponsor)
        public LinearLayout llytSponsor;

        public CoursesViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public int[] getClickViewIds() {
            // No click views are declared; clicks go to the itemView listener set in
            // bindViewHolder.
            return new int[0];
        }
    }
}
