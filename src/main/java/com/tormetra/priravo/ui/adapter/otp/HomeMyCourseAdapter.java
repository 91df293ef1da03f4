/*
 * Shows at most five course enrollments as rows with cover, title, progress bar and an optional
 * sponsor block, and opens the course screen when a row is tapped. setEnrollments stores the list
 * and redraws; getItemCount reports zero while no list is set and caps the count at five;
 * bindViewHolder fills the row at a given position from the enrollment there. Row views come from
 * MyCoursesViewHolder, whose fields are filled by the matching ViewBinding class.
 */
package com.tormetra.priravo.ui.adapter.otp;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tormetra.priravo.MyApplication;
import com.tormetra.priravo.R;
import com.tormetra.priravo.di.component.DaggerApplicationComponent;
import com.tormetra.priravo.podcastNew.adapter.base.BaseRecyclerAdapter;
import com.tormetra.priravo.ui.activity.otp.CourseViewActivity;
import com.tormetra.priravo.util.AnalyticsUtil;
import com.tormetra.priravo.util.DrawableUtils;

import java.util.List;

import javax.inject.Inject;

import org.priravo.trainingplatform.enrollment.model.Enrollment;

public class HomeMyCourseAdapter extends BaseRecyclerAdapter<BaseRecyclerAdapter.BaseViewHolder> {

    static {
        HomeMyCourseAdapter.class.getName();
    }

    /**
     * Null until setEnrollments runs; getItemCount then reports zero, so no row is bound without a
     * list.
     */
    public List<Enrollment> enrollments = null;

    @Inject
    public HomeMyCourseAdapter() {
    }

    @Override
    public MyCoursesViewHolder makeViewHolder(int viewType, View view) {
        return new MyCoursesViewHolder(view);
    }

    @Override
    public int[] getLayoutIds() {
        return new int[]{R.layout.item_otp_my_course};
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, int position) {
        MyCoursesViewHolder myCoursesHolder = ((MyCoursesViewHolder) holder);
        // Positions stay below getItemCount, so only the first five enrollments are ever read.
        final Enrollment enrollment = enrollments.get(position);
        // The url stays null when the enrollment has no image resource, and that null is still
        // handed to the cover view.
        String url = null;
        if (enrollment.getImageResource() != null) {
            url = enrollment.getImageResource().getImageResourceURL();
        }
        // The cast drops any fraction, so a progress of 42.9 shows as 42.
        myCoursesHolder.progressBar.setProgress((int) enrollment.getCourseProgress());
        myCoursesHolder.imgCover.setImageURI(url);
        myCoursesHolder.txtTitle.setText(enrollment.getName());
        // Both branches set the visibility, so a recycled row never keeps the sponsor block of the
        // enrollment it showed before.
        if (enrollment.getSponsor() == null || TextUtils.isEmpty(enrollment.getSponsor().getName())) {
            myCoursesHolder.llytSponsor.setVisibility(View.GONE);
        } else {
            myCoursesHolder.llytSponsor.setVisibility(View.VISIBLE);
            // The same white-tinted sponsor icon serves as placeholder while the logo loads and as
            // the image shown if loading fails.
            myCoursesHolder.imgSponsor.getHierarchy().setPlaceholderImage(DrawableUtils.createTintedDrawable(context, R.drawable.ic_sponsor, android.R.color.white));
            myCoursesHolder.imgSponsor.getHierarchy().setFailureImage(DrawableUtils.createTintedDrawable(context, R.drawable.ic_sponsor, android.R.color.white));
            myCoursesHolder.imgSponsor.setImageURI(enrollment.getSponsor().getImaeUrl());
            myCoursesHolder.txtSponsorName.setText(enrollment.getSponsor().getName());
        }
        ((MyCoursesViewHolder) holder).itemView.setOnClickListener((view) -> {
            // Logs the tap with the enrollment key and name, using the analytics provider held by
            // the application component.
            AnalyticsUtil.logCourseClick(((DaggerApplicationComponent) MyApplication.getInstance().getApplicationComponent()).analyticsProvider.get(), enrollment.getKey(), enrollment.getName());
            Intent intent = new Intent(context, CourseViewActivity.class);
            // The course reference and enrollment key travel under the extra names "course-path"
            // and "enrollment-key"; the receiving screen must read the same names.
            intent.putExtra("course-path", enrollment.getCourseReference());
            intent.putExtra("enrollment-key", enrollment.getKey());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        if (this.enrollments == null)
            return 0;
        // Example: eight enrollments give 5 rows, three give 3.
        return this.enrollments.size() < 5 ? this.enrollments.size() : 5;
    }

    /**
     * Keeps the given list itself and rebinds every row through notifyDataSetChanged.
     */
    public void setEnrollments(List<Enrollment> enrollments) {
        this.enrollments = enrollments;
        notifyDataSetChanged();
    }

    public class MyCoursesViewHolder extends BaseRecyclerAdapter.BaseViewHolder {

        @BindView(R.id.imgCover)
        public SimpleDraweeView imgCover;
        @BindView(R.id.txtTitle)
        public TextView txtTitle;
        @BindView(R.id.progressBar)
        public ProgressBar progressBar;
        @BindView(R.id.llytSponsor)
        public LinearLayout llytSponsor;
        @BindView(R.id.imgSponsor)
        public SimpleDraweeView imgSponsor;
        @BindView(R.id.txtSponsorName)
        public TextView txtSponsorName;

        public MyCoursesViewHolder(View view) {
            super(view);
        }

        @Override
        public int[] getClickViewIds() {
            // Reports cc_holder as the view id this holder offers for clicks.
            return new int[]{R.id.cc_holder};
        }
    }
}
