/*
 * Keeps a text item's LiveData resource across configuration changes; item stays null until a
 * caller assigns it.
 */
package com.tormetra.priravo.viewmodel.otp;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.tormetra.model.otp.DataResource;

import org.priravo.trainingplatform.item.model.TextItem;

public class TextItemViewModel extends ViewModel{
public LiveData<DataResource<TextItem>> item = null;
}
