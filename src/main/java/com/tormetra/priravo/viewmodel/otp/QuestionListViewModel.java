/*
 * Holds a LiveData of question lists, which stays null until it is assigned outside this class.
 */
package com.tormetra.priravo.viewmodel.otp;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.tormetra.model.otp.DataResource;

import java.util.List;

import org.priravo.trainingplatform.question.model.Question;

public class QuestionListViewModel extends ViewModel {
    public LiveData<DataResource<List<Question>>> questions=null;
}
