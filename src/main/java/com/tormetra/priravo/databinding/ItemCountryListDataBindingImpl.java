/*
 * Shows a Country as a list row: a linear layout holding a Fresco drawee image and a title text
 * view. setCountry or invalidateAll records a dirty bit under the object's lock and asks for a
 * rebind. executeBindings later takes and clears those bits, reads the icon and title, and builds
 * an image request sized from the view or the screen. Image and title are written in the same
 * branch, so they always change together.
 */
package com.tormetra.priravo.databinding;

import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.tormetra.priravo.BR;
import com.tormetra.priravo.R;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.tormetra.priravo.util.BindingUtil;

public class ItemCountryListDataBindingImpl extends ItemCountryListDataBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.LinearLayout rootLayout;
    public final com.facebook.drawee.view.SimpleDraweeView imageView;

    /**
     * mapBindings collects the layout's three views into slots 0 to 2, with no included layouts
     * and no extra ids, and the private constructor reads them from that array.
     */
    public ItemCountryListDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 2 goes to the parent as title, and slots 0 and 1 stay here; the root is tagged with
     * this binding under R.id.dataBinding, and invalidateAll queues the first full bind.
     */
    private ItemCountryListDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.imageView.setTag(null);
        this.title.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Stores the country, null allowed, before setting its bit, so the pass queued by
     * requestRebind reads the new value; the views change only when executeBindings runs.
     */
    @Override
    public void setCountry(com.tormetra.model.Country Country) {
        this.mCountry = Country;
        synchronized(this) {
            // Bit 0x1 marks the country as changed. Bit 0x2 is the invalidate-all bit that invalidateAll()
            // sets.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.country);
        super.requestRebind();
    }

    /**
     * The bits are copied and zeroed under the lock, so a setCountry arriving while the views
     * update leaves its bit for the next pass instead of losing it.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormetra.model.Country country = this.mCountry;
        java.lang.String countryIcon = null;
        java.lang.String countryTitle = null;

        // Mask 0x3 covers both the country bit and the full-rebind bit; a null country leaves both
        // strings null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (country != null) {
                    // read country.icon
                    countryIcon = country.getIcon();
                    // read country.title
                    countryTitle = country.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null icon the image controller is cleared, so a recycled row shows no old image.
            if (countryIcon != null) {
                // size the request to the view, with fallbacks while it has not been laid out yet
                DisplayMetrics displayMetrics = this.imageView.getContext().getResources().getDisplayMetrics();
                // Before layout the view reports 0, so the request falls back to 150 px high and
                // half the screen width; on a 1080 px wide screen that is 540 by 150.
                int height = this.imageView.getHeight() > 0 ? this.imageView.getHeight() : 150;
                int width;
                if (this.imageView.getWidth() > 0) {
                    width = this.imageView.getWidth();
                } else {
                    width = displayMetrics.widthPixels / 2;
                }
                Uri uri = Uri.parse(countryIcon);
                // The resize options carry the chosen width and height, a 2048 maximum bitmap size
                // and a round-up fraction of 0.6666667.
                ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                        .setResizeOptions(new ResizeOptions(width, height, 2048.0F, 0.6666667F)).build();
                int heightPixels = displayMetrics.heightPixels;
                int widthPixels = displayMetrics.widthPixels;
                // Short side over long side, so the ratio is at most 1 in either orientation; a
                // 1080 by 2340 screen gives about 0.46 upright or turned.
                float screenRatio = heightPixels > widthPixels ? (float) widthPixels / heightPixels
                        : (float) heightPixels / widthPixels;
                // The listener is built from the view, the requested width and that ratio; passing
                // the old controller lets Fresco reuse it when the row is recycled.
                ControllerListener<ImageInfo> listener = BindingUtil.aspectRatioListener(this.imageView, width, screenRatio);
                this.imageView.setController(Fresco.newDraweeControllerBuilder()
                        .setImageRequest(request).setControllerListener(listener)
                        .setOldController(this.imageView.getController()).build());
            } else {
                this.imageView.setController(null);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, countryTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;


    /**
     * Reports true from construction, because the constructor leaves bit 0x2 set, until
     * executeBindings zeroes the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the bits with 0x2 instead of OR-ing, which is enough because 0x2 alone makes
     * executeBindings rewrite every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Only BR.country is accepted; any other id returns false without touching the binding, and a
     * value of the wrong type throws ClassCastException on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.country == variableId) {
            setCountry((com.tormetra.model.Country) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The parent was given zero local fields, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
