/*
 * Holds a LiveData of home model lists, which stays null until it is assigned outside this class.
 */
package com.tormetra.priravo.viewmodel.otp;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.tormetra.model.otp.DataResource;
import com.tormetra.model.otp.Model;

import java.util.List;

public class HomeListViewModel extends ViewModel {
    public LiveData<DataResource<List<Model>>> homeData=null;
}
