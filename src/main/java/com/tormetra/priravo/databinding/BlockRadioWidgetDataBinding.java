/*
 * Keeps the root CardView as card and the bound Block in mBlock for the radio widget binding,
 * which an implementation stores through setBlock().
 */
package com.tormetra.priravo.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormetra.model.Block;

public abstract class BlockRadioWidgetDataBinding extends ViewDataBinding {
    public final androidx.cardview.widget.CardView card;

    public Block mBlock;

    public BlockRadioWidgetDataBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView card
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
    }
    public abstract void setBlock(Block block);
}
