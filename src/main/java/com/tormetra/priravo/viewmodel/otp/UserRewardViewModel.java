package com.tormetra.priravo.viewmodel.otp;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.tormetra.model.otp.DataResource;

import org.priravo.trainingplatform.reward.model.UserReward;

/**
 * Holds no logic; userRewardLiveData stays null until a caller assigns it.
 */
public class UserRewardViewModel extends ViewModel {
    public LiveData<DataResource<UserReward>> userRewardLiveData = null;
}
