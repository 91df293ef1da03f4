/*
 * Shows a paged list of success stories and asks for more as the user nears the end. The first
 * request is made on view creation, with more from pull-to-refresh and from the scroll listener.
 * Each observed list replaces the adapter's items and toggles the empty message. The loading and
 * lastPage flags are shared by the observer and the scroll listener: they allow one
 * scroll-triggered request at a time and stop such requests once the repository's current page
 * reaches its last page.
 */
package com.tormetra.priravo.ui.fragment.jobs;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.tormetra.data.repository.jobs.SuccessStoryListViewModel;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseFragment;

public class SuccessStoriesFragment extends BaseFragment {

  @BindView(R.id.recycler_view)
  public RecyclerView recyclerView;

  @BindView(R.id.txtEmptyMsg)
  public TextView emptyMsg;

  @BindView(R.id.swipe_refresh_layout)
  public SwipeRefreshLayout swipeRefreshLayout;

  private boolean loading = false;
  private boolean lastPage = false;

  private int visibleItemCount;
  private int totalItemCount;
  private int firstVisibleItem;
  /**
   * A request is made once no more than this many rows remain below the visible ones.
   */
  private int visibleThreshold = 4;

  @Override public int getLayoutResId() {
    return R.layout.fragment_job_vacancies_list;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    final LinearLayoutManager manager =
        new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

    final SuccessStoryListViewModel viewModel =
        ViewModelProviders.of(this).get(SuccessStoryListViewModel.class);

    final SuccessStoriesListAdapter adapter = new SuccessStoriesListAdapter();

    viewModel.getSuccessStories(getContext());

    swipeRefreshLayout.setRefreshing(true);
    swipeRefreshLayout.setOnRefreshListener(() -> {
      swipeRefreshLayout.setRefreshing(false);
      viewModel.getSuccessStories(getContext());
    });

    viewModel.successStorieList.observe(getViewLifecycleOwner(), resource -> {
      swipeRefreshLayout.setRefreshing(false);
      // Cleared on every emission, empty or not, so a later scroll can request again, until the
      // server's last page has arrived.
      loading = false;
      // This is evaluated before the empty check, so scroll paging stops even when the final page
      // comes back empty.
      lastPage = viewModel.repository.currentPage >= viewModel.repository.lastPage;
      if (resource != null && resource.size() > 0) {
        adapter.items = resource;

        adapter.notifyDataSetChanged();

        emptyMsg.setVisibility(View.GONE);
      } else {
        emptyMsg.setVisibility(View.VISIBLE);
      }
    });

    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        visibleItemCount = recyclerView.getChildCount();
        totalItemCount = manager.getItemCount();
        firstVisibleItem = manager.findFirstVisibleItemPosition();

        // Example: 30 items, 6 child views and first visible position 20 give 30 - 6 = 24 <= 24,
        // so a request is made. At position 19 the test is 24 <= 23, so nothing is requested.
        if (!loading
            && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)
            && !lastPage
            && !loading) {
          swipeRefreshLayout.setRefreshing(true);
          viewModel.getSuccessStories(getContext());
          // Set after the request is made. The observer clears it when the next list is emitted.
          loading = true;
        }
      }
    });

    recyclerView.setLayoutManager(manager);
    recyclerView.setAdapter(adapter);
  }
}
