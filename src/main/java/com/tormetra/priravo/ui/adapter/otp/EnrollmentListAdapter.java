/*
 * Binds a list of training enrollments to course cards in a RecyclerView, showing title,
 * description, cover image, progress, an optional sponsor row and a duration line, and opens the
 * course screen when a card is tapped. setEnrollments stores the list and notifies the view, and
 * getItemCount reports its size, which bounds the positions passed to bindViewHolder.
 * bindViewHolder reads the entry at that position into an EnrollmentViewHolder that makeViewHolder
 * creates from the item_otp_enrollment layout. Each view is either rewritten or hidden on every
 * bind, so recycled cards do not show another enrollment's data.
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

import javax.inject.Inject;

import org.priravo.trainingplatform.enrollment.model.Enrollment;

public class EnrollmentListAdapter extends BaseRecyclerAdapter<BaseRecyclerAdapter.BaseViewHolder> {
    public static final String TAG = EnrollmentListAdapter.class.getSimpleName();

    /**
     * Empty constructor marked for injection, so the dependency graph can create the adapter.
     */
    @Inject
    public EnrollmentListAdapter() {

    }

    /**
     * The enrollments shown by this adapter.
     */
    public List<Enrollment> enrollments = null;

    /**
     * On the first call the field is still null, so a range notification is sent from position 0
     * covering the new list's size, or a count of 0 when the new list is null. Every later call,
     * including one passing null, swaps the list and requests a full refresh.
     */
    public void setEnrollments(List<Enrollment> enrollments) {
        if (this.enrollments == null) {
            this.enrollments = enrollments;
            // first load: announce the whole range starting at position 0
            notifyItemRangeChanged(0, this.enrollments == null ? 0 : this.enrollments.size());
        } else {
            this.enrollments = enrollments;
            notifyDataSetChanged();
        }
    }

    @Override
    public BaseViewHolder makeViewHolder(int viewType, View view) {
        return new EnrollmentViewHolder(view);
    }

    @Override
    public void bindViewHolder(BaseViewHolder viewHolder, int pos) {
        /*
        here we are going to get the data from the list model and bind it all to the view holder
         */

        EnrollmentViewHolder holder = (EnrollmentViewHolder) viewHolder;
        // Positions only reach this line when the list is non-null, since getItemCount returns 0
        // for a null list.
        Enrollment enrollment = this.enrollments.get(pos);

        // Missing text becomes an empty string, so a recycled card never keeps an earlier course's
        // title or description.
        holder.courseTitle.setText(TextUtils.isEmpty(enrollment.getName()) ? "" : enrollment.getName());
        holder.courseDescription.setText(TextUtils.isEmpty(enrollment.getDescription()) ? "" : enrollment.getDescription());
        holder.courseCover.setImageURI(enrollment.getImageResource() == null ? "" : enrollment.getImageResource().getImageResourceURL());
        // The progress value is cast to int before it reaches the bar, so any fractional part is
        // dropped.
        holder.progressBar.setProgress((int) enrollment.getCourseProgress());

        /**
         * show sponsor detail if available.
         */
        if (enrollment.getSponsor() != null && !TextUtils.isEmpty(enrollment.getSponsor().getName())) {
            holder.llytSponsor.setVisibility(View.VISIBLE);
            // The same grey-tinted sponsor icon is used while the logo loads and when loading
            // fails.
            holder.imgSponsor.getHierarchy().setPlaceholderImage(DrawableUtils.createTintedDrawable(context, R.drawable.ic_sponsor, R.color.color_grey_dark));
            holder.imgSponsor.getHierarchy().setFailureImage(DrawableUtils.createTintedDrawable(context, R.drawable.ic_sponsor, R.color.color_grey_dark));
            holder.imgSponsor.setImageURI(enrollment.getSponsor().getImaeUrl());
            holder.txtSponsorName.setText(enrollment.getSponsor().getName());

        } else {
            holder.llytSponsor.setVisibility(View.GONE);
        }

        // The listener is set again on every bind so it captures this position's enrollment. A tap
        // logs a course click with the key and name, then opens CourseViewActivity with the course
        // reference as course-path and the key as enrollment-key.
        holder.itemView.setOnClickListener(view -> {
            AnalyticsUtil.logCourseClick(((DaggerApplicationComponent) MyApplication.getInstance().getApplicationComponent()).analyticsProvider.get(),
                    enrollment.getKey(), enrollment.getName());
            Intent courseView = new Intent(context, CourseViewActivity.class);
            courseView.putExtra("course-path", enrollment.getCourseReference());
            courseView.putExtra("enrollment-key", enrollment.getKey());
            context.startActivity(courseView);
        });

        // Shows the duration in Devanagari digits, then the relative creation time in parentheses.
        // Without a duration the text is cleared, so a recycled card does not keep an earlier one.
        if (null != enrollment.getCourseDuration()) {
            holder.timeAgo.setText(String.format("%s कुल  (%s)",
                    DateUtils.toDevanagariDigits(DateUtils.formatDuration(enrollment.getCourseDuration())),
                    BindingUtil.formatTimeAgo(enrollment.getCreated(), context)));
        } else {
            holder.timeAgo.setText("");
        }
    }

    @Override
    public int[] getLayoutIds() {
        return new int[]{R.layout.item_otp_enrollment};
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so bindViewHolder is never asked for any position.
        return enrollments == null ? 0 : enrollments.size();
    }

    public class EnrollmentViewHolder extends BaseViewHolder {

        @BindView(R.id.course_cover)
        public SimpleDraweeView courseCover;
        @BindView(R.id.course_title)
        public TextView courseTitle;
        @BindView(R.id.time_ago)
        public TextView timeAgo;
        @BindView(R.id.course_descrp)
        public TextView courseDescription;
        @BindView(R.id.progressBar)
        public ProgressBar progressBar;
        @BindView(R.id.txtSponsorName)
        public TextView txtSponsorName;
        @BindView(R.id.imgSponsor)
        public SimpleDraweeView imgSponsor;
        @BindView(R.id.llytSponsor)
        public LinearLayout llytSponsor;

        public EnrollmentViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public int[] getClickViewIds() {
            return new int[0];
        }
    }
}
