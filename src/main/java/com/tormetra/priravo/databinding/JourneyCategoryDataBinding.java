/*
 * Abstract binding for a category layout: holds the bound Category in a public field and leaves
 * setCategory to a subclass, which stores it and schedules a rebind.
 */
package com.tormetra.priravo.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormetra.model.Category;

public abstract class JourneyCategoryDataBinding extends ViewDataBinding {
public Category category;
    public JourneyCategoryDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setCategory(Category category);
}
