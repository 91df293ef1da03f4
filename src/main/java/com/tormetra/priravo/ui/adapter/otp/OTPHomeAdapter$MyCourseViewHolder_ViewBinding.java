/*
 * Looks up the title TextView and the horizontal RecyclerView of a MyCourseViewHolder in source
 * and assigns them to the holder; unbind() later drops both references and the holder itself.
 */
package com.tormetra.priravo.ui.adapter.otp;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;

public class OTPHomeAdapter$MyCourseViewHolder_ViewBinding implements Unbinder {
    public OTPHomeAdapter.MyCourseViewHolder target;

    public OTPHomeAdapter$MyCourseViewHolder_ViewBinding(OTPHomeAdapter.MyCourseViewHolder target, View source) {
        this.target = target;

        // A missing id or a view of the wrong class raises an exception instead of binding null.
        target.txtTitle = Utils.castView(Utils.findRequiredView(source, R.id.txtTittle, "field 'txtTitle'"), R.id.txtTittle, "field 'txtTitle'", TextView.class);
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.horizontalRecyclerView, "field 'recyclerView'"), R.id.horizontalRecyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        OTPHomeAdapter.MyCourseViewHolder target = this.target;
        // unbind() runs once; a repeated call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTitle = null;
        target.recyclerView = null;
    }
}
