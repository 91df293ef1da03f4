/*
 * Lists the branches of one FSD provider in a paged, pull-to-refresh list and opens a detail
 * dialog for a tapped branch. onActivityCreated injects the presenter, restores the provider and
 * any saved response, and wires the adapter. It then either replays the saved response or starts a
 * refresh. loadBranches sends cursor-based page requests through the presenter, which reports back
 * through showBranches, the loading methods and the paging setters. The response field gathers
 * every loaded page and keeps its items in the same order as the adapter rows, which onItemClick
 * relies on.
 */
package com.tormetra.priravo.ui.fragment.fsd;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.model.FSDProvider;
import com.tormetra.model.FSDProviderBranchResponse;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity;
import com.tormetra.priravo.base.BaseFragment;
import com.tormetra.priravo.di.component.DaggerDataComponent;
import com.tormetra.priravo.podcastNew.adapter.base.BaseRecyclerAdapter;
import com.tormetra.priravo.podcastNew.views.VerticalSpaceItemDecoration;
import com.tormetra.priravo.presenter.FSDProviderBranchPresenter;
import com.tormetra.priravo.ui.adapter.FSDProviderBranchAdapter;
import com.tormetra.priravo.ui.views.FSDProviderBranchView;
import com.tormetra.priravo.util.Utils;

import app.helpers.CommonHelper;

import javax.inject.Inject;

