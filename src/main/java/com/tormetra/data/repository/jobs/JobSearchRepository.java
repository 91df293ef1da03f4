/*
 * Runs job-backend requests asynchronously and reports each outcome to a SearchListener. Both
 * methods rebuild the shared Retrofit for the jobs base URL, enqueue one call and forward either
 * the parsed body or an error message.
 */
package com.tormetra.data.repository.jobs;

import android.content.Context;

import com.tormetra.data.utils.Logger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JobSearchRepository {
    public static final String URL_BASE = "https://jobs-backend.example/";
    public APIInterface apiInterface;

    /**
     * Despite its name, this requests the country list.
     */
    public void getSuccessStories(final Context context, final SearchListener<CountryListModel> listener) {
        apiInterface = ApiClient.getRetrofitInstance(context, URL_BASE).create(APIInterface.class);
        Call<CountryListModel> call = apiInterface.getCountryList();
        call.enqueue(new Callback<CountryListModel>() {
            @Override
            public void onResponse(Call<CountryListModel> call, Response<CountryListModel> response) {
	            // Every HTTP reply lands here, so an error status arrives as onSuccess with a null
	            // body.
	            listener.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<CountryListModel> call, Throwable t) {
                listener.onFailure(t.getLocalizedMessage());
            }
        });
    }

	public void searchVacancies(final Context context, String skill, String country, String title, final SearchListener<LatestJobVaccancyModel> listener) {
		apiInterface = ApiClient.getRetrofitInstance(context, URL_BASE).create(APIInterface.class);
		// The interface orders country, skill, title, unlike this method's skill-first parameters.
		Call<LatestJobVaccancyModel> call = apiInterface.getVacancyList(country, skill, title);
		call.enqueue(new Callback<LatestJobVaccancyModel>() {
			@Override
			public void onResponse(Call<LatestJobVaccancyModel> call, Response<LatestJobVaccancyModel> response) {
				if (response.body() != null) {
					listener.onSuccess(response.body());
				} else {
					// A null body, such as one from an error status, is reported with the HTTP
					// reason phrase.
					listener.onFailure(response.message());
				}
			}

			@Override
			public void onFailure(Call<LatestJobVaccancyModel> call, Throwable t) {
				Logger.debug("jobsearch", "error : " + t.getLocalizedMessage());
				listener.onFailure(t.getLocalizedMessage());
			}
		});
	}

    /**
     * Retrofit on Android delivers these callbacks on the main thread.
     */
    public interface SearchListener<T> {
         void onSuccess(T t);
         void onFailure(String message);
    }
}
