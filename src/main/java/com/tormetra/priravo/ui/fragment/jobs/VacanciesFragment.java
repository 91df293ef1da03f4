/*
 * Shows job vacancies in a pull-to-refresh list. It starts with the latest vacancies and switches
 * to search results once a search reports back. Two LiveData sources share one adapter: a
 * fragment-scoped view model for the latest list and an activity-scoped one for search, so
 * whichever emits last decides the rows. The dataLoaded flag is set by the first search emission,
 * and after that a pull-to-refresh reruns the activity's search instead of reloading the latest
 * list.
 */
package com.tormetra.priravo.ui.fragment.jobs;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.tormetra.priravo.R;
import com.tormetra.priravo.podcastNew.fragment.base.BaseFragment;
import com.tormetra.priravo.ui.activity.jobs.JobPortalMainActivity;
import com.tormetra.priravo.util.KeyboardUtils;
import com.tormetra.priravo.viewmodel.otp.jobs.JobSearchViewModel;
import com.tormetra.priravo.viewmodel.otp.jobs.RecentVacancyViewModel;

import java.util.ArrayList;

public class VacanciesFragment extends BaseFragment {

    /**
     * Becomes true on the first search emission, whether or not it held results; nothing in this
     * class sets it back to false.
     */
    public boolean dataLoaded;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.txtEmptyMsg)
    public TextView emptyMsg;
    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipeRefreshLayout;

    public VacanciesFragment() {
        dataLoaded = false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_job_vacancies_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        // Fragment scope keeps the latest list tied to this fragment, while the search model below
        // uses activity scope so that results posted through the activity reach the observer here.
        RecentVacancyViewModel recentVacancyViewModel = ViewModelProviders.of(this).get(RecentVacancyViewModel.class);
        JobSearchViewModel jobSearchViewModel = ViewModelProviders.of(getActivity()).get(JobSearchViewModel.class);

        new KeyboardUtils(getActivity()).setupUI(getView());
        VacanciesListAdapter vacanciesListAdapter = new VacanciesListAdapter();
        // The spinner starts on because a load begins just below, and the latest-list observer
        // switches it off when that data arrives.
        swipeRefreshLayout.setRefreshing(true);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // once search results are shown, refreshing repeats the search instead of reloading the latest list
            if (dataLoaded) {
                ((JobPortalMainActivity) getActivity()).performSearch();
            } else {
                recentVacancyViewModel.loadLatestVacancies();
                swipeRefreshLayout.setRefreshing(false);
            }
        });
        recentVacancyViewModel.loadLatestVacancies();
        recentVacancyViewModel.latestVacancies.observe(getViewLifecycleOwner(), latestVacancies -> {
            swipeRefreshLayout.setRefreshing(false);
            // A null or empty list shows the empty message and a short toast but leaves the
            // adapter's current rows in place.
            if (latestVacancies.data != null && latestVacancies.data.size() > 0) {
                emptyMsg.setVisibility(View.GONE);


                vacanciesListAdapter.vacancies = latestVacancies.data;

                vacanciesListAdapter.notifyDataSetChanged();
            } else {
                emptyMsg.setVisibility(View.VISIBLE);
                Toast.makeText(context, "रोजगारीहरू भेटिएन", Toast.LENGTH_SHORT).show();
            }
        });


        // The spinner follows the search's loading flag; the results observer also turns it off.
        jobSearchViewModel.loading.observe(getViewLifecycleOwner(), loading -> swipeRefreshLayout.setRefreshing(loading));
        jobSearchViewModel.vacancies.observe(getViewLifecycleOwner(), searchResults -> {
            dataLoaded = true;

            // The rows are cleared first, so an empty or null search result leaves the list empty
            // instead of still showing the earlier latest vacancies.
            vacanciesListAdapter.vacancies = new ArrayList<>();
            vacanciesListAdapter.notifyDataSetChanged();
            swipeRefreshLayout.setRefreshing(false);
            if (searchResults != null && searchResults.size() > 0) {
                emptyMsg.setVisibility(View.GONE);

                vacanciesListAdapter.vacancies = searchResults;
                vacanciesListAdapter.notifyDataSetChanged();
            } else {
                emptyMsg.setVisibility(View.VISIBLE);

                Toast.makeText(context, "रोजगारीहरू भेटिएन", Toast.LENGTH_SHORT).show();
            }
        });
        // The adapter is attached after the observers are registered, and until an emission sets
        // its list, getItemCount reports zero rows.
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(vacanciesListAdapter);
    }
}
