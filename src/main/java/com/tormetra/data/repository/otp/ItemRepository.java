/*
 * Loads one training item from the data store as LiveData and narrows it to the item subtype the
 * caller asks for, turning type mismatches and offline misses into ERROR resources. Each typed
 * getter passes its class to loadItem, which maps every value the store's item LiveData emits.
 * Both dataStore and context must be injected before any call, because the mapping uses the store
 * and the connectivity check uses the context.
 */
package com.tormetra.data.repository.otp;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.tormetra.data.repository.datasource.EverestDBDataStore;
import com.tormetra.data.repository.datasource.otp.OTPDataStore;
import com.tormetra.data.utils.Connectivity;
import com.tormetra.model.otp.DataResource;
import com.tormetra.model.otp.DataStatus;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.priravo.trainingplatform.item.model.AudioItem;
import org.priravo.trainingplatform.item.model.Item;
import org.priravo.trainingplatform.item.model.QuizItem;
import org.priravo.trainingplatform.item.model.TextItem;
import org.priravo.trainingplatform.item.model.VideoItem;
import org.priravo.trainingplatform.item.model.WebPageItem;

@Singleton
public class ItemRepository {

    @Inject
    public OTPDataStore dataStore;

    @Inject
    public Context context;

    @Inject
    public ItemRepository() {
    }

    public final <T extends Item> LiveData<DataResource<T>> loadItem(
            String itemId, Class<T> itemClass) {
        // The cast requires the injected store to be the narrower store type, or it throws
        // ClassCastException. The returned LiveData reruns this mapping for each value the source
        // emits.
        return Transformations.map(((EverestDBDataStore) dataStore).getItem(itemId), dataResource -> {
            // if device is not connected to internet and there is no data in offline, we return error.
            if (!Connectivity.isConnected(context) && dataResource != null && dataResource.data == null) {
                return new DataResource<>(DataStatus.ERROR, null, null);
            }

            if (dataResource != null) {
                if (dataResource.data == null) {
                    // When the device is online and there is no data yet, the store's own status
                    // and message pass through unchanged.
                    return new DataResource<T>(dataResource.status, null, dataResource.message);
                } else if (itemClass.isAssignableFrom(dataResource.data.getClass())) {
                    // isAssignableFrom also accepts subclasses of itemClass, so the data is cast
                    // and its status and message are kept.
                    return new DataResource<T>(
                            dataResource.status,
                            itemClass.cast(dataResource.data),
                            dataResource.message);
                } else {
                    // Example: asking for QuizItem while the stored item is a VideoItem gives
                    // ERROR with message "Cannot convert VideoItem to QuizItem!".
                    return new DataResource<>(
                            DataStatus.ERROR,
                            null,
                            String.format(
                                    "Cannot convert %s to %s!",
                                    dataResource.data.getClass().getSimpleName(),
                                    itemClass.getSimpleName()));
                }
            } else {
                // A null source value is passed on as null, so observers must allow for it.
                return null;
            }
        });
    }

    public LiveData<DataResource<QuizItem>> getQuizItem(String itemId) {
        return loadItem(itemId, QuizItem.class);
    }

    public LiveData<DataResource<TextItem>> getTextItem(String itemId) {
        return loadItem(itemId, TextItem.class);
    }

    public LiveData<DataResource<VideoItem>> getVideoItem(String itemId) {
        return loadItem(itemId, VideoItem.class);
    }

    public LiveData<DataResource<WebPageItem>> getWebPageItem(String itemId) {
        return loadItem(itemId, WebPageItem.class);
    }

    public LiveData<DataResource<AudioItem>> getAudioItem(String itemId) {
        return loadItem(itemId, AudioItem.class);
    }
}
