/*
 * Fills a FeaturedCourseViewHolder's title TextView and horizontal RecyclerView from the views
 * under source, keeping the holder in target so that unbind() can null both fields later.
 */
package com.tormetra.priravo.ui.adapter.otp;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;

public class OTPHomeAdapter$FeaturedCourseViewHolder_ViewBinding implements Unbinder {
    public OTPHomeAdapter.FeaturedCourseViewHolder target;

    public OTPHomeAdapter$FeaturedCourseViewHolder_ViewBinding(OTPHomeAdapter.FeaturedCourseViewHolder target, View source) {
        this.target = target;

        // Each lookup fails with an exception if the id is missing from source or names a view of
        // another class, so no field is left null.
        target.txtTitle = Utils.castView(Utils.findRequiredView(source, R.id.txtTittle, "field 'txtTitle'"), R.id.txtTittle, "field 'txtTitle'", TextView.class);
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.horizontalRecyclerView, "field 'recyclerView'"), R.id.horizontalRecyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        OTPHomeAdapter.FeaturedCourseViewHolder target = this.target;
        // Only the first unbind() succeeds, since target is cleared right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTitle = null;
        target.recyclerView = null;
    }
}
