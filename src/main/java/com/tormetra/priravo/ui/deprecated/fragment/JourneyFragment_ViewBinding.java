/*
 * Binds the list, empty view and an AppCompat SearchView from the layout to a JourneyFragment's
 * fields, and clears those fields in unbind. No click listeners are attached here, so unbind only
 * needs to drop the three references and mark the binding cleared.
 */
package com.tormetra.priravo.ui.deprecated.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;
import com.tormetra.priravo.ui.custom.EmptyStateRecyclerView;

public class JourneyFragment_ViewBinding implements Unbinder {
    public JourneyFragment target;

    public JourneyFragment_ViewBinding(JourneyFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'", EmptyStateRecyclerView.class);
        target.mEmptyView = Utils.castView(Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'"), R.id.empty_view, "field 'mEmptyView'", RelativeLayout.class);
        // The id here is searchView, not search as in the info screen's binding, and the widget is
        // SearchView rather than EditText.
        target.mSearchView = Utils.castView(Utils.findRequiredView(source, R.id.searchView, "field 'mSearchView'"), R.id.searchView, "field 'mSearchView'", SearchView.class);
    }

    @Override
    public void unbind() {
        JourneyFragment target = this.target;
        // Reading target into a local before clearing it lets a second unbind throw, while the
        // first one still has the fragment to clear.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mEmptyView = null;
        target.mSearchView = null;

    }
}