public class FSDProviderBranchFragment extends BaseFragment implements FSDProviderBranchView,
		SwipeRefreshLayout.OnRefreshListener, BaseRecyclerAdapter.RecyclerViewClickListener {

	@BindView(R.id.swipe_container)
	public SwipeRefreshLayout mSwipeRefreshLayout;

	@BindView(R.id.recyclerView)
	public RecyclerView mRecyclerView;

	@BindView(R.id.empty_view)
	public NestedScrollView mEmptyView;

	@BindView(R.id.empty_message)
	public TextView mEmptyMessage;

	@Inject
	public FSDProviderBranchPresenter presenter;

	public FSDProviderBranchAdapter adapter;

	public LinearLayoutManager layoutManager;

	/**
	 * Merged result of all pages loaded so far; its item list mirrors the adapter rows and is what
	 * gets saved across recreation.
	 */
	public FSDProviderBranchResponse response = null;

	public FSDProvider provider;

	/**
	 * Paging token sent with the next request; an empty string asks for the first page.
	 */
	public String cursor = "";

	/**
	 * firstPage makes the next result replace the list, loadingMore marks a request triggered by
	 * scrolling to the end, and reachedEnd stops loadBranches once the server returns an empty
	 * next cursor.
	 */
	public boolean firstPage = true, loadingMore = false , reachedEnd;

	@Override
	public int getLayoutResId() {
		return R.layout.fragment_fsd_provider_branch;
	}

	@Override
	public boolean isUnbindOnDestroyView() {
		return false;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {

		super.onActivityCreated(savedInstanceState);

		DaggerDataComponent.Builder builder = DaggerDataComponent.builder();
		DaggerDataComponent component = (DaggerDataComponent) CommonHelper.buildBasicDataComponent((BaseActivity) CommonHelper.attachComponent((BaseActivity) getActivity(), builder, this), builder);
		component.inject(this);
		// The view has to be attached before onRefresh below issues the first request, because the
		// presenter reports results through it.
		presenter.setView(this);

		if (getArguments() != null) provider = (FSDProvider) getArguments().get("fsd-provider");

		// Saved state overrides the arguments, so after recreation the provider and the pages
		// already loaded come back without a network call.
		if (savedInstanceState != null) {
			response = (FSDProviderBranchResponse) savedInstanceState.get("state-fsd-provider-branch-response");
			provider = (FSDProvider) savedInstanceState.get("fsd-provider");
		}


		adapter = new FSDProviderBranchAdapter();
		adapter.setClickListener(this);

		layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
		mRecyclerView.setLayoutManager(layoutManager);
		VerticalSpaceItemDecoration decoration = new VerticalSpaceItemDecoration(Utils.dpToPx(10));
		decoration.spaceBeforeFirst = true;
		decoration.spaceAfterLast = true;
		mRecyclerView.addItemDecoration(decoration);

		mRecyclerView.setAdapter(adapter);
		mRecyclerView.setItemAnimator(new DefaultItemAnimator());

		// set message
		mEmptyMessage.setText(getResources().getString(R.string.default_empty_message));
		mEmptyMessage.setPadding(Utils.dpToPx(50), 0, Utils.dpToPx(50), 0);

		// Reaching the end of the list requests the next page, and loadingMore tells showBranches
		// to append rather than replace.
		adapter.setLoadMoreListener(() -> {
			loadingMore = true;
			FSDProviderBranchFragment.this.loadBranches();
		});

		mSwipeRefreshLayout.setOnRefreshListener(this);

		// A restored response is replayed while firstPage is still true, so its items replace the
		// adapter contents just as a first page would.
		if (response == null)  onRefresh();
		else  showBranches(response);
	}

	@Override
	public void showLoading() {
		mSwipeRefreshLayout.setRefreshing(true);
	}

	@Override
	public void hideLoading() {
		if (mSwipeRefreshLayout != null) {
			mSwipeRefreshLayout.setRefreshing(false);
			updateEmptyView();
		}
	}

	@Override
	public void showMessage(String message) {

		// Once the views are unbound there is no parent for the snackbar, so the message is
		// dropped.
		if (mSwipeRefreshLayout == null) return;

		if (mSwipeRefreshLayout != null) {
			mSwipeRefreshLayout.setRefreshing(false);
			updateEmptyView();
		}

		Snackbar.make(mSwipeRefreshLayout, message, Snackbar.LENGTH_SHORT).show();

	}

	@Override
	public void setLoadingMore(boolean loadingError) {
		if (adapter != null) {
			adapter.setLoadError(loadingError);
			adapter.notifyItemChanged(adapter.getItemCount() - 1);
		}
	}

	@Override
	public void setHasNextPage(boolean hasNextPage) {
		if (adapter != null) adapter.setLoading(hasNextPage);
	}

	/**
	 * The paging fields are copied on every call, while the items replace the list on a first page
	 * or refresh and are appended on a load-more. A cached result only fills the list on the first
	 * page and leaves cursor, firstPage and loadingMore untouched, so the network result that
	 * follows still counts as the first page. Example: a first network page with next "p2" sets
	 * cursor to "p2". The next page with an empty next sets reachedEnd, and later loadBranches
	 * calls return at once.
	 */
	public void showBranches(FSDProviderBranchResponse response) {

		if (this.response == null) this.response = response;
		else {
			this.response.setCurr(response.getCurr());
			this.response.setNext(response.getNext());
			this.response.setFromCache(response.getFromCache());
		}

		if (response.getFromCache()) {
			if (firstPage) {
				this.response.setItems(response.getItems());
				adapter.setBranches(response.getItems());
			}
		} else {

			if (firstPage || !loadingMore) {
				this.response.setItems(response.getItems());
				adapter.setBranches(response.getItems());
			} else {
				this.response.getItems().addAll(response.getItems());
				adapter.addLoadedBranches(response.getItems());
			}

			loadingMore = false;
			// configure next page
			cursor = response.getNext();
			reachedEnd = cursor.isEmpty();
			firstPage = false;
			adapter.setEndOfData(reachedEnd);

			updateEmptyView();
		}

	}

	/**
	 * The empty placeholder shows only while the adapter has no rows; the null check covers calls
	 * made after the views were unbound.
	 */
	public final void updateEmptyView() {
		if (mEmptyView != null) {
			mEmptyView.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		outState.putSerializable("state-fsd-provider-branch-response", response);
		outState.putSerializable("fsd-provider", provider);
	}

	@Override
	public void onRefresh() {
		cursor = "";
		reachedEnd = false;
		firstPage = true;
		loadBranches();
	}

	/**
	 * Asks for one page of up to 50 branches after the current cursor with an empty query.
	 * provider must be set first, and nothing is sent once the last page has been reached.
	 */
	public final void loadBranches() {
		if (reachedEnd) return;

		UseCaseData params = new UseCaseData();
		params.put("cursor_string", cursor);
		params.put("limit", 50);
		params.put("provider_id", String.valueOf(provider.getId()));
		params.put("query_text", "");

		presenter.requestFSDProviderBranches(params);
	}

	@Override
	public void onItemClick(View view, int position) {

		// Stores the tapped branch as the head office on the shared provider object so the dialog
		// shows that branch. position indexes response items, which are replaced and appended
		// together with the adapter rows.
		provider.setHeadOffice(response.getItems().get(position));

		FragmentManager fm = getActivity().getSupportFragmentManager();
		FSDProviderBranchDetailDialogFragment FSDProviderdialogFragment = new FSDProviderBranchDetailDialogFragment();
		FSDProviderdialogFragment.setProvider(provider);
		FSDProviderdialogFragment.show(fm, FSDProviderBranchDetailDialogFragment.TAG);
	}
}
