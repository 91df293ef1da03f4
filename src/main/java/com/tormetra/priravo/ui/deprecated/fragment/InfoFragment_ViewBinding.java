/*
 * Finds the list, empty view, search text field and search action button in an inflated layout,
 * and stores the first three in an InfoFragment's fields. It also sends taps on the search action
 * to the fragment's showFilterTags. The constructor needs a view that holds every listed id, and
 * unbind reverses the whole setup exactly once.
 */
package com.tormetra.priravo.ui.deprecated.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;
import com.tormetra.priravo.ui.custom.EmptyStateRecyclerView;

public class InfoFragment_ViewBinding implements Unbinder {
    public InfoFragment target;

    /**
     * Kept so that unbind can remove the click listener, because the fragment itself keeps no
     * reference to this view.
     */
    public View searchActionView;

    public InfoFragment_ViewBinding(final InfoFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the source, and castView throws if the
        // view has another class; the quoted text names the field in those errors.
        target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'", EmptyStateRecyclerView.class);
        target.mEmptyView = Utils.castView(Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'"), R.id.empty_view, "field 'mEmptyView'", RelativeLayout.class);
        target.mSearchView = Utils.castView(Utils.findRequiredView(source, R.id.search, "field 'mSearchView'"), R.id.search, "field 'mSearchView'", EditText.class);
        view = Utils.findRequiredView(source, R.id.search_action, "method 'showFilterTags'");
        searchActionView = view;
        // ButterKnife's debouncing listener drops rapid repeated taps, so showFilterTags is not
        // started twice by a quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showFilterTags();
            }
        });
    }

    @Override
    public void unbind() {
        InfoFragment target = this.target;
        // target is cleared on the first unbind, so a second call fails here instead of quietly
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mEmptyView = null;
        target.mSearchView = null;

        // The listener is detached before the field is dropped, so the view no longer holds the
        // listener's reference to the fragment.
        searchActionView.setOnClickListener(null);
        searchActionView = null;

    }
}
