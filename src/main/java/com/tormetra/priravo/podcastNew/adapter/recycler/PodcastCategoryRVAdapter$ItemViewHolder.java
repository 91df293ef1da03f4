/*
 * Holds a category row's name and logo views and makes the view with id holder its only click
 * target, forwarding clicks to the adapter passed to the constructor.
 */
package com.tormetra.priravo.podcastNew.adapter.recycler;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.tormetra.priravo.R;
import com.tormetra.priravo.podcastNew.adapter.base.BaseRecyclerAdapter;

public class PodcastCategoryRVAdapter$ItemViewHolder extends BaseRecyclerAdapter.BaseViewHolder {
        @BindView(R.id.category_name)
        public TextView categoryName;
        @BindView(R.id.category_logo)
        public ImageView categoryLogo;

        @Override
        public int[] getClickViewIds() {
            return new int[]{R.id.holder};
        }

        /**
         * Protected, so outside its package only subclasses can create it; clicks reach whatever
         * listener the given adapter holds.
         */
        protected PodcastCategoryRVAdapter$ItemViewHolder(BaseRecyclerAdapter adapter, View itemView) {
            // The holder is an inner class of the adapter, so the adapter is its enclosing instance.
            adapter.super(itemView);
        }
}
