/*
 * Shows up to five courses as cards with cover, title, description, instructor, a duration line
 * and an optional sponsor row, and opens the course screen on a tap. setCourses replaces the list
 * and refreshes the whole view. getItemCount caps the count, so bindViewHolder is only asked for
 * the first five positions, and each holder is created from the item_otp_courses1 layout. Each
 * view is rewritten or hidden on every bind, so recycled cards do not show another course's data.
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

public class HomeCourseAdapter extends BaseRecyclerAdapter<BaseRecyclerAdapter.BaseViewHolder> {

    public final static String TAG = HomeCourseAdapter.class.getName();

    public List<CourseDTO> courses = null;

    @Override
    public BaseViewHolder makeViewHolder(int viewType, View view) {
        return new CoursesViewHolder(view);
    }

    @Override
    public void bindViewHolder(BaseViewHolder viewHolder, int pos) {
        /*
        here we are going to get the data from the list model and bind it all to the view holder
         */

        CoursesViewHolder holder = (CoursesViewHolder) viewHolder;
        // Positions stay below the capped count from getItemCount, so this get stays within the
        // list.
        final CourseDTO dto = this.courses.get(pos);

        holder.txtTitle.setText(TextUtils.isEmpty(dto.getTitle()) ? "" : dto.getTitle());
        holder.txtDescription.setText(TextUtils.isEmpty(dto.getDescription()) ? "" : dto.getDescription());
        holder.courseCover.setImageURI(dto.getImageResource() == null ? "" : dto.getImageResource().getImageResourceURL());
        // The instructor image gets an empty URI unless both the instructor and its image resource
        // exist.
        holder.imgInstructor.setImageURI(dto.getInstructor() != null && dto.getInstructor().getImageResource() != null ? dto.getInstructor().getImageResource().getImageResourceURL() : "");
        // A non-empty instructor name is inserted into the otp_instructor string resource;
        // otherwise the text is cleared.
        holder.txtInstructorName.setText(dto.getInstructor() != null && !TextUtils.isEmpty(dto.getInstructor().getName()) ? String.format(context.getString(R.string.otp_instructor), dto.getInstructor().getName()) : "");
        // The duration is converted to Devanagari digits and followed by the relative creation
        // time in parentheses.
        holder.txtDuration.setText(String.format("%s कुल  (%s)", DateUtils.toDevanagariDigits(DateUtils.formatDuration(dto.getDuration())),
                BindingUtil.formatTimeAgo(dto.getCreated(), context)));

        // The remaining row is hidden on every bind, and txtRemaining is never filled here.
        holder.llytRemaining.setVisibility(View.GONE);
        if (dto.getSponsorDTO() != null && !TextUtils.isEmpty(dto.getSponsorDTO().getName())) {
            holder.llytSponsor.setVisibility(View.VISIBLE);
            // Sponsor placeholder and failure icons are tinted white here, while the enrollment
            // list uses dark grey.
            holder.imgSponsor.getHierarchy().setPlaceholderImage(DrawableUtils.createTintedDrawable(context, R.drawable.ic_sponsor, android.R.color.white));
            holder.imgSponsor.getHierarchy().setFailureImage(DrawableUtils.createTintedDrawable(context, R.drawable.ic_sponsor, android.R.color.white));
            holder.imgSponsor.setImageURI(dto.getSponsorDTO().getImaeUrl());
            holder.txtSponsorName.setText(dto.getSponsorDTO().getName());
        } else {
            holder.llytSponsor.setVisibility(View.GONE);
        }

        // The listener is replaced on each bind so it captures this card's course. A tap logs the
        // click with the key and title, then passes the course reference and the key to
        // CourseViewActivity.
        holder.itemView.setOnClickListener(view -> {
            AnalyticsUtil.logCourseClick(((DaggerApplicationComponent) MyApplication.getInstance().getApplicationComponent()).analyticsProvider.get(),
                    dto.getKey(), dto.getTitle());

            Intent intent = new Intent(context, CourseViewActivity.class);
            intent.putExtra("course-path", dto.getCourseRefrence());
            intent.putExtra("enrollment-key", dto.getKey());
            context.startActivity(intent);
        });
    }

    @Override
    public int[] getLayoutIds() {
        return new int[]{R.layout.item_otp_courses1};
    }

    @Override
    public int getItemCount() {
        if (this.courses == null)
            return 0;
        else {
            // Caps the count at five: eight courses give 5 items, and three courses give 3.
            return this.courses.size() < 5 ? this.courses.size() : 5;
        }
    }

    public class CoursesViewHolder extends BaseViewHolder {

        @BindView(R.id.imgCourseCover)
        public SimpleDraweeView courseCover;
        @BindView(R.id.txtTitle)
        public TextView txtTitle;
        @BindView(R.id.txtDuration)
        public TextView txtDuration;
        @BindView(R.id.txtDescription)
        public TextView txtDescription;
        @BindView(R.id.imgInstructor)
        public SimpleDraweeView imgInstructor;
        @BindView(R.id.txtInstructorName)
        public TextView txtInstructorName;
        @BindView(R.id.imgSponsor)
        public SimpleDraweeView imgSponsor;
        @BindView(R.id.txtSponsorName)
        public TextView txtSponsorName;
        @BindView(R.id.txtRemaining)
        public TextView txtRemaining;
        @BindView(R.id.llytRemaining)
        public LinearLayout llytRemaining;
        @BindView(R.id.llytSponsor)
        public LinearLayout llytSponsor;

        public CoursesViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public int[] getClickViewIds() {
            return new int[0];
        }
    }

    /**
     * A null list is accepted and shows no items, since getItemCount returns 0 for it.
     */
    public void setCourses(List<CourseDTO> courses) {
        this.courses = courses;
        notifyDataSetChanged();
    }

}
