/*
 * Keeps the root LinearLayout as container and the bound Post in mPost for one item of a block
 * list, which an implementation stores through setPost() and getPost() returns.
 */
package com.tormetra.priravo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormetra.model.Post;

public abstract class BlockListItemDataBinding extends ViewDataBinding {
    public final LinearLayout container;

    public Post mPost;

    public BlockListItemDataBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
    public abstract void setPost(Post post);

    public Post getPost() {
        return mPost;
    }
}
