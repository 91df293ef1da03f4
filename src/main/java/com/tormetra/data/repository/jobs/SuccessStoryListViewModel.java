package com.tormetra.data.repository.jobs;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

public class SuccessStoryListViewModel extends ViewModel {
	public MutableLiveData<List<SuccessStoryModel.SuccessStory>> successStorieList = new MutableLiveData<>();
	public final SuccessStoryListRepository repository;

	public SuccessStoryListViewModel() {
		repository = new SuccessStoryListRepository();
	}


	public void getSuccessStories(Context context) {
		// Replies are appended in order of arrival, not by page number.
		SuccessStoryListRepository.Listener listener = new SuccessStoryListRepository.Listener<List<SuccessStoryModel.SuccessStory>>() {
			@Override
			public void onSuccess(List<SuccessStoryModel.SuccessStory> successStoriesList) {
				if (successStorieList.getValue() != null && successStorieList.getValue().size() > 0) {
					//load next page of the content and add it to the previous list
					List<SuccessStoryModel.SuccessStory> successStoryList = successStorieList.getValue();
					// This extends the list the LiveData already holds, so anyone keeping a
					// reference sees the items before it is passed on again.
					successStoryList.addAll(successStoriesList);
					successStorieList.setValue(successStoryList);
				} else {
					//if the content is loaded for the first time simply publish the result
					successStorieList.setValue(successStoriesList);
				}
			}

			@Override
			public void onFailure(String message) {

			}
		};

		repository.getSuccessStories(context, listener);
	}
}
