/*
 * Holds a LiveData of item progress lists, assigned outside this class. detachObservers removes a
 * given owner's observers, so they are not left on an old stream before it is replaced.
 */
package com.tormetra.priravo.viewmodel.otp;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.tormetra.model.otp.DataResource;

import java.util.List;

import org.priravo.trainingplatform.progress.model.ItemProgress;

public class ItemProgressViewModel extends ViewModel {
    public LiveData<DataResource<List<ItemProgress>>> progressList=null;

    public void detachObservers(LifecycleOwner owner){
        if(progressList!=null && progressList.hasObservers())
            progressList.removeObservers(owner);
    }
}
