/*
 * Holds the cover image and title of a category row; its fields are filled by the matching
 * ViewBinding class, and it reports cat_holder as its click view. The constructor calls the base
 * holder constructor with the given adapter as enclosing instance and a null view.
 */
package com.tormetra.priravo.ui.adapter.otp;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tormetra.priravo.R;
import com.tormetra.priravo.podcastNew.adapter.base.BaseRecyclerAdapter;

public class HorizontalScrollerAdapter$CategoriesViewHolder extends BaseRecyclerAdapter.BaseViewHolder {

        @BindView(R.id.imgCover)
        public SimpleDraweeView imgCover;
        @BindView(R.id.txtTitle)
        public TextView txtTitle;

        @Override
        public int[] getClickViewIds() {
            // cat_holder is the id offered to the base adapter for click handling on this row.
            return new int[]{R.id.cat_holder};
        }

        protected HorizontalScrollerAdapter$CategoriesViewHolder(BaseRecyclerAdapter adapter) {
            // The holder is an inner class of the adapter, so the adapter is its enclosing instance.
            adapter.super((View) null);
        }

    }
