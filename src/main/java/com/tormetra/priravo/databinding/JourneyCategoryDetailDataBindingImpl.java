/*
 * Binds a Category to a detail screen. The title goes to both the collapsing toolbar and a
 * separate text view, and the small-icon and cover-image URLs go through BindingUtil.setImageUrl.
 * setCategory and invalidateAll raise bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears the bits under the object's lock and writes all four targets when the category
 * bit or the invalidate-all bit is set.
 */
package com.tormetra.priravo.databinding;

import android.view.View;

import com.tormetra.priravo.BR;
import com.tormetra.priravo.R;

public class JourneyCategoryDetailDataBindingImpl extends JourneyCategoryDetailDataBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The app bar and toolbar have ids but no bound expressions, so they are found by id into
     * slots 5 and 6; slots 0 to 4 come from binding tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;
    public final android.widget.TextView titleView;
    public long mDirtyFlags = -1L;
    public JourneyCategoryDetailDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots in index order 0 to 6: root layout, collapsing layout, cover image, small
        // icon, title, app bar, toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private JourneyCategoryDetailDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[5]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
                , (androidx.appcompat.widget.Toolbar) bindings[6]
                );
        // The superclass has already stored these fields, so their tags can be cleared here; the
        // app bar and toolbar keep theirs.
        this.toolbarLayout.setTag(null);
        this.smallIconView.setTag(null);
        this.coverImageView.setTag(null);
        this.rootView = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[4];
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Schedules a first pass with bit 0x2 so the screen is filled even before a category is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        }
        return false;
    }

    @Override
    public void setCategory(com.tormetra.model.Category Category) {
        this.category = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.category);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroed inside the lock so a setCategory during this pass sets its bit again and
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String categoryCoverImageUrl = null;
        java.lang.String categoryTitle = null;
        java.lang.String categorySmallIconUrl = null;
        com.tormetra.model.Category category = this.category;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null category, all three strings stay null and every target is written
                // with null.
                if (category != null) {
                    categoryCoverImageUrl = category.getCoverImageUrl();
                    categoryTitle = category.getTitle();
                    categorySmallIconUrl = category.getSmallIconUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same title string feeds both the toolbar title and titleView.
            this.toolbarLayout.setTitle(categoryTitle);
            com.tormetra.priravo.util.BindingUtil.setImageUrl(this.smallIconView, categorySmallIconUrl);
            com.tormetra.priravo.util.BindingUtil.setImageUrl(this.coverImageView, categoryCoverImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, categoryTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): invalidate all
    flag mapping end*/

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
        return false;
    }
}
