/*
 * Keeps a video item's LiveData resource, its videoId and a position starting at 0 across
 * configuration changes.
 */
package com.tormetra.priravo.viewmodel.otp;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.tormetra.model.otp.DataResource;

import org.priravo.trainingplatform.item.model.VideoItem;

public class VideoItemViewModel extends ViewModel{
public LiveData<DataResource<VideoItem>> video = null;
public String videoId = null;
public int position = 0;
}
