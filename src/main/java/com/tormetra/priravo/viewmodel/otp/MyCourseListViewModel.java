/*
 * Keeps the signed-in user's course collection as LiveData read from the EverestDB data store.
 * loadCourses reuses the kept stream unless none exists yet or forsefetch is set.
 */
package com.tormetra.priravo.viewmodel.otp;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.tormetra.data.repository.datasource.EverestDBDataStore;
import com.tormetra.data.repository.otp.HomeRepository;
import com.tormetra.model.otp.DataResource;
import com.tormetra.model.otp.MyCourses;

public class MyCourseListViewModel extends ViewModel {
  public LiveData<DataResource<MyCourses>> courses=null;
  public LiveData<DataResource<MyCourses>> loadCourses(LifecycleOwner owner, String userId, HomeRepository homeRepository, boolean forsefetch){
    if(courses==null|| forsefetch) {
        // The owner's observers are detached before the stream is replaced.
        if (courses != null && courses.hasObservers()) {
          courses.removeObservers(owner);
        }
      // homeRepository.dataStore must be an EverestDBDataStore, or this cast throws.
      courses=((EverestDBDataStore) homeRepository.dataStore).getMyCourses(userId);
    }
    return courses;
  }
}
