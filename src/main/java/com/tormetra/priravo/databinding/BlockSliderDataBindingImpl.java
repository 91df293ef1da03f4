/*
 * Binds a Block and an analytics callback onto a card holding two text views, a description, a
 * RecyclerView and a "view more" row. Each setter stores its value, sets one dirty bit under the
 * object's lock and requests a rebind. executeBindings later takes and clears those bits in one
 * step and updates only the views that depend on them. Texts and visibilities follow the block
 * alone, while the RecyclerView is refilled when either variable changes or everything is
 * invalidated. The constructor ends with invalidateAll, so the first pass binds everything.
 */
package com.tormetra.priravo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.tormetra.model.Block;
import com.tormetra.priravo.BR;
import com.tormetra.priravo.R;
import com.tormetra.priravo.ui.interfaces.BlockItemAnalytics;
import com.tormetra.priravo.util.BindingUtil;

public class BlockSliderDataBindingImpl extends BlockSliderDataBinding  {

    /**
     * Both are null, so mapBindings in the constructor finds all six views by their binding tags
     * only, with no included layouts and no id lookups.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    // views
    public final CardView cardView;
    public final TextView titleView2;
    public final TextView descriptionView;
    public final RecyclerView recyclerView;
    public final LinearLayout viewMoreLayout;
    // variables
    // bit 0: analytics, bit 1: block, bit 2: invalidate all
    public long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        viewIds = null;
    }

    public BlockSliderDataBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The six views come back by binding index: 0 card, 1 block title, 2 description, 3 list,
        // 4 view-more row, 5 the title view passed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }

    private BlockSliderDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[5]);

        // Clears the tag that mapBindings used to find each view, once the view is held in a
        // field.
        this.titleView.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.titleView2 = (TextView) bindings[1];
        this.titleView2.setTag(null);
        this.descriptionView = (TextView) bindings[2];
        this.descriptionView.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.viewMoreLayout = (LinearLayout) bindings[4];
        this.viewMoreLayout.setTag(null);

        // Registering under R.id.dataBinding lets this binding be looked up again from its root
        // view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    /**
     * Bit 0 on its own only causes the RecyclerView to be rebound; texts and visibilities are left
     * as they are.
     */
    @Override
    public void setAnalytics(BlockItemAnalytics analytics) {
        this.mAnalytics = analytics;
        synchronized(this) {
            dirtyFlags |= 0b1L;
        }
        notifyPropertyChanged(BR.analytics);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means a setter running during this pass sets
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // field variables
        BlockItemAnalytics analyticsVal = mAnalytics;
        Block blockVal = mBlock;
        String blockDescription = null;
        String blockViewMoreTitle = null;
        String blockTitle = null;
        boolean blockShowViewMore = false;
        boolean blockDescriptionNull = false;
        boolean descriptionTextEmpty = false;
        int descriptionViewVisibility = 0;
        int viewMoreLayoutViewVisibility = 0;

        // Entered only when bit 1 or bit 2 is set. A null block leaves every text null and
        // showViewMore false, so the view-more row ends up GONE.
        if ((dirtyFlags & 0b111L) != 0 && (dirtyFlags & 0b110L) != 0) {
            if (blockVal != null) {
                // read block.viewMoreTitle
                blockViewMoreTitle = blockVal.getViewMoreTitle();
                // read block.title
                blockTitle = blockVal.getTitle();
                // read block.description
                blockDescription = blockVal.getDescription();
                // read block.showViewMore
                blockShowViewMore = blockVal.isShowViewMore();
            }

            if ((dirtyFlags & 0b110L) != 0) {
                if (blockShowViewMore) {
                    dirtyFlags |= 0b10000L;
                } else {
                    dirtyFlags |= 0b1000L;
                }
            }
            // read block.description == null
            blockDescriptionNull = blockDescription == null;
            viewMoreLayoutViewVisibility = blockShowViewMore ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0b110L) != 0) {
                // Bit 7 marks a non-null description and gates the length check below; bit 8 marks
                // a null one.
                if (blockDescriptionNull) {
                    dirtyFlags |= 0b100000000L;
                } else {
                    dirtyFlags |= 0b10000000L;
                }
            }
        }

        // Only reached with a non-null description: "" has length 0 and counts as empty, while
        // "Hi" has length 2 and does not.
        if ((dirtyFlags & 0b10000000L) != 0) {
            // read (block.description != null ? block.description.length() : 0) == 0
            descriptionTextEmpty = (blockDescription != null ? blockDescription.length() : 0) == 0;
        }

        // A null description also counts as empty, so null and "" both hide the description with
        // GONE and any other text shows it.
        if ((dirtyFlags & 0b110L) != 0) {
            if (blockDescriptionNull) {
                descriptionTextEmpty = true;
            }
            if (descriptionTextEmpty) {
                dirtyFlags |= 0b1000000L;
            } else {
                dirtyFlags |= 0b100000L;
            }
            descriptionViewVisibility = descriptionTextEmpty ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0b110L) != 0) {
            // The superclass title view receives the view-more title, while titleView2 gets the
            // block title.
            TextViewBindingAdapter.setText(this.titleView, blockViewMoreTitle);
            TextViewBindingAdapter.setText(this.titleView2, blockTitle);
            TextViewBindingAdapter.setText(this.descriptionView, blockDescription);
            this.descriptionView.setVisibility(descriptionViewVisibility);
            this.viewMoreLayout.setVisibility(viewMoreLayoutViewVisibility);
        }
        if ((dirtyFlags & 0b111L) != 0) {
            // Runs for any of the three bits and hands block and analytics over together with a
            // fixed 0.
            BindingUtil.setBlockItems(this.recyclerView, blockVal, analyticsVal, 0);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: bit 2 alone is enough, because every binding step tests it
        // along with the bit for its own variable.
        synchronized(this) {
                dirtyFlags = 0b100L;
        }
        requestRebind();
    }

    @Override
    public void setBlock(Block block) {
        this.mBlock = block;
        synchronized(this) {
            dirtyFlags |= 0b10L;
        }
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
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
