/*
 * Loads one published job profile from EverestDB as LiveData and keeps that stream in the view
 * model. loadProfile reuses the kept stream until it is asked to refresh. On a refresh it detaches
 * the owner's observers and builds a new mapped stream. Each database resource is turned into a
 * DataResource whose profile is never null.
 */
package com.tormetra.priravo.viewmodel.jobs;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.norvofen.everestdb.CollectionReference;
import com.norvofen.everestdb.EverestDB;
import com.norvofen.everestdb.Status;
import com.tormetra.data.utils.Logger;
import com.tormetra.model.otp.DataResource;
import com.tormetra.model.otp.DataStatus;

import org.priravo.jobportal.helperClass.JobCollection;
import org.priravo.jobportal.job.PublishedJobProfile;

public class JobProfileViewModel extends AndroidViewModel {
    /**
     * Null until the first loadProfile call, and replaced on every refresh.
     */
    public LiveData<DataResource<PublishedJobProfile>> profileLiveData=null;
    public JobProfileViewModel(Application application) {
        super(application);
    }

    /**
     * @param doc : documentId for everest db document
     * @param refresh :pull to refresh
     * @return :single document fetched from everest db
     *
     */
    public LiveData<DataResource<PublishedJobProfile>> loadProfile(LifecycleOwner owner, String doc, boolean refresh){

        if(profileLiveData==null || refresh){

            // Detaching first keeps the owner from staying subscribed to the stream that is about
            // to be dropped.
            if(this.profileLiveData!=null && this.profileLiveData.hasObservers())
                this.profileLiveData.removeObservers(owner);
            // PublishedJobProfile must carry @JobCollection, because getAnnotation returns null
            // without it and value() would throw.
            String collectionPath = PublishedJobProfile.class.getAnnotation(JobCollection.class).value();
            Logger.debug("pa1","jobProfileFetch: "+collectionPath+"/"+doc);
            CollectionReference reference = EverestDB.getInstance().collection(collectionPath);
            reference.prepare();
            profileLiveData = Transformations.map(reference
                    .document(doc)
                    .liveData(),resource -> {
                PublishedJobProfile profile = new PublishedJobProfile();
                // When the load has not succeeded or has no data, the empty profile created above
                // is sent instead of null.
                if(resource.status== Status.SUCCESS && resource.data!=null){
                    profile = resource.data.toObject(PublishedJobProfile.class);
                }
                // The status is mapped by its name, so DataStatus needs a constant for each Status
                // name, or valueOf throws IllegalArgumentException.
                return new DataResource<>(DataStatus.valueOf(resource.status.name()),profile,resource.message);

            });

        }


        return this.profileLiveData;
    }
}
