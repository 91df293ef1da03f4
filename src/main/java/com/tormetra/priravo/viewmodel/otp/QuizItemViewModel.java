/*
 * Holds a LiveData of one quiz item, which stays null until it is assigned outside this class.
 */
package com.tormetra.priravo.viewmodel.otp;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.tormetra.model.otp.DataResource;

import org.priravo.trainingplatform.item.model.QuizItem;

public class QuizItemViewModel extends ViewModel {
    public LiveData<DataResource<QuizItem>> quizItem=null;
}
