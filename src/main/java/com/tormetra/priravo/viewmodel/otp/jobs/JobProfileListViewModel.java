/*
 * Supplies published job profiles as LiveData observed from the EverestDB collection
 * app/job_profile. The view model caches nothing, so each getJobProfiles call goes back to
 * EverestDBDataStore.
 */
package com.tormetra.priravo.viewmodel.otp.jobs;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.tormetra.data.repository.datasource.EverestDBDataStore;
import com.tormetra.model.otp.DataResource;

import java.util.List;

import org.priravo.jobportal.job.PublishedJobProfile;

public class JobProfileListViewModel extends ViewModel {

    public LiveData<DataResource<List<PublishedJobProfile>>> getJobProfiles() {
        return EverestDBDataStore.observeCollection("app/job_profile", PublishedJobProfile.class);
    }
}
