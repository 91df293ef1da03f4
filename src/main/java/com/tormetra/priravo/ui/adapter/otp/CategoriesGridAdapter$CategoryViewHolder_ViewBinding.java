/*
 * Looks up the three views of a category card inside the given root view, casts each to its
 * expected type and stores it in the holder's fields; unbind later nulls those fields and detaches
 * this binder from its holder.
 */
package com.tormetra.priravo.ui.adapter.otp;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tormetra.priravo.R;

public class CategoriesGridAdapter$CategoryViewHolder_ViewBinding implements Unbinder {
    public CategoriesGridAdapter.CategoryViewHolder target;

    /**
     * Each lookup throws if the id is missing from source or the view has another type, so the
     * card layout must contain all three ids with matching view types.
     */
    public CategoriesGridAdapter$CategoryViewHolder_ViewBinding(CategoriesGridAdapter.CategoryViewHolder target, View source) {
        this.target = target;

        target.categoryCover = Utils.castView(Utils.findRequiredView(source, R.id.category_cover, "field 'categoryCover'"), R.id.category_cover, "field 'categoryCover'", SimpleDraweeView.class);
        target.categoryName = Utils.castView(Utils.findRequiredView(source, R.id.category_title, "field 'categoryName'"), R.id.category_title, "field 'categoryName'", TextView.class);
        target.cardView = Utils.castView(Utils.findRequiredView(source, R.id.category_holder, "field 'cardView'"), R.id.category_holder, "field 'cardView'", CardView.class);
    }

    @Override
    public void unbind() {
        CategoriesGridAdapter.CategoryViewHolder target = this.target;
        // A second unbind call throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.categoryCover = null;
        target.categoryName = null;
        target.cardView = null;
    }
}
