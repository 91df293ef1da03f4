/*
 * Binds a Block to a card with a title and a horizontal RecyclerView of the block's courses.
 * setAnalytics raises bit 0x1, setBlock bit 0x2 and invalidateAll bit 0x4, each requesting a
 * rebind. executeBindings takes and clears the bits and writes the title when the block bit or
 * invalidate-all is set. For any of the three bits and a non-null block, it creates the course
 * adapter on first use or reuses it, then refreshes its course list.
 */
package com.tormetra.priravo.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.tormetra.model.Block;
import com.tormetra.priravo.BR;
import com.tormetra.priravo.R;
import com.tormetra.priravo.ui.adapter.BlockItemAdapter;
import com.tormetra.priravo.ui.custom.VerticalDividerItemDecoration;
import com.tormetra.priravo.ui.interfaces.BlockItemAnalytics;
import com.tormetra.priravo.util.HorizontalLayoutManager;

public class OtpBlockListDataBindingImpl extends OtpBlockListDataBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }
    public final android.widget.TextView titleView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public long mDirtyFlags = -1L;
    public OtpBlockListDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OtpBlockListDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[0]
                );
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.cardView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits 0x1 and 0x2 belong to analytics and block, so invalidate-all uses 0x4.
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
    public void setAnalytics(com.tormetra.priravo.ui.interfaces.BlockItemAnalytics Analytics) {
        this.analytics = Analytics;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.analytics);
        super.requestRebind();
    }
    @Override
    public void setBlock(com.tormetra.model.Block Block) {
        this.block = Block;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BlockItemAnalytics analytics = this.analytics;
        Block block = this.block;
        java.lang.String blockTitle = null;
        LifecycleOwner lifecycleOwner = null;

        if ((dirtyFlags & 0x7L) != 0) {

                lifecycleOwner = block != null ? block.getLifecycleOwner() : null;
                // An analytics-only change (0x1) skips this and leaves blockTitle null, but the
                // title write below is skipped too in that case.
                if ((dirtyFlags & 0x6L) != 0 && block != null) {
                    blockTitle = block.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With the block bit set and a null block, the title is written as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, blockTitle);
        }
        // Also runs for an analytics-only change, so setAnalytics also resets the courses and
        // redraws the list; a null block leaves the list untouched.
        if ((dirtyFlags & 0x7L) != 0 && block != null) {

            RecyclerView recyclerView = this.recyclerView;
            // Any adapter already attached must be a BlockItemAdapter, or this cast throws.
            BlockItemAdapter blockAdapter = (BlockItemAdapter) recyclerView.getAdapter();
            // The adapter doubles as the first-bind marker: layout manager, padding clipping,
            // divider and adapter are set up once, so rebinding never stacks a second divider
            // decoration.
            if (blockAdapter == null) {
                // first bind: set up the horizontal course list
                recyclerView.setLayoutManager(new HorizontalLayoutManager(recyclerView.getContext(), 0, false));
                recyclerView.setClipToPadding(false);
                recyclerView.addItemDecoration(new VerticalDividerItemDecoration(recyclerView.getContext(), R.drawable.line_divider4));
                blockAdapter = new BlockItemAdapter(recyclerView.getContext());
                blockAdapter.setupSlider(recyclerView, block.getCourses());
                // The lifecycle owner is attached only here, from the block bound on the first
                // pass; later passes reuse the adapter without reattaching.
                blockAdapter.attachLifecycle(lifecycleOwner);
                recyclerView.setHasFixedSize(true);
                recyclerView.setAdapter(blockAdapter);
                blockAdapter.setCourses(block.getCourses());
            } else {
                blockAdapter.setCourses(block.getCourses());
            }
            // Runs after every refresh, including the first setup pass.
            blockAdapter.notifyDataSetChanged();
        }
    }
    /* flag mapping
        flag 0 (0x1L): analytics
        flag 1 (0x2L): block
        flag 2 (0x4L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Block is checked before analytics; any other id returns false.
        if (BR.block == variableId) {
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
