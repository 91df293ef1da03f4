/*
 * Callback that JobSearchViewModel.getServerCountryList passes to the repository; the view model
 * it updates is fixed at construction.
 */
package com.tormetra.priravo.viewmodel.otp.jobs;

import com.tormetra.data.repository.jobs.CountryListModel;
import com.tormetra.data.repository.jobs.JobSearchRepository;

// Publishes a loaded country list to the view model.
public class JobSearchViewModel$1
implements JobSearchRepository.SearchListener {
    public final JobSearchViewModel viewModel;

    public JobSearchViewModel$1(JobSearchViewModel jobSearchViewModel) {
        this.viewModel = jobSearchViewModel;
    }

    @Override
    public void onSuccess(Object result) {
        // The cast throws ClassCastException if the repository delivers anything other than a
        // CountryListModel.
        CountryListModel countryListModel = (CountryListModel) result;
        // setValue throws IllegalStateException unless the repository calls back on the main
        // thread.
        this.viewModel.countries.setValue(countryListModel);
    }

    @Override
    public void onFailure(String message) {
    }
}
