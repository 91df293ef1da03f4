/*
 * Fills the six view fields of a my-courses row holder by finding each view by resource id in the
 * row view and casting it to the field's type, then clears them again on unbind. The constructor
 * binds everything at once, and unbind can succeed only once.
 */
package com.tormetra.priravo.ui.adapter.otp;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tormetra.priravo.R;

public class HomeMyCourseAdapter$MyCoursesViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; set to null by unbind, which marks the bindings as cleared.
     */
    public HomeMyCourseAdapter.MyCoursesViewHolder target;

    public HomeMyCourseAdapter$MyCoursesViewHolder_ViewBinding(HomeMyCourseAdapter.MyCoursesViewHolder target, View source) {
        this.target = target;

        // findRequiredView fails when the id is absent from the row layout, and castView fails
        // when the view is not the expected class; the quoted field name appears in either error.
        target.imgCover = Utils.castView(Utils.findRequiredView(source, R.id.imgCover, "field 'imgCover'"), R.id.imgCover, "field 'imgCover'", SimpleDraweeView.class);
        target.txtTitle = Utils.castView(Utils.findRequiredView(source, R.id.txtTitle, "field 'txtTitle'"), R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.llytSponsor = Utils.castView(Utils.findRequiredView(source, R.id.llytSponsor, "field 'llytSponsor'"), R.id.llytSponsor, "field 'llytSponsor'", LinearLayout.class);
        target.imgSponsor = Utils.castView(Utils.findRequiredView(source, R.id.imgSponsor, "field 'imgSponsor'"), R.id.imgSponsor, "field 'imgSponsor'", SimpleDraweeView.class);
        target.txtSponsorName = Utils.castView(Utils.findRequiredView(source, R.id.txtSponsorName, "field 'txtSponsorName'"), R.id.txtSponsorName, "field 'txtSponsorName'", TextView.class);
    }

    @Override
    public void unbind() {
        HomeMyCourseAdapter.MyCoursesViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so the binding no longer reaches
        // the holder even though its fields are nulled afterwards.
        this.target = null;

        target.imgCover = null;
        target.txtTitle = null;
        target.progressBar = null;
        target.llytSponsor = null;
        target.imgSponsor = null;
        target.txtSponsorName = null;
    }
}
