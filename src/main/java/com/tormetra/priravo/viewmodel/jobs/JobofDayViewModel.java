/*
 * Holds a LiveData of the day's job home-data list, which stays null until it is assigned outside
 * this class.
 */
package com.tormetra.priravo.viewmodel.jobs;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.tormetra.model.otp.DataResource;

import java.util.List;

import org.priravo.jobportal.home.AppHomeData;

public class JobofDayViewModel extends AndroidViewModel {
    public LiveData<DataResource<List<AppHomeData>>> jobsOfDay=null;
    public JobofDayViewModel(Application application) {
        super(application);
    }
}
