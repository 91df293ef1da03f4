/*
 * Shows a Block's title and description in two TextViews inside the card, hiding the description
 * view when that text is null or empty. Neither setBlock() nor invalidateAll() touches the views:
 * they set bits in mDirtyFlags under the lock and request a rebind, and executeBindings() later
 * takes the bits, reads the Block once and writes both texts and the visibility. Any pass with
 * pending bits rewrites all three view properties, since there is only one variable.
 */
package com.tormetra.priravo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormetra.model.Block;
import com.tormetra.priravo.BR;
import com.tormetra.priravo.R;

public class BlockOtpWidgetDataBindingImpl extends BlockOtpWidgetDataBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final TextView mboundView1;
    public final TextView mboundView2;

    public BlockOtpWidgetDataBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots filled from layout tags: 0 the card, 1 the title, 2 the description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BlockOtpWidgetDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.card.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called after every view field is set, because the pass it schedules writes to them.
        invalidateAll();
    }

    /**
     * Bit 0x1 marks a new Block and 0x2 a full refresh. Starting at -1 keeps every bit set until
     * the constructor's invalidateAll() call.
     */
    public long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone forces every view to be rewritten, because each step in executeBindings() tests the
                // mask 0x3.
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
    public void setBlock(Block Block) {
        this.mBlock = Block;
        synchronized(this) {
            // The bit is OR-ed in under the lock, so a concurrent executeBindings() either sees it now or leaves
            // it set for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers are told at once; the views catch up only when the requested pass runs.
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags in one locked step keeps a bit set after this point
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.tormetra.model.Block block = mBlock;
        int mboundView2Gone = 0;
        java.lang.String blockDescription = null;
        java.lang.String blockTitle = null;
        boolean blockDescriptionNull = false;
        boolean blockDescriptionLength0 = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // Example: a null Block leaves title and description null, so the title is cleared
                // and the description hidden.
                if (block != null) {
                    // read block.title
                    blockTitle = block.getTitle();
                    // read block.description
                    blockDescription = block.getDescription();
                }

                // read (block.description) == (null)
                blockDescriptionNull = (blockDescription) == (null);
            // 0x10 marks a non-null description and lets the length check below run; a null one
            // sets 0x20 and skips it.
            if((dirtyFlags & 0x3L) != 0) {
                if(blockDescriptionNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // Only a non-null description reaches this check. Example: description "" has length 0 and
        // is hidden; "Enter code" has length 10 and stays shown.
        if ((dirtyFlags & 0x10L) != 0) {

                // read (block.description.length()) == (0)
                blockDescriptionLength0 = (((blockDescription != null) ? (blockDescription.length()) : 0)) == (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // a missing or empty description hides the description view
                boolean blockDescriptionEmpty = blockDescriptionNull || blockDescriptionLength0;
            if((dirtyFlags & 0x3L) != 0) {
                if(blockDescriptionEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // 8 is View.GONE and 0 View.VISIBLE; a gone view takes no space in the card.
                mboundView2Gone = ((blockDescriptionEmpty) ? (8) : (0));
        }
        // TextViewBindingAdapter.setText() skips views whose text has not changed, while the
        // visibility is reapplied on every pass.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, blockTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, blockDescription);
            this.mboundView2.setVisibility(mboundView2Gone);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.block == variableId) {
            // A value that is not a Block throws ClassCastException; null is accepted and clears
            // the views on the next pass.
            setBlock((com.tormetra.model.Block) variable);
        }
        else {
            // Any other id returns false and leaves the flags unchanged.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
