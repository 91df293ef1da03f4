/*
 * Abstract binding for a card that lists a block's courses. It keeps the card view as a public
 * final field, holds the Block and a BlockItemAnalytics as public fields, and leaves both setters
 * to a subclass.
 */
package com.tormetra.priravo.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class OtpBlockListDataBinding extends ViewDataBinding {
public final androidx.cardview.widget.CardView cardView;
public com.tormetra.priravo.ui.interfaces.BlockItemAnalytics analytics;
public com.tormetra.model.Block block;
    public OtpBlockListDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , androidx.cardview.widget.CardView cardView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
    }

    public abstract void setBlock(com.tormetra.model.Block block);
    public abstract void setAnalytics(com.tormetra.priravo.ui.interfaces.BlockItemAnalytics analytics);
}
