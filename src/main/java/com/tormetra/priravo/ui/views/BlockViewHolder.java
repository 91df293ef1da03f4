/*
 * RecyclerView holder built from a data-binding object; the binding's root becomes the item view,
 * and each subclass fills that binding from one model type.
 */
package com.tormetra.priravo.ui.views;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormetra.model.BaseModel;

public abstract class BlockViewHolder<T extends ViewDataBinding, D extends BaseModel> extends RecyclerView.ViewHolder {
    public T binding;

    public BlockViewHolder(T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public abstract void bind(D baseModel);
}
