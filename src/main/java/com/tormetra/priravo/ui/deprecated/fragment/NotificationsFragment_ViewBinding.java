/*
 * Binds the list and its empty-state view from the notifications layout to a
 * NotificationsFragment, and clears both references in unbind. The constructor throws if either
 * required id is missing or has the wrong class.
 */
package com.tormetra.priravo.ui.deprecated.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;
import com.tormetra.priravo.ui.custom.EmptyStateRecyclerView;

public class NotificationsFragment_ViewBinding implements Unbinder {
    public NotificationsFragment target;

    public NotificationsFragment_ViewBinding(NotificationsFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'", EmptyStateRecyclerView.class);
        target.mEmptyView = Utils.castView(Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'"), R.id.empty_view, "field 'mEmptyView'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        NotificationsFragment target = this.target;
        // Because target is nulled on the first call, a repeated unbind throws instead of running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references stops the fragment from holding views of a layout that has
        // been torn down.
        target.mRecyclerView = null;
        target.mEmptyView = null;

    }
}
