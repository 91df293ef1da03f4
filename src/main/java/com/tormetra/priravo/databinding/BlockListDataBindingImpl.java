/*
 * Binds a Block and a BlockItemAnalytics to a card holding a title, a RecyclerView of the block's
 * items, a LinearLayout shown only when view-more is enabled, and a view-more TextView. Each
 * setter stores its value, sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings() then tests the bits so that a Block change rewrites the texts, the visibility
 * and the item list, while an analytics change only reloads the list through
 * BindingUtil.setBlockItems().
 */
package com.tormetra.priravo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormetra.model.Block;
import com.tormetra.priravo.BR;
import com.tormetra.priravo.R;
import com.tormetra.priravo.ui.interfaces.BlockItemAnalytics;

public class BlockListDataBindingImpl extends BlockListDataBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final androidx.cardview.widget.CardView mboundView0;
    public final TextView mboundView1;
    public final RecyclerView mboundView2;
    public final LinearLayout mboundView3;

    public BlockListDataBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots filled from layout tags: 0 the card, 1 the title, 2 the RecyclerView, 3 the
        // LinearLayout, 4 the view-more TextView passed up to the base type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BlockListDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            );
        this.viewMoreView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last so every view field exists before the pass it schedules writes to them.
        invalidateAll();
    }

    /**
     * Bits: 0x1 analytics, 0x2 block, 0x4 full refresh. Starting at -1 keeps all bits set until
     * the constructor's invalidateAll() call.
     */
    public long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks used in executeBindings(), 0x6 and 0x7, so a refresh rewrites every
                // view.
                mDirtyFlags = 0x4L;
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
            // 0x2 lies in both masks 0x6 and 0x7, so a new Block updates the texts, the visibility
            // and the item list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }
    @Override
    public void setAnalytics(BlockItemAnalytics Analytics) {
        this.mAnalytics = Analytics;
        synchronized(this) {
            // 0x1 lies only in the mask 0x7, so new analytics reload the item list without
            // touching the texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.analytics);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is taken and cleared in one locked step, so a setter running after it
            // leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        com.tormetra.priravo.ui.interfaces.BlockItemAnalytics analytics = mAnalytics;
        java.lang.String blockViewMoreTitle = null;
        boolean blockShowViewMore = false;
        com.tormetra.model.Block block = mBlock;
        java.lang.String blockTitle = null;
        int blockShowViewMoreViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                // A null Block leaves both strings null and showViewMore false: the texts are
                // cleared and the LinearLayout hidden.
                if (block != null) {
                    // read block.viewMoreTitle
                    blockViewMoreTitle = block.getViewMoreTitle();
                    // read block.title
                    blockTitle = block.getTitle();
                    // read block.showViewMore
                    blockShowViewMore = block.isShowViewMore();
                }
                if((dirtyFlags & 0x6L) != 0) {
                    // Example: showViewMore true yields View.VISIBLE for the LinearLayout; false,
                    // or a null Block, yields View.GONE, which also removes its space.
                    if(blockShowViewMore) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read block.showViewMore ? View.VISIBLE : View.GONE
                blockShowViewMoreViewVISIBLEViewGONE = ((blockShowViewMore) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Example: flags 0x1 (analytics only) give 0x1 & 0x6 = 0, so this step is skipped while
        // the list step below still runs.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewMoreView, blockViewMoreTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, blockTitle);
            this.mboundView3.setVisibility(blockShowViewMoreViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // BindingUtil gets the current Block and analytics together, whichever of them
            // changed; with no Block set it receives null.
            com.tormetra.priravo.util.BindingUtil.setBlockItems(this.mboundView2, block, analytics, 1);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.block == variableId) {
            // Routes by BR id to the matching setter; any other id returns false and leaves the
            // flags unchanged.
            setBlock((com.tormetra.model.Block) variable);
        }
        else if (BR.analytics == variableId) {
            setAnalytics((com.tormetra.priravo.ui.interfaces.BlockItemAnalytics) variable);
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
