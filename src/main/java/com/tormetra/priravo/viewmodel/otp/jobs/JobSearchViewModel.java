/*
 * Runs job searches for the UI through JobSearchRepository. searchJobs sets loading to true, hands
 * the query to the repository, posts the returned vacancy list and then clears loading.
 * getServerCountryList fills countries through JobSearchViewModel$1. Views observe the three
 * public MutableLiveData fields directly.
 */
package com.tormetra.priravo.viewmodel.otp.jobs;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tormetra.data.repository.jobs.CountryListModel;
import com.tormetra.data.repository.jobs.JobSearchRepository;
import com.tormetra.data.repository.jobs.LatestJobVaccancyModel;
import com.tormetra.priravo.norvofen.library.sync.LogUtils;

import java.util.List;

import org.priravo.jobportal.job.LatestJobVaccancy;

public class JobSearchViewModel extends ViewModel {
    public final JobSearchRepository repository = new JobSearchRepository();
    public MutableLiveData<CountryListModel> countries = new MutableLiveData<>();
    public MutableLiveData<List<LatestJobVaccancy>> vacancies = new MutableLiveData<>();
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();


    public void searchJobs(Context context, String searchText, String occupation, String district) {
        LogUtils.LOGD("JobSearchViewModel", "searching vacancies");
        // Posted values are applied later on the main thread, so if false is posted before that
        // happens, observers see only the final false.
        loading.postValue(true);
        repository.searchVacancies(context, searchText, occupation, district, new JobSearchRepository.SearchListener() {
            @Override
            public void onSuccess(Object result) {
                LatestJobVaccancyModel model = (LatestJobVaccancyModel) result;
                // A null model skips the vacancies update, but loading is still cleared.
                if (model != null) {
                    vacancies.postValue(model.getJobVaccancy());
                }
                loading.postValue(false);
            }

            // A failure only clears loading, so vacancies keeps its last value.
            @Override
            public void onFailure(String message) {
                loading.postValue(false);
            }
        });
    }

    /**
     * Loads the countries the job back-end knows; the list arrives in countries.
     */
    public void getServerCountryList(Context context) {
        // The result is applied with setValue in JobSearchViewModel$1, so this callback must
        // arrive on the main thread.
        repository.getSuccessStories(context, new JobSearchViewModel$1(this));
    }
}
