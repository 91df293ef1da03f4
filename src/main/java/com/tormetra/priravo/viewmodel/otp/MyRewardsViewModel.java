/*
 * Holds a LiveData of the user's reward lists, which stays null until it is assigned outside this
 * class.
 */
package com.tormetra.priravo.viewmodel.otp;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.tormetra.model.otp.DataResource;

import java.util.List;

import org.priravo.trainingplatform.reward.model.UserReward;

public class MyRewardsViewModel extends ViewModel {
    public LiveData<DataResource<List<UserReward>>> rewards=null;
}
