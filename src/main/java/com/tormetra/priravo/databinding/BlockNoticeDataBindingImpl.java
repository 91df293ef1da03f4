/*
 * Shows the Notice carried by a Block as an image, a title and a description inside a card, and
 * hides the image view when the notice has no image URL. setBlock() records a dirty bit and
 * requests a rebind; the later executeBindings() pass reads block.notice once, sets the image
 * view's visibility, hands the URL to BindingUtil.setImageUrl() and writes both texts. The dismiss
 * view is found by id and handed to the base type, and this class never writes to it.
 */
package com.tormetra.priravo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormetra.model.Block;
import com.tormetra.priravo.BR;
import com.tormetra.priravo.R;

public class BlockNoticeDataBindingImpl extends BlockNoticeDataBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Places the view with id dismiss in slot 4 of the mapBindings() array, which the
        // constructor passes up as dismissButton.
        sViewsWithIds.put(R.id.dismiss, 4);
    }
    public final androidx.cardview.widget.CardView mboundView0;
    public final com.facebook.drawee.view.SimpleDraweeView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;

    public BlockNoticeDataBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 the card, 1 the image view, 2 the title, 3 the description, 4 the dismiss
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BlockNoticeDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            );
        this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after every view field is assigned, since the pass it schedules writes to them.
        invalidateAll();
    }

    /**
     * Bit 0x1 marks a new Block and 0x2 a full refresh. Starting at -1 keeps all bits set until
     * the constructor's invalidateAll() call.
     */
    public long mDirtyFlags = -1L;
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
    public void setBlock(Block Block) {
        this.mBlock = Block;
        synchronized(this) {
            // The bit is OR-ed in under the lock, so a running executeBindings() either picks it up or leaves it
            // for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared in one locked step, so a setBlock() after this point
            // waits for the next pass.
            mDirtyFlags = 0;
        }
        com.tormetra.model.Block block = mBlock;
        java.lang.String blockNoticeImage = null;
        java.lang.String blockNoticeDescription = null;
        com.tormetra.model.Notice blockNotice = null;
        boolean blockNoticeImageNull = false;
        int mboundView1Gone = 0;
        java.lang.String blockNoticeTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Two null checks in a row: a null Block, or a Block without a notice, leaves
                // image, title and description all null.
                if (block != null) {
                    // read block.notice
                    blockNotice = block.getNotice();
                }

                if (blockNotice != null) {
                    // read block.notice.description
                    blockNoticeDescription = blockNotice.getDescription();
                    // read block.notice.title
                    blockNoticeTitle = blockNotice.getTitle();
                    // read block.notice.image
                    blockNoticeImage = blockNotice.getImage();
                }

                // read block.notice.image != null
                blockNoticeImageNull = (blockNoticeImage) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                // The flag is true when an image URL is present; an empty string still counts, so
                // only a null URL hides the view. Example: image "" gives View.VISIBLE, while no
                // image or no notice gives View.GONE.
                if(blockNoticeImageNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read block.notice.image != null ? View.VISIBLE : View.GONE
                mboundView1Gone = ((blockNoticeImageNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Visibility is set first; the URL, which is null exactly when the view is hidden, is
            // still handed to setImageUrl().
            this.mboundView1.setVisibility(mboundView1Gone);
            com.tormetra.priravo.util.BindingUtil.setImageUrl(this.mboundView1, blockNoticeImage);
            // TextViewBindingAdapter.setText() leaves a view alone when its text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, blockNoticeTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, blockNoticeDescription);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.block == variableId) {
            // A value that is not a Block throws ClassCastException; any other id returns false
            // without touching the flags.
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
