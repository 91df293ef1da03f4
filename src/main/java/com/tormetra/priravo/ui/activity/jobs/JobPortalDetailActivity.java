/*
 * Shows the details of a job. The screen can be opened from a single vacancy or from a published
 * job profile. Each static starter puts the chosen object and a matching flag into the intent.
 * onCreate reads them back, sets up the view models, adapter and wrapper, and calls
 * loadJobDetails. That method checks the profile flag first: opened from a profile, it observes
 * the vacancies stored under that profile's key; opened from a vacancy, it observes the profile
 * the vacancy names. A successful result clears the wrapper, refills it and notifies the adapter.
 * Pull-to-refresh clears the list and runs the same load again with isRefresh set.
 */
package com.tormetra.priravo.ui.activity.jobs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.tormetra.data.repository.datasource.EverestDBDataStore;
import com.tormetra.data.utils.Logger;
import com.tormetra.model.otp.DataResource;
import com.tormetra.model.otp.DataStatus;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity;
import com.tormetra.priravo.ui.adapter.jobs.JobDetailAdapter;
import com.tormetra.priravo.ui.adapter.jobs.JobDetailWrapper;
import com.tormetra.priravo.viewmodel.jobs.JobProfileViewModel;
import com.tormetra.priravo.viewmodel.jobs.JobVaccancyViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.priravo.jobportal.helperClass.JobCollection;
import org.priravo.jobportal.job.JobVaccancy;
import org.priravo.jobportal.job.PublishedJobProfile;

