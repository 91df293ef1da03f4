/*
 * Binds one Category to a country-detail header. The same title goes to the collapsing toolbar and
 * to a text view, and the cover image URL goes to an image view. setCategory sets bit 0x1 and
 * requests a rebind. executeBindings() clears the bits under the lock and, if either 0x1 or the
 * invalidate bit 0x2 is set, writes all three views together.
 */
package com.tormetra.priravo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tormetra.model.Category;
import com.tormetra.priravo.BR;
import com.tormetra.priravo.R;
import com.tormetra.priravo.util.BindingUtil;

public class CountryDetailDataBindingImpl extends CountryDetailDataBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // app_bar and toolbar have ids but no bound values; slots 4 and 5 let the constructor cast
        // them.
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    // views
    public final CoordinatorLayout rootLayout;
    public final TextView titleText;

    public CountryDetailDataBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills all six slots from the layout tags and this id map before the fields
        // are assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CountryDetailDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[4]
            , (CollapsingToolbarLayout) bindings[1]
            , (SimpleDraweeView) bindings[2]
            , (Toolbar) bindings[5]
            );
        // Clearing these tags removes the markers mapBindings used to locate the views.
        this.collapsingToolbar.setTag(null);
        this.coverImage.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces the all-ones start value, and 0x3 in executeBindings() covers it, so the first
                // pass binds every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setCategory(Category Category) {
        this.mCategory = Category;
        synchronized(this) {
            // Marks the category bit under the lock so that a pass already running cannot drop the
            // change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.category);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step; a change made after this point gets its own
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Category category = mCategory;

        String categoryTitle = null;
        String categoryCoverImageUrl = null;

        // With a null category, the title and the URL stay null, so the pass below clears the
        // title and passes a null URL to the image.
        if ((dirtyFlags & 0x3L) != 0) {
            if (category != null) {
                // read category.title
                categoryTitle = category.getTitle();
                // read category.coverImageUrl
                categoryCoverImageUrl = category.getCoverImageUrl();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // One title value feeds both the toolbar title and titleText, so they always show the
            // same text.
            this.collapsingToolbar.setTitle(categoryTitle);
            BindingUtil.setImageUrl(this.coverImage, categoryCoverImageUrl);
            TextViewBindingAdapter.setText(this.titleText, categoryTitle);
        }
    }
    // dirty flags: 0x1 category, 0x2 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.category == variableId) {
            setCategory((com.tormetra.model.Category) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never request a rebind.
        return false;
    }
}
