package com.tormetra.priravo.viewmodel.otp;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.tormetra.data.repository.otp.ItemRepository;
import com.tormetra.model.otp.DataResource;

import org.priravo.trainingplatform.item.model.AudioItem;

/**
 * Holds one audio item's LiveData; null until getAudioItem first runs.
 */
public class AudioItemViewModel extends ViewModel {
    public LiveData<DataResource<AudioItem>> audioItem=null;

    /**
     * The item is fetched only once per view model; later calls return the same stream.
     */
    public LiveData<DataResource<AudioItem>> getAudioItem(String itemPath, ItemRepository itemRepository) {
        if (audioItem == null) {
            audioItem = itemRepository.getAudioItem(itemPath);
        }
        return audioItem;
    }
}
