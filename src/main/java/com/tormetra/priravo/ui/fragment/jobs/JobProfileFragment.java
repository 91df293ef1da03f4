/*
 * Shows the published job profiles in a vertical list. It gets a JobProfileListViewModel scoped to
 * this fragment, observes its job-profile data for the view's lifetime, and hands each non-empty
 * result to a JobProfileListAdapter. The refresh spinner is turned on before the first result
 * arrives and is turned off by every emission.
 */
package com.tormetra.priravo.ui.fragment.jobs;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.tormetra.priravo.R;
import com.tormetra.priravo.podcastNew.fragment.base.BaseFragment;
import com.tormetra.priravo.viewmodel.otp.jobs.JobProfileListViewModel;

public class JobProfileFragment extends BaseFragment {

  @BindView(R.id.recycler_view)
  public RecyclerView recyclerView;

  @BindView(R.id.swipe_refresh_layout)
  public SwipeRefreshLayout swipeRefreshLayout;

  @Override public int getLayoutId() {
    return R.layout.fragment_job_vacancies_list;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    LinearLayoutManager linearLayoutManager =
        new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

    final JobProfileListViewModel model =
        ViewModelProviders.of(this).get(JobProfileListViewModel.class);

    JobProfileListAdapter adapter = new JobProfileListAdapter();

    // The spinner stays until the observer's first emission. A null or empty data list still stops
    // it, but the adapter keeps its previous items.
    swipeRefreshLayout.setRefreshing(true);

    model.getJobProfiles().observe(getViewLifecycleOwner(), resource -> {
      swipeRefreshLayout.setRefreshing(false);
      if (resource.data != null && resource.data.size() > 0) {
        adapter.items = resource.data;
        adapter.notifyDataSetChanged();
      }
    });

    // A pull gesture only hides the spinner again; no new data is requested here.
    swipeRefreshLayout.setOnRefreshListener(() -> {
      swipeRefreshLayout.setRefreshing(false);
    });

    recyclerView.setLayoutManager(linearLayoutManager);
    recyclerView.setAdapter(adapter);
  }
}
