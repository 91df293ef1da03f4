/*
 * Holds the six views of a course card: cover, title, duration, description, instructor image and
 * instructor name. Its fields are filled by the matching ViewBinding class. getClickViewIds
 * returns an empty array, so this holder names no view ids for click handling. The constructor
 * passes a null view to the base holder, with the given adapter as enclosing instance.
 */
package com.tormetra.priravo.ui.adapter.otp;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tormetra.priravo.R;
import com.tormetra.priravo.podcastNew.adapter.base.BaseRecyclerAdapter;

public class HorizontalScrollerAdapter$CoursesViewHolder extends BaseRecyclerAdapter.BaseViewHolder {

        /**
         * The field is named courseCover but bound to the imgCourseCover id; the binding class
         * uses that id for this field.
         */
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

        @Override
        public int[] getClickViewIds() {
            // An empty array rather than null, so callers can loop over it without a check.
            return new int[0];
        }

        protected HorizontalScrollerAdapter$CoursesViewHolder(BaseRecyclerAdapter adapter) {
            // The holder is an inner class of the adapter, so the adapter is its enclosing instance.
            adapter.super((View) null);
        }

    }
