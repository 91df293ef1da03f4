/*
 * Binds a Category to a card holding an icon and a title. setCategory or invalidateAll raises a
 * bit in mDirtyFlags and requests a rebind. executeBindings takes and clears the bits, reads the
 * icon URL and title, and hands them to BindingUtil.setImageUrl and the text view. The constructor
 * finds all three views through binding tags and marks everything dirty, so the first pass writes
 * both views.
 */
package com.tormetra.priravo.databinding;

import android.view.View;

import com.tormetra.priravo.BR;
import com.tormetra.priravo.R;

public class JourneyCategoryDataBindingImpl extends JourneyCategoryDataBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Every view here is either the root or has a bound expression, so no id lookup table is
        // needed.
        sViewsWithIds = null;
    }
    public final androidx.cardview.widget.CardView cardView;
    public final com.facebook.drawee.view.SimpleDraweeView iconView;
    public final android.widget.TextView titleView;
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;
    public JourneyCategoryDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the card at 0, the icon at 1 and the title at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private JourneyCategoryDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.iconView = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.iconView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone forces a full pass, since both masks below include it.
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
            // Cleared under the lock so a concurrent setCategory schedules another pass instead of
            // being swallowed by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String categoryIconUrl = null;
        java.lang.String categoryTitle = null;
        com.tormetra.model.Category category = this.category;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null category passes null to both the image helper and the text view.
                if (category != null) {
                    categoryIconUrl = category.getIconUrl();
                    categoryTitle = category.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.tormetra.priravo.util.BindingUtil.setImageUrl(this.iconView, categoryIconUrl);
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
