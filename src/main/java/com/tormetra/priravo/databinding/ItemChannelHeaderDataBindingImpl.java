/*
 * Puts the string held in mText into the TextView at the root of its layout. setText and
 * setVariable with BR.text store mText and set dirty bit 0x1, invalidateAll sets bit 0x2, and each
 * requests a rebind. executeBindings snapshots and clears the flags inside synchronized(this),
 * then sets the TextView text when the snapshot has either bit.
 */
package com.tormetra.priravo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormetra.priravo.BR;
import com.tormetra.priravo.R;

public class ItemChannelHeaderDataBindingImpl extends ItemChannelHeaderDataBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final android.widget.TextView mboundView0;

    public ItemChannelHeaderDataBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A single binding slot, index 0, holds the root TextView; there are no includes or
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemChannelHeaderDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Running invalidateAll last makes the first pass bind the initial mText, which is null,
        // so the TextView starts with no text.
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
    public void setText(String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // BR.text matches the other header bindings' text property.
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags while still holding the lock means a setText racing with this
            // pass marks 0x1 again and is bound on the following pass.
            mDirtyFlags = 0;
        }
        java.lang.String text = mText;
        // Example: with 0x2 from construction and a later setText("Europe"), the snapshot is 0x3,
        // the test passes and the TextView shows Europe.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, text);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.text is accepted and returns true. Other ids return false, and a non-String
        // value throws ClassCastException at the cast.
        if (BR.text == variableId) {
            setText((String) variable);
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
