package com.tormetra.priravo.viewmodel.otp;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.tormetra.model.otp.DataResource;

import org.priravo.trainingplatform.item.model.AudioItem;

/**
 * Holds one audio item's LiveData; null until a caller assigns it.
 */
public class AudioItemViewModel extends ViewModel {
    public LiveData<DataResource<AudioItem>> audioItem=null;
}
