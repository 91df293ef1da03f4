/*
 * Holds a LiveData of course reward lists, which stays null until it is assigned outside this
 * class.
 */
package com.tormetra.priravo.viewmodel.otp;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.tormetra.model.otp.DataResource;

import java.util.List;

import org.priravo.trainingplatform.course.model.CourseAppReward;

public class CourseViewModel extends ViewModel {
    public LiveData<DataResource<List<CourseAppReward>>> courseRewards=null;
}
