/*
 * Abstract binding for a category detail screen with a collapsing toolbar, a small icon and a
 * cover image. It keeps those three views as public final fields and the Category as a public
 * field, and leaves setCategory to a subclass.
 */
package com.tormetra.priravo.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormetra.model.Category;

public abstract class JourneyCategoryDetailDataBinding extends ViewDataBinding {
public final com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout;
public final com.facebook.drawee.view.SimpleDraweeView smallIconView;
public final com.facebook.drawee.view.SimpleDraweeView coverImageView;
public Category category;
    /**
     * The app bar and toolbar arrive as parameters, but only the collapsing layout and the two
     * images are assigned to fields.
     */
    public JourneyCategoryDetailDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout
        , com.facebook.drawee.view.SimpleDraweeView smallIconView
        , com.facebook.drawee.view.SimpleDraweeView coverImageView
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarLayout = toolbarLayout;
        this.smallIconView = smallIconView;
        this.coverImageView = coverImageView;
    }

    public abstract void setCategory(Category category);
}
