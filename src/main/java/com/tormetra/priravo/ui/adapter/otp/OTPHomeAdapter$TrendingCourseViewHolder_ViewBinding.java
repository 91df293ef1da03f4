/*
 * Binds a TrendingCourseViewHolder's title TextView and horizontal RecyclerView from source into
 * the holder's fields, keeping target so that unbind() can clear both fields and the holder
 * reference.
 */
package com.tormetra.priravo.ui.adapter.otp;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;

public class OTPHomeAdapter$TrendingCourseViewHolder_ViewBinding implements Unbinder {
    public OTPHomeAdapter.TrendingCourseViewHolder target;

    public OTPHomeAdapter$TrendingCourseViewHolder_ViewBinding(OTPHomeAdapter.TrendingCourseViewHolder target, View source) {
        this.target = target;

        // findRequiredView and castView throw when source has no such id or the view has another
        // class.
        target.txtTitle = Utils.castView(Utils.findRequiredView(source, R.id.txtTittle, "field 'txtTitle'"), R.id.txtTittle, "field 'txtTitle'", TextView.class);
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.horizontalRecyclerView, "field 'recyclerView'"), R.id.horizontalRecyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        OTPHomeAdapter.TrendingCourseViewHolder target = this.target;
        // Guards against clearing twice: target becomes null after the first unbind().
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTitle = null;
        target.recyclerView = null;
    }
}
