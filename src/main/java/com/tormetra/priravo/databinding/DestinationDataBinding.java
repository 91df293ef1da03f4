/*
 * Declares the destination binding that exposes the cover image and holds the Category variable
 * that the subclass binds to that image and a title.
 */
package com.tormetra.priravo.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tormetra.model.Category;

public abstract class DestinationDataBinding extends ViewDataBinding {
        public final SimpleDraweeView coverImage;
        // variables
        public Category mCategory;

    /**
     * The cover image is the only view kept in a field here; the title view is added by the
     * subclass.
     */
    public DestinationDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , SimpleDraweeView coverImage
        ) {
        super(bindingComponent, root, localFieldCount);
        this.coverImage = coverImage;
    }

    /**
     * Stores the category for the next binding pass of the subclass.
     */
    public abstract void setCategory(Category Category);
}
