/*
 * Keeps the dismiss ImageView as dismissButton and the bound Block in mBlock for the notice block
 * binding, which an implementation stores through setBlock().
 */
package com.tormetra.priravo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormetra.model.Block;

public abstract class BlockNoticeDataBinding extends ViewDataBinding {
    public final ImageView dismissButton;

    public Block mBlock;

    public BlockNoticeDataBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView dismissButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dismissButton = dismissButton;
    }
    public abstract void setBlock(Block block);
}
