/*
 * Shows a list of categories as cards: the base adapter inflates otp_categeory_card,
 * makeViewHolder wraps each view in a CategoryViewHolder, and bindViewHolder fills its name and
 * cover image from the category at that position. The list is read from the public categories
 * field, which callers assign directly.
 */
package com.tormetra.priravo.ui.adapter.otp;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tormetra.priravo.R;
import com.tormetra.priravo.podcastNew.adapter.base.BaseRecyclerAdapter;

import java.util.List;

import org.priravo.trainingplatform.category.model.Category;

public class CategoriesGridAdapter extends BaseRecyclerAdapter<BaseRecyclerAdapter.BaseViewHolder> {


    /**
     * Stays null until a caller assigns it; getItemCount then reports zero rows.
     */
    public List<Category> categories = null;

    @Override
    public BaseViewHolder makeViewHolder(int viewType, View view) {
        return new CategoryViewHolder(view);
    }

    @Override
    public void bindViewHolder(BaseViewHolder viewHolder, int position) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) viewHolder;
        Category category = categories.get(position);

        categoryViewHolder.categoryName.setText(category.getName());
        // Expects each category to carry an image resource, as it is dereferenced here without a
        // null check.
        categoryViewHolder.categoryCover.setImageURI(category.getImageResource().getImageResourceURL());
    }

    @Override
    public int[] getLayoutIds() {
        return new int[]{R.layout.otp_categeory_card};
    }

    @Override
    public int getItemCount() {
        return categories == null ? 0 : categories.size();
    }


    public class CategoryViewHolder extends BaseViewHolder {

        @BindView(R.id.category_cover)
        public SimpleDraweeView categoryCover;

        @BindView(R.id.category_title)
        public TextView categoryName;

        @BindView(R.id.category_holder)
        public CardView cardView;

        public CategoryViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public int[] getClickViewIds() {
            // Names the card container as this holder's only click view.
            return new int[]{R.id.category_holder};
        }
    }


}
