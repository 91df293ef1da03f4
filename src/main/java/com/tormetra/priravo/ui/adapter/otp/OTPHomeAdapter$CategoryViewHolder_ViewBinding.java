/*
 * Connects a CategoryViewHolder to its views: the constructor finds the title TextView and the
 * horizontal RecyclerView by id in source and stores them in the holder, and unbind() clears them
 * again.
 */
package com.tormetra.priravo.ui.adapter.otp;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;

public class OTPHomeAdapter$CategoryViewHolder_ViewBinding implements Unbinder {
    public OTPHomeAdapter.CategoryViewHolder target;

    public OTPHomeAdapter$CategoryViewHolder_ViewBinding(OTPHomeAdapter.CategoryViewHolder target, View source) {
        this.target = target;

        // findRequiredView throws if source lacks the id, and castView throws if the view found is
        // not of the given class.
        target.txtTitle = Utils.castView(Utils.findRequiredView(source, R.id.txtTittle, "field 'txtTitle'"), R.id.txtTittle, "field 'txtTitle'", TextView.class);
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.horizontalRecyclerView, "field 'recyclerView'"), R.id.horizontalRecyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        OTPHomeAdapter.CategoryViewHolder target = this.target;
        // A second unbind() fails here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTitle = null;
        target.recyclerView = null;
    }
}
