/*
 * Shows a phone number string in a text view inside a row that also holds a call icon.
 * setPhoneNumber or invalidateAll raises a bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits and, when either bit is set, writes the number
 * unchanged to phoneNumberView.
 */
package com.tormetra.priravo.databinding;

import android.view.View;

import com.tormetra.priravo.BR;
import com.tormetra.priravo.R;

public class PhoneNumberDataBindingImpl extends PhoneNumberDataBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The call icon has an id but no bound expression, so it is found by id into slot 2.
        sViewsWithIds.put(R.id.ic_call, 2);
    }
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView phoneNumberView;
    public long mDirtyFlags = -1L;
    public PhoneNumberDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PhoneNumberDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                );
        // The root at slot 0 and the number view at slot 1 were found by binding tags, so their
        // tags are cleared.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneNumberView = (android.widget.TextView) bindings[1];
        this.phoneNumberView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 so only the invalidate-all bit is pending before the
                // first pass.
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
    public void setPhoneNumber(java.lang.String PhoneNumber) {
        this.phoneNumber = PhoneNumber;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.phoneNumber);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock so a setPhoneNumber during this pass queues another one.
            mDirtyFlags = 0;
        }
        java.lang.String phoneNumber = this.phoneNumber;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null number is passed straight through to the text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumberView, phoneNumber);
        }
    }
    /* flag mapping
        flag 0 (0x1L): phoneNumber
        flag 1 (0x2L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false; a non-String value for this id throws at the cast.
        if (BR.phoneNumber == variableId) {
            setPhoneNumber((java.lang.String) variable);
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