public class JobPortalDetailActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    public PublishedJobProfile publishedJobProfile = null;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.gHeader)
    public Group gHeader;
    @BindView(R.id.swipe_container)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.ivCover)
    public SimpleDraweeView ivCover;
    @BindView(R.id.tvApprovedDate)
    public TextView tvApprovedDate;
    @BindView(R.id.tvLotNo)
    public TextView tvLotNo;
    public JobVaccancyViewModel jobVaccancyViewModel;
    public JobProfileViewModel jobProfileViewModel;
    /**
     * Overwritten by loadJobDetails on both paths before either fetch reads it.
     */
    public String jobProfileKey = "-LbaZN53LTZy1HN27oWC";
    public JobDetailWrapper jobDetailWrapper;
    public JobDetailAdapter jobDetailAdapter;
    public LinearLayoutManager layoutManager;
    public JobVaccancy jobVaccancy = null;
    public List<JobVaccancy> jobVaccancies = new ArrayList<>();
    /**
     * Each starter sets exactly one of these; if neither is set, loadJobDetails does nothing and
     * the list stays empty.
     */
    public boolean isFromJobVaccancy, isFromJobProfile;

    /**
     * The vacancy travels as a Serializable extra and is cast back in onCreate.
     */
    public static void startWithJobVaccancy(Context context, JobVaccancy jobVaccancy) {
        Intent intent = new Intent(context, JobPortalDetailActivity.class);
        intent.putExtra("key-job-vaccancy", jobVaccancy);
        intent.putExtra("key-is-from-job-vaccancy", true);
        context.startActivity(intent);
    }

    public static void startWithJobProfile(Context context, PublishedJobProfile publishedJobProfile) {
        Intent intent = new Intent(context, JobPortalDetailActivity.class);
        intent.putExtra("key-job-profile", publishedJobProfile);
        intent.putExtra("key-is-from-job-profile", true);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_job_portal_detail;
    }

    @Override
    public String getScreenName() {
        return "Jobs Detail Screen";
    }

    /**
     * Needs publishedJobProfile to be non-null; a profile without an image leaves the cover view
     * unchanged.
     */
    public final void loadCoverImage() {
        if (publishedJobProfile.getImage() != null) {
            ivCover.setImageURI(publishedJobProfile.getImage().getImageUrl());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the extras are absent, both objects stay null and both flags stay false.
        if (getIntent() != null) {
            jobVaccancy = (JobVaccancy)getIntent().getSerializableExtra("key-job-vaccancy");
            publishedJobProfile = (PublishedJobProfile)getIntent().getSerializableExtra("key-job-profile");
            isFromJobProfile = getIntent().getBooleanExtra("key-is-from-job-profile", false);
            isFromJobVaccancy = getIntent().getBooleanExtra("key-is-from-job-vaccancy", false);
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setHeaderTitle("Job Profile Detail");
        swipeRefreshLayout.setOnRefreshListener(this);
        // Hides the question button inherited from the base activity.
        fabQuestion.hide();

        // ViewModelProviders scopes these to the activity, so they survive a configuration change
        // along with any LiveData cached on them.
        jobVaccancyViewModel = ViewModelProviders.of(this).get(JobVaccancyViewModel.class);
        jobProfileViewModel = ViewModelProviders.of(this).get(JobProfileViewModel.class);
        // The adapter and wrapper point at each other: the wrapper gets the adapter here and the
        // adapter's data is set to the wrapper just below.
        if (jobDetailAdapter == null) {
            jobDetailAdapter = new JobDetailAdapter();
            if (jobDetailWrapper == null) {
                jobDetailWrapper = new JobDetailWrapper(jobDetailAdapter);
            } else {
                jobDetailWrapper.adapter = jobDetailAdapter;
            }
        }
        // Assigned outside the null check, so the adapter's data always points at the current
        // wrapper.
        jobDetailAdapter.data = jobDetailWrapper;
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(jobDetailAdapter);
        // The first load is treated as a refresh, so the vacancy path always creates its LiveData
        // here.
        loadJobDetails(true);
    }

    @Override
    public void onRefresh() {
        jobDetailWrapper.clear(false);
        loadJobDetails(true);
    }

    /**
     * Needs the object matching the set flag, which came from the intent, to be non-null.
     */
    public final void loadJobDetails(boolean isRefresh) {
        if (isFromJobProfile) {
            jobProfileKey = publishedJobProfile.getKey();
            setHeaderTitle(publishedJobProfile.getTitle());
            gHeader.setVisibility(View.GONE);
            loadCoverImage();
            fetchJobVaccancies(isRefresh);
        } else if (isFromJobVaccancy) {
            // The lot number and approved date are shown only on the vacancy path; the profile
            // path hides this header group.
            tvLotNo.setText(String.format("लट नम्बर : %s", jobVaccancy.getLotNumber()));
            tvApprovedDate.setText(String.format("स्वीकृत मिति : %s", formatDate(jobVaccancy.getLotApprovedDate())));
            gHeader.setVisibility(View.VISIBLE);

            // Only the vacancy's profile key and position name are known at this point; the full
            // profile comes from fetchJobProfile.
            jobProfileKey = jobVaccancy.getJobProfile();
            setHeaderTitle(jobVaccancy.getPositionName());
            fetchJobProfile(isRefresh);

        }
    }

    public final void fetchJobProfile(boolean isRefresh) {
        // Only a successful result with data updates the screen; any other status leaves the list
        // and the refresh spinner as they are.
        jobProfileViewModel.loadProfile(this, jobProfileKey, isRefresh).observe(this, resource -> {
            if (resource.status == DataStatus.SUCCESS && resource.data != null) {
                Logger.debug("pa11", "jobProfile: " + new Gson().toJson(resource.data));
                swipeRefreshLayout.setRefreshing(false);
                publishedJobProfile = (PublishedJobProfile)resource.data;
                loadCoverImage();
                jobDetailWrapper.clear(false);
                // Rebuilds the list from the vacancy that opened the screen together with the
                // loaded profile and its story metadata.
                jobDetailWrapper.showJobDetails(jobVaccancy, publishedJobProfile, publishedJobProfile.getStoryMetaData());
                jobDetailAdapter.notifyDataSetChanged();
            }
        });
    }

    public final void fetchJobVaccancies(boolean isRefresh) {
        // Copied to locals so the LiveData swap below works on a fixed view model and key.
        JobVaccancyViewModel viewModel = jobVaccancyViewModel;
        String profileKey = jobProfileKey;
        // A cached LiveData from an earlier load or a retained view model is reused unless this is
        // a refresh.
        if (viewModel.vaccancies == null || isRefresh) {
            LiveData<DataResource<List<JobVaccancy>>> previous = viewModel.vaccancies;
            // Detaches this activity from the old LiveData so it no longer rebuilds the list from
            // the previous query.
            if (previous != null && previous.hasObservers()) {
                viewModel.vaccancies.removeObservers(this);
            }
            // The collection path of the vacancies is a template on the job profile key
            String path = JobVaccancy.class.getAnnotation(JobCollection.class).value().replace("{job_profile_key}", profileKey);
            Logger.debug("pa1", "jobVaccanciesFetch: " + path);
            viewModel.vaccancies = EverestDBDataStore.getCollection(path, JobVaccancy.class);
        }
        // A reused LiveData that already holds a value delivers it to this new observer at once,
        // so the list fills without a new fetch.
        viewModel.vaccancies.observe(this, resource -> {
            if (resource.status == DataStatus.SUCCESS && resource.data != null) {
                swipeRefreshLayout.setRefreshing(false);
                jobVaccancies = resource.data;
                jobDetailWrapper.clear(false);
                // On this path publishedJobProfile comes from the intent, so the list rows are
                // built from that profile even after a refresh.
                jobDetailWrapper.showJobListings(jobVaccancies, publishedJobProfile, publishedJobProfile.getStoryMetaData());
                jobDetailAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow acts as back, and the call still falls through to the base handling.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a new formatter on each call; the pattern gives a two-digit day and month and a
     * four-digit year, separated by hyphens.
     */
    public String formatDate(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        return sdf.format(date);
    }
}
