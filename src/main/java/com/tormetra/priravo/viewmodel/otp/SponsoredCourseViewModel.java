/*
 * Streams the sponsored-course home data from the app/sponsor_course_homedata collection as
 * LiveData of HomeDataCourse lists. loadSponsoredCourses reuses the kept stream until it is asked
 * to refresh.
 */
package com.tormetra.priravo.viewmodel.otp;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.norvofen.everestdb.EverestDB;
import com.norvofen.everestdb.Status;
import com.tormetra.data.repository.datasource.EverestDBDataStore;
import com.tormetra.model.otp.DataResource;
import com.tormetra.model.otp.DataStatus;

import java.util.ArrayList;
import java.util.List;

import org.priravo.trainingplatform.course.model.HomeDataCourse;

public class SponsoredCourseViewModel extends AndroidViewModel {
    public LiveData<DataResource<List<HomeDataCourse>>> sponsoredCourses=null;
    public SponsoredCourseViewModel(Application application) {
        super(application);
    }


    public LiveData<DataResource<List<HomeDataCourse>>> loadSponsoredCourses(LifecycleOwner owner, boolean refresh){
        // A refresh detaches the owner's observers from the old stream and then builds a new
        // mapped one.
        if (sponsoredCourses==null || refresh){
            if(sponsoredCourses!=null && sponsoredCourses.hasObservers()){
                sponsoredCourses.removeObservers(owner);
            }
            sponsoredCourses = Transformations.map(EverestDB.getInstance().collection("app/sponsor_course_homedata")
                    .liveData(),resource -> {
                        List<HomeDataCourse> homeRewards = new ArrayList<>();
                        // When the load has not succeeded or has no data, an empty list is sent
                        // instead of null.
                        if(resource.status== Status.SUCCESS && resource.data!=null){
                            homeRewards = EverestDBDataStore.mapList(resource.data,HomeDataCourse.class);

                        }

                        // The status is mapped by its name, so DataStatus needs a constant
                        // matching each EverestDB Status name, or valueOf throws.
                        return new DataResource<>(DataStatus.valueOf(resource.status.name()),homeRewards,resource.message);
                    });
        }
        return sponsoredCourses;

    }
}
