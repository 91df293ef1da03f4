/*
 * Connects a FeedListFragment to its inflated layout. The constructor finds seven views in source
 * by id, casts each one to its field's type, stores it on the fragment, and makes taps on the
 * search action call showFilterTags. unbind undoes this: it nulls those fields and removes the
 * listener. It may run only once per binding. Construct this only after the layout is inflated,
 * because ButterKnife fails at once when a required id is missing.
 */
package com.tormetra.priravo.ui.deprecated.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;
import com.tormetra.priravo.ui.custom.EmptyStateRecyclerView;

public class FeedListFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only while bound. unbind checks this field to spot a second call.
     */
    public FeedListFragment fragment;

    /**
     * Kept only so that unbind can remove the listener installed on it.
     */
    public View searchActionView;

    public FeedListFragment_ViewBinding(FeedListFragment fragment, View source) {
        this.fragment = fragment;

        // If a lookup fails, the error quotes the text passed here. If the view has the wrong
        // type, castView fails instead of storing it.
        fragment.mSwipeContainer =
                Utils.castView(Utils.findRequiredView(source, R.id.swipe_container, "field 'mSwipeContainer'"),
                        R.id.swipe_container, "field 'mSwipeContainer'", SwipeRefreshLayout.class);
        fragment.mRecyclerView =
                Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"),
                        R.id.recycler_view, "field 'mRecyclerView'", EmptyStateRecyclerView.class);
        fragment.mEmptyView =
                Utils.castView(Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'"),
                        R.id.empty_view, "field 'mEmptyView'", RelativeLayout.class);
        fragment.mSearchFilterSection =
                Utils.castView(Utils.findRequiredView(source, R.id.search_filter, "field 'mSearchFilterSection'"),
                        R.id.search_filter, "field 'mSearchFilterSection'", LinearLayout.class);
        fragment.mSearchView =
                Utils.castView(Utils.findRequiredView(source, R.id.search, "field 'mSearchView'"),
                        R.id.search, "field 'mSearchView'", EditText.class);
        fragment.mFilterSpinner =
                Utils.castView(Utils.findRequiredView(source, R.id.filterSpinner, "field 'mFilterSpinner'"),
                        R.id.filterSpinner, "field 'mFilterSpinner'", Spinner.class);
        fragment.mFilterContainer =
                Utils.castView(Utils.findRequiredView(source, R.id.filterContainer, "field 'mFilterContainer'"),
                        R.id.filterContainer, "field 'mFilterContainer'", CardView.class);
        // The description names the method, not a field, so a missing search_action view is
        // reported against showFilterTags.
        searchActionView = Utils.findRequiredView(source, R.id.search_action, "method 'showFilterTags'");

        // ButterKnife's debouncing listener ignores a click that arrives before the previous one
        // has settled, so rapid taps do not run showFilterTags twice.
        searchActionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                // This refers to the constructor parameter, which hides the field. The call
                // therefore does not depend on the field, and stops only when unbind removes the
                // listener.
                fragment.showFilterTags();
            }
        });
    }

    @Override
    public void unbind() {
        FeedListFragment target = fragment;
        // The field doubles as the bound flag, so a second unbind throws rather than quietly doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        fragment = null;

        target.mSwipeContainer = null;
        target.mRecyclerView = null;
        target.mEmptyView = null;
        target.mSearchFilterSection = null;
        target.mSearchView = null;
        target.mFilterSpinner = null;
        target.mFilterContainer = null;

        // Removing the listener drops the view's last reference to the fragment through the
        // anonymous class.
        searchActionView.setOnClickListener(null);
        searchActionView = null;
    }
}
