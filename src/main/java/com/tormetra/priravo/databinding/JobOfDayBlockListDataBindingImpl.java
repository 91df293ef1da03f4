/*
 * Shows a Block as a card holding a title and a horizontal RecyclerView of vacancies. Each setter
 * sets its own dirty bit under the lock and requests a rebind. executeBindings takes the bits,
 * updates the title when the block bit or the full-rebind bit is set, and refreshes the list on
 * any bit. The first bind that finds no adapter gives the RecyclerView its layout manager, divider
 * and BlockItemAdapter, and later passes reuse that adapter.
 */
package com.tormetra.priravo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tormetra.priravo.BR;
import com.tormetra.priravo.R;
import com.tormetra.priravo.ui.adapter.BlockItemAdapter;
import com.tormetra.priravo.ui.custom.VerticalDividerItemDecoration;

public class JobOfDayBlockListDataBindingImpl extends JobOfDayBlockListDataBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.TextView titleView;
    public final RecyclerView recyclerView;

    public JobOfDayBlockListDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 the card, which goes to the parent, 1 the title and 2 the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private JobOfDayBlockListDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        this.cardView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setAnalytics(com.tormetra.priravo.ui.interfaces.BlockItemAnalytics Analytics) {
        // Stores the analytics object, null allowed, before its bit is set.
        this.analytics = Analytics;
        synchronized(this) {
            // Bit 0x1 marks analytics, 0x2 marks block, and 0x4 is invalidate-all, set by invalidateAll().
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.analytics);
        super.requestRebind();
    }
    @Override
    public void setBlock(com.tormetra.model.Block Block) {
        this.block = Block;
        synchronized(this) {
            // Bit 0x2 belongs to the block and drives both the title and the list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Take and zero the bits under the lock, so a setter called during binding gets its own
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormetra.priravo.ui.interfaces.BlockItemAnalytics analytics = this.analytics;
        java.lang.String blockTitle = null;
        com.tormetra.model.Block block = this.block;

        if ((dirtyFlags & 0x7L) != 0) {



                if (block != null) {
                    // read block.lifecycleOwner
                    block.getLifecycleOwner();
                }
                // Mask 0x6 means the block changed or a full rebind is due; after an analytics
                // change alone blockTitle stays null, and the title is not written then either.
                if ((dirtyFlags & 0x6L) != 0 && block != null) {
                    // read block.title
                    blockTitle = block.getTitle();
                }
        }
        // Example: after only setAnalytics the bits are 0x1, so 0x1 & 0x6 is 0 and the title is
        // left alone; the list still refreshes because 0x1 & 0x7 is not 0.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, blockTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            RecyclerView recyclerView = this.recyclerView;
            // The cast requires any adapter already on this view to be a BlockItemAdapter; any
            // other type throws ClassCastException.
            BlockItemAdapter adapter = (BlockItemAdapter) recyclerView.getAdapter();
            // the list is set up on the first bind only, later binds just swap the vacancies
            if (adapter == null) {
                // Items run horizontally, not reversed; with clipToPadding false, items can draw
                // into the padding area.
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
                recyclerView.setClipToPadding(false);
                recyclerView.addItemDecoration(new VerticalDividerItemDecoration(recyclerView.getContext(), R.drawable.line_divider4));
                adapter = new BlockItemAdapter(recyclerView.getContext());
                recyclerView.setHasFixedSize(true);
                recyclerView.setAdapter(adapter);
            }
            // With a null block the adapter keeps its previous jobs, and notifyDataSetChanged
            // still runs on every pass through this branch.
            if (block != null) {
                adapter.setJobs(block.getVacancies());
            }
            adapter.notifyDataSetChanged();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;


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
    public void invalidateAll() {
        synchronized(this) {
            // The full-rebind bit here is 0x4 because 0x1 and 0x2 belong to the two variables; it
            // opens both the title branch and the list branch.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Two ids are accepted, BR.analytics and BR.block; anything else returns false.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.analytics == variableId) {
            setAnalytics((com.tormetra.priravo.ui.interfaces.BlockItemAnalytics) variable);
        }
        else if (BR.block == variableId) {
            setBlock((com.tormetra.model.Block) variable);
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
