/*
 * Holds the cover image and title of a my-courses card; its fields are filled by the matching
 * ViewBinding class, and it reports cc_holder as its click view. The constructor passes a null
 * view to the base holder, with the given adapter as enclosing instance.
 */
package com.tormetra.priravo.ui.adapter.otp;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tormetra.priravo.R;
import com.tormetra.priravo.podcastNew.adapter.base.BaseRecyclerAdapter;

public class HorizontalScrollerAdapter$MyCoursesViewHolder extends BaseRecyclerAdapter.BaseViewHolder {

        @BindView(R.id.imgCover)
        public SimpleDraweeView imgCover;
        @BindView(R.id.txtTitle)
        public TextView txtTitle;

        @Override
        public int[] getClickViewIds() {
            // cc_holder is the same click id that HomeMyCourseAdapter's row holder reports.
            return new int[]{R.id.cc_holder};
        }

        protected HorizontalScrollerAdapter$MyCoursesViewHolder(BaseRecyclerAdapter adapter) {
            // The holder is an inner class of the adapter, so the adapter is its enclosing instance.
            adapter.super((View) null);
        }

    }
