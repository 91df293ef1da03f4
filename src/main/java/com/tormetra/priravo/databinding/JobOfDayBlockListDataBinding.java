/*
 * Holds two variables, a BlockItemAnalytics and a Block, for a card that lists a block's jobs,
 * plus the card view at the layout's root; both setters are left to a subclass.
 */
package com.tormetra.priravo.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class JobOfDayBlockListDataBinding extends ViewDataBinding {

    public final androidx.cardview.widget.CardView cardView;

    public com.tormetra.priravo.ui.interfaces.BlockItemAnalytics analytics;
    public com.tormetra.model.Block block;

    public JobOfDayBlockListDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , androidx.cardview.widget.CardView cardView) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
    }

    public abstract void setAnalytics(com.tormetra.priravo.ui.interfaces.BlockItemAnalytics analytics);

    public abstract void setBlock(com.tormetra.model.Block block);

}
