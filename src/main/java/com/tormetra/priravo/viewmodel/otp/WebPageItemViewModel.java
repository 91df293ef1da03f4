/*
 * Keeps a web page item's LiveData resource across configuration changes; webPage stays null until
 * a caller assigns it.
 */
package com.tormetra.priravo.viewmodel.otp;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.tormetra.model.otp.DataResource;

import org.priravo.trainingplatform.item.model.WebPageItem;

public class WebPageItemViewModel extends ViewModel{
public LiveData<DataResource<WebPageItem>> webPage = null;
}
