/*
 * Binds the fragment container FrameLayout to DeeplinkActivity once BaseActivity_ViewBinding has
 * bound its own fields. unbind clears that field and then calls the base unbind.
 */
package com.tormetra.priravo.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity_ViewBinding;

public class DeeplinkActivity_ViewBinding extends BaseActivity_ViewBinding {
    public DeeplinkActivity target;

    public DeeplinkActivity_ViewBinding(DeeplinkActivity target, View source) {
        super(target, source);

        this.target = target;

        // If fragment_container is missing or is not a FrameLayout, this throws and binding stops.
        target.mContainer = Utils.castView(Utils.findRequiredView(source, R.id.fragment_container, "field 'mContainer'"), R.id.fragment_container, "field 'mContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        DeeplinkActivity target = this.target;
        // Calling unbind again after it has already run throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContainer = null;

        super.unbind();
    }
}
