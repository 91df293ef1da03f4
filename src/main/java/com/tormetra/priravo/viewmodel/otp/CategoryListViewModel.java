/*
 * Holds a LiveData of category lists, which stays null until it is assigned outside this class.
 */
package com.tormetra.priravo.viewmodel.otp;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.tormetra.model.otp.DataResource;

import java.util.List;

import org.priravo.trainingplatform.category.model.Category;

public class CategoryListViewModel extends ViewModel {
    public LiveData<DataResource<List<Category>>> categories=null;
}
