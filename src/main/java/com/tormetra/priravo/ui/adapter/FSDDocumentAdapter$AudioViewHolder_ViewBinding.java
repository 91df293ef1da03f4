/*
 * Binds the audio holder's title view from the item view and clears it on unbind; binding fails if
 * the id is missing or is not a TextView.
 */
package com.tormetra.priravo.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;

public class FSDDocumentAdapter$AudioViewHolder_ViewBinding implements Unbinder {

    public FSDDocumentAdapter.AudioViewHolder target;

    public FSDDocumentAdapter$AudioViewHolder_ViewBinding(FSDDocumentAdapter.AudioViewHolder target, View source) {
        this.target = target;
        target.txtTitle = Utils.castView(Utils.findRequiredView(source, R.id.txtTitle, "field 'txtTitle'"), R.id.txtTitle, "field 'txtTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        FSDDocumentAdapter.AudioViewHolder target = this.target;
        // Clearing target first makes a second unbind throw instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.txtTitle = null;

    }
}
