/*
 * Binds the four views of the category grid layout to the fragment's public fields by id, and
 * clears those fields in unbind.
 */
package com.tormetra.priravo.ui.fragment.otp;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;

public class CategoryListFragment_ViewBinding implements Unbinder{

    public CategoryListFragment target;

    public CategoryListFragment_ViewBinding(CategoryListFragment target, View source) {
        this.target = target;

        // Butter Knife's findRequiredView throws if the id is not in the source view, and castView
        // throws if the view is not the expected class, so a layout without any of these four ids
        // fails at bind time.
        target.mSwipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipe_container, "field 'mSwipeRefreshLayout'"), R.id.swipe_container, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);

        target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);

        target.mEmptyView = Utils.castView(Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'"), R.id.empty_view, "field 'mEmptyView'", RelativeLayout.class);

        target.mEmptyMessage = Utils.castView(Utils.findRequiredView(source, R.id.empty_message, "field 'mEmptyMessage'"), R.id.empty_message, "field 'mEmptyMessage'", TextView.class);
    }

    @Override
    public void unbind() {
        // The binding is single-use: target is cleared first, so a second unbind hits the null
        // check and throws IllegalStateException.
        CategoryListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the old view hierarchy.
        target.mSwipeRefreshLayout = null;
        target.mRecyclerView = null;
        target.mEmptyView = null;
        target.mEmptyMessage = null;
    }
}
