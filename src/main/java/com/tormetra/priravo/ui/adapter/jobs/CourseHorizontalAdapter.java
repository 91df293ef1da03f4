/*
 * Shows a horizontal row of related courses, each with an image and a name, and opens a course
 * screen when one is tapped. Callers fill the public courses list. The base adapter inflates the
 * single layout, gets a holder from makeViewHolder and calls bindViewHolder for each position. A
 * tap reads the course at the holder's current position and passes its course reference and key to
 * CourseViewActivity as intent extras.
 */
package com.tormetra.priravo.ui.adapter.jobs;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tormetra.priravo.R;
import com.tormetra.priravo.podcastNew.adapter.base.BaseRecyclerAdapter;
import com.tormetra.priravo.ui.activity.otp.CourseViewActivity;

import java.util.ArrayList;
import java.util.List;

import org.priravo.jobportal.job.RelatedCourse;

public class CourseHorizontalAdapter extends BaseRecyclerAdapter<BaseRecyclerAdapter.BaseViewHolder> {


    /**
     * getItemCount, bindViewHolder and the click handler all read this list. Nothing in this class
     * notifies the view after it changes, so callers must do that themselves.
     */
    public List<RelatedCourse> courses = new ArrayList<>();

    @Override
    public int[] getLayoutIds() {
        // There is only one layout, so every row uses the same view type and holder.
        return new int[]{R.layout.item_job_course_horizontal};
    }

    @Override
    public BaseViewHolder makeViewHolder(int viewType, View itemView) {
        return new CourseViewHolder(itemView);
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, int position) {
        // The cast holds because makeViewHolder only ever returns a CourseViewHolder.
        CourseViewHolder vh = (CourseViewHolder) holder;
        RelatedCourse course = courses.get(position);

        vh.tvTitle.setText(course.getName());
        // Fresco's SimpleDraweeView loads the image from the string URI the course gives.
        vh.ivCourse.setImageURI(course.getImage());

    }

    @Override
    public int getItemCount() {
        return courses.size();
    }

    protected class CourseViewHolder extends BaseViewHolder {


        @BindView(R.id.ivCourse)
        public SimpleDraweeView ivCourse;

        @BindView(R.id.tvTitle)
        public TextView tvTitle;

        public CourseViewHolder(View view) {
            super(view);

            // The position is read when the tap happens, not when the row was bound, so rows that
            // moved after binding still open the right course.
            itemView.setOnClickListener(v -> {
                int position = getAdapterPosition();
                // RecyclerView reports a negative position (NO_POSITION) when the holder no longer
                // stands for an adapter item, for example during removal. In that case the tap is
                // ignored rather than indexing the list with -1.
                if (position < 0) {
                    return;
                }
                RelatedCourse course = getAdapter().courses.get(position);
                Intent i = new Intent(getAdapter().getContext(), CourseViewActivity.class);
                i.putExtra("course-path", course.getCourseRef());
                i.putExtra("enrollment-key", course.getKey());
                getAdapter().getContext().startActivity(i);
            });
        }

        @Override
        public int[] getClickViewIds() {
            // No child view ids are returned, so the row listener set in the constructor is the
            // only click handling shown here.
            return new int[0];
        }

        private CourseHorizontalAdapter getAdapter() {
            return CourseHorizontalAdapter.this;
        }
    }


}
