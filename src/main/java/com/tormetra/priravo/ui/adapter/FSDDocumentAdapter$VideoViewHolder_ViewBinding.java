/*
 * Binds the video holder's thumbnail, a SimpleDraweeView, and its title text view from the item
 * view, and clears both on unbind. Binding fails if either id is missing or has a view of the
 * wrong class.
 */
package com.tormetra.priravo.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tormetra.priravo.R;

public class FSDDocumentAdapter$VideoViewHolder_ViewBinding implements Unbinder {

    public FSDDocumentAdapter.VideoViewHolder target;

    public FSDDocumentAdapter$VideoViewHolder_ViewBinding(FSDDocumentAdapter.VideoViewHolder target, View source) {
        this.target = target;
        target.thumbnail = Utils.castView(Utils.findRequiredView(source, R.id.thumbnail, "field 'thumbnail'"), R.id.thumbnail, "field 'thumbnail'", SimpleDraweeView.class);
        target.txtTitle = Utils.castView(Utils.findRequiredView(source, R.id.txtTitle, "field 'txtTitle'"), R.id.txtTitle, "field 'txtTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        FSDDocumentAdapter.VideoViewHolder target = this.target;
        // Clearing target first makes a second unbind throw instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.thumbnail = null;
        target.txtTitle = null;

    }
}
