package com.tormetra.priravo.viewmodel.otp;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.tormetra.model.otp.DataResource;

import java.util.List;

import org.priravo.trainingplatform.course.model.CourseDTO;

/**
 * Keeps two separate course lists, so assigning one never replaces the other; both start null.
 */
public class CourseListViewModel extends ViewModel {
    public LiveData<DataResource<List<CourseDTO>>> courses=null;
    public LiveData<DataResource<List<CourseDTO>>> otherCourses=null;
}
