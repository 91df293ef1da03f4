/*
 * Connects the fragment's four view fields to the views with matching ids inside the given root,
 * casting each one to its field type, and clears them again on unbind. unbind can run only once:
 * it drops its fragment reference first, so a second call throws IllegalStateException. After
 * unbinding, the fragment's view fields are null, which is why its loading, message and empty-view
 * methods check them before use.
 */
package com.tormetra.priravo.ui.fragment.fsd;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;

public class FSDProviderBranchFragment_ViewBinding implements Unbinder {
	public FSDProviderBranchFragment fragment;

	public FSDProviderBranchFragment_ViewBinding(FSDProviderBranchFragment fragment, View source) {
		this.fragment = fragment;
		// The lookup and the cast fail with an exception naming the field when the id is missing
		// from the layout or the view has a different type.
		fragment.mSwipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipe_container, "field 'mSwipeRefreshLayout'"), R.id.swipe_container, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
		fragment.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
		fragment.mEmptyView = Utils.castView(Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'"), R.id.empty_view, "field 'mEmptyView'", NestedScrollView.class);
		fragment.mEmptyMessage = Utils.castView(Utils.findRequiredView(source, R.id.empty_message, "field 'mEmptyMessage'"), R.id.empty_message, "field 'mEmptyMessage'", TextView.class);
	}

	@Override
	public void unbind() {
		FSDProviderBranchFragment fragment = this.fragment;
		if (fragment == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Clearing the reference before nulling the fields is what makes a repeated unbind hit the
		// check above.
		this.fragment = null;

		fragment.mSwipeRefreshLayout = null;
		fragment.mRecyclerView = null;
		fragment.mEmptyView = null;
		fragment.mEmptyMessage = null;
	}
}
