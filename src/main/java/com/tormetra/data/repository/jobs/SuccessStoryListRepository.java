/*
 * Pages through success stories twenty at a time, remembering the page the server last reported so
 * that each call fetches the next one.
 */
package com.tormetra.data.repository.jobs;

import android.content.Context;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SuccessStoryListRepository {
    public static final String URL_BASE = "https://content-api.example/v1/";
    public APIInterface apiInterface;
    /**
     * Starts at 0, so the first request asks for page 1; once the server reports current_page 1,
     * the next request asks for page 2.
     */
    public int currentPage = 0;
    public int lastPage;


    public void getSuccessStories(final Context context, final Listener<List<SuccessStoryModel.SuccessStory>> listener) {
        apiInterface = ApiClient.getRetrofitInstance(context, URL_BASE).create(APIInterface.class);
        Call<SuccessStoryModel> call = apiInterface.getSuccessStories(20, currentPage + 1, 272, 162);
        call.enqueue(new Callback<SuccessStoryModel>() {
            @Override
            public void onResponse(Call<SuccessStoryModel> call, Response<SuccessStoryModel> response) {
                // A null body leaves the page counters alone and calls neither listener method, so
                // the caller hears nothing.
                if (response.body() != null) {
                    currentPage = response.body().getPageNo();
                    lastPage = response.body().getLastPage();
                    listener.onSuccess(response.body().data);
                }
            }

            @Override
            public void onFailure(Call<SuccessStoryModel> call, Throwable t) {
                listener.onFailure(t.getMessage());

            }
        });
    }



    public interface Listener<T> {
        void onSuccess(T t);
        void onFailure(String message);
    }
}
