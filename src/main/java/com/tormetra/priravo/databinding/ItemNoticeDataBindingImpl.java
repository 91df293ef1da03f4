/*
 * Shows a Notice as a card with an image, a title, a description and a dismiss view that carries
 * no bound value. setNotice or invalidateAll sets a dirty bit under the lock and requests a
 * rebind. executeBindings takes the bits, reads title, image and description, and shows the image
 * view only when the notice has an image. All four view updates share the one branch guarded by
 * mask 0x3.
 */
package com.tormetra.priravo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tormetra.priravo.BR;
import com.tormetra.priravo.R;

public class ItemNoticeDataBindingImpl extends ItemNoticeDataBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no bound value: the dismiss view is located by R.id.dismiss and placed
     * in slot 4 of the bindings array.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dismiss, 4);
    }
    // views
    public final androidx.cardview.widget.CardView cardView;
    public final com.facebook.drawee.view.SimpleDraweeView imageView;
    public final android.widget.TextView titleView;
    public final android.widget.TextView descriptionView;

    public ItemNoticeDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 card, 1 image, 2 title, 3 description and 4 the dismiss view found through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemNoticeDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The dismiss view from slot 4 goes to the parent and keeps its tag; only the four bound
        // views have their tags cleared.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.imageView = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.imageView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.descriptionView = (android.widget.TextView) bindings[3];
        this.descriptionView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setNotice(com.tormetra.model.Notice Notice) {
        // The notice, null allowed, is stored before the bit is set, so the pass queued by
        // requestRebind reads the new value.
        this.notice = Notice;
        synchronized(this) {
            // Bit 0x1 marks the notice as changed; 0x2, set by invalidateAll(), rebinds everything.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.notice);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and zeroed under the lock, so a concurrent setNotice is never cleared
        // without being bound.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormetra.model.Notice notice = this.notice;
        java.lang.String noticeImage = null;
        java.lang.String noticeDescription = null;
        java.lang.String noticeTitle = null;
        int imageViewVISIBLEImageViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null notice leaves all three strings null, which also hides the image view.
                if (notice != null) {
                    // read notice.title
                    noticeTitle = notice.getTitle();
                    // read notice.image
                    noticeImage = notice.getImage();
                    // read notice.description
                    noticeDescription = notice.getDescription();
                }


                // read notice.image != null
                boolean noticeImageJavaLangObjectNull = (noticeImage) != (null);


                if((dirtyFlags & 0x3L) != 0) {
                    if(noticeImageJavaLangObjectNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read notice.image != null ? View.VISIBLE : View.GONE
                imageViewVISIBLEImageViewGONE = ((noticeImageJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility is set before the URL: a null image gives View.GONE and any other value
            // gives View.VISIBLE, and the URL is passed to BindingUtil.setImageUrl either way.
            this.imageView.setVisibility(imageViewVISIBLEImageViewGONE);
            com.tormetra.priravo.util.BindingUtil.setImageUrl(this.imageView, noticeImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, noticeTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, noticeDescription);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns false for any id but BR.notice.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.notice == variableId) {
            setNotice((com.tormetra.model.Notice) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Zero local fields are observed, so field changes never force a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
