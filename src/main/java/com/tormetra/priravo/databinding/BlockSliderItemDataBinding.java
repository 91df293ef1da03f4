/*
 * Base type for a slider item binding: it holds the post variable and the root LinearLayout
 * container, and leaves setPost to the concrete binding, which records the change and schedules
 * the rebind.
 */
package com.tormetra.priravo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormetra.model.Post;

public abstract class BlockSliderItemDataBinding extends ViewDataBinding  {

    // variables
    public Post post;
    // views
    public final LinearLayout container;

    public BlockSliderItemDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout container
    ) {
            super(bindingComponent, root, localFieldCount);
        
        this.container = container;
    }

    public abstract void setPost(Post post);

    public Post getPost() {
        return post;
    }
}
