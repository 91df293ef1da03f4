/*
 * Keeps the title TextView as titleView and holds the bound Block and BlockItemAnalytics in public
 * fields for the slider block binding, which an implementation stores through setBlock() and
 * setAnalytics(), both starting null until set.
 */
package com.tormetra.priravo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormetra.model.Block;
import com.tormetra.priravo.ui.interfaces.BlockItemAnalytics;

public abstract class BlockSliderDataBinding extends ViewDataBinding {
    public final TextView titleView;

    public Block mBlock;
    public BlockItemAnalytics mAnalytics;

    public BlockSliderDataBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }
    public abstract void setBlock(Block block);

    public abstract void setAnalytics(BlockItemAnalytics analytics);
}
