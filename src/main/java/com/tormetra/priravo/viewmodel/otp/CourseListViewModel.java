package com.tormetra.priravo.viewmodel.otp;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.tormetra.data.repository.datasource.EverestDBDataStore;
import com.tormetra.data.repository.otp.CourseListRepository;
import com.tormetra.model.otp.DataResource;

import java.util.List;

import org.priravo.trainingplatform.course.model.CourseDTO;

/**
 * Keeps two separate course lists, so assigning one never replaces the other; both start null.
 */
public class CourseListViewModel extends ViewModel {
    public LiveData<DataResource<List<CourseDTO>>> courses=null;
    public LiveData<DataResource<List<CourseDTO>>> otherCourses=null;

    /**
     * The courses of a course collection, such as a category's. The kept stream is reused unless
     * none exists yet or refresh is set; the owner's observers leave the old one first.
     */
    public LiveData<DataResource<List<CourseDTO>>> loadCourses(LifecycleOwner owner, String location,
                                                              CourseListRepository repository, boolean refresh) {
        if (courses == null || refresh) {
            if (courses != null && courses.hasObservers()) {
                courses.removeObservers(owner);
            }
            // repository.dataStore must be an EverestDBDataStore, or this cast throws.
            courses = ((EverestDBDataStore) repository.dataStore).getCourses(location);
        }
        return courses;
    }

    /**
     * The course list held in one document, such as the trending or featured home data.
     */
    public LiveData<DataResource<List<CourseDTO>>> loadCoursesFromPath(LifecycleOwner owner, String path,
                                                                      CourseListRepository repository, boolean refresh) {
        if (otherCourses == null || refresh) {
            if (otherCourses != null && otherCourses.hasObservers()) {
                otherCourses.removeObservers(owner);
            }
            otherCourses = ((EverestDBDataStore) repository.dataStore).getCourseListFromDocument(path);
        }
        return otherCourses;
    }
}
