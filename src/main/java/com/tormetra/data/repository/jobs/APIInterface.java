/*
 * Declares the Retrofit endpoints for the success-story, job and forex backends. The job and
 * success-story repositories run the Call-returning methods with enqueue, while the forex endpoint
 * returns an RxJava Observable.
 */
package com.tormetra.data.repository.jobs;

import com.tormetra.model.ForexChart.ForexProvider;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface APIInterface {
    @GET("api/posts")
    Call<SuccessStoryModel> getSuccessStories(@Query("per_page") int per_page,
                                              @Query("page") int page,
                                              @Query("category_id") int category_id,
                                              @Query("block_id") int block_id);

    @GET("api/posts")
    Call<SuccessStoryModel> loadMore(@Query("page") int page);


    @GET("JOBv1/countries")
    Call<CountryListModel> getCountryList();

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment the base URL carries.
     */
    @GET("/JOBv1/filter_data/")
    Call<LatestJobVaccancyModel> getVacancyList(@Query("countryName") String countryName, @Query("skillName") String skillName, @Query("title") String title);

	@GET("forex")
	Observable<List<ForexProvider>> getForexProviders();
}
