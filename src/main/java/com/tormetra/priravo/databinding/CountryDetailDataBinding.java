/*
 * Declares the country-detail binding that exposes the collapsing toolbar and the cover image. It
 * also holds the Category variable that the subclass binds to the title and the image.
 */
package com.tormetra.priravo.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tormetra.model.Category;

public abstract class CountryDetailDataBinding extends ViewDataBinding {
        public final CollapsingToolbarLayout collapsingToolbar;
        public final SimpleDraweeView coverImage;
        // variables
        public Category mCategory;

    /**
     * appBar and toolbar are taken for the layout's view list but are not stored; only the
     * collapsing toolbar and the cover image become fields.
     */
    public CountryDetailDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , AppBarLayout appBar
        , CollapsingToolbarLayout collapsingToolbar
        , SimpleDraweeView coverImage
        , Toolbar toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.collapsingToolbar = collapsingToolbar;
        this.coverImage = coverImage;
    }

    public abstract void setCategory(Category Category);
}
