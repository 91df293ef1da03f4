/*
 * Holds a LiveData of job vacancy lists, which stays null until it is assigned outside this class,
 * for a screen to observe.
 */
package com.tormetra.priravo.viewmodel.jobs;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.tormetra.model.otp.DataResource;

import java.util.List;

import org.priravo.jobportal.job.JobVaccancy;

public class JobVaccancyViewModel extends AndroidViewModel {
    public LiveData<DataResource<List<JobVaccancy>>> vaccancies=null;
    public JobVaccancyViewModel(Application application) {
        super(application);
    }
}
