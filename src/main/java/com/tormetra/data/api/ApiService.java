/*
 * Declares the Retrofit endpoints of two back-ends, each returning an RxJava 1 Observable whose
 * request runs when it is subscribed. The paths are relative, so which back-end answers depends
 * only on the base address the Retrofit instance was built with. Primitive parameters such as
 * limit, page, lat and lng cannot be null, so they are always sent. A call declared as Response<T>
 * emits the reply for any HTTP status and leaves the caller to read the code, while the other
 * calls signal a non-2xx reply through onError.
 */
package com.tormetra.data.api;

import com.google.gson.JsonObject;
import com.tormetra.data.entity.BlockEntity;
import com.tormetra.data.entity.ChannelEntity;
import com.tormetra.data.entity.CountryEntity;
import com.tormetra.data.entity.DeletedContentEntity;
import com.tormetra.data.entity.InfoEntity;
import com.tormetra.data.entity.JwtUserEntity;
import com.tormetra.data.entity.LatestContentEntity;
import com.tormetra.data.entity.PodcastResponseEntity;
import com.tormetra.data.entity.PostEntity;
import com.tormetra.data.entity.PostResponseEntity;
import com.tormetra.data.entity.ScreenBlockEntity;
import com.tormetra.data.entity.ScreenEntity;
import com.tormetra.data.entity.ScreenFeedEntity;
import com.tormetra.data.entity.SyncDataEntity;
import com.tormetra.data.entity.SyncResponseEntity;
import com.tormetra.data.entity.UpdateResponseEntity;
import com.tormetra.data.entity.UserInfoEntity;
import com.tormetra.data.entity.UserInfoResponse;
import com.tormetra.model.AskQuestion;
import com.tormetra.model.EditQuestion;
import com.tormetra.model.FSDProvider;
import com.tormetra.model.FSDProviderBranchResponse;
import com.tormetra.model.FSDProviderResponse;
import com.tormetra.model.FSDService;
import com.tormetra.model.FSDServiceType;
import com.tormetra.model.ForexChart.ForexChartSegment;
import com.tormetra.model.Question;
import com.tormetra.model.QuestionResponse;

import java.util.List;
import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The REST calls of the app's back-ends, relative to the base address a RestDataStore is made
 * for: the content calls to "https://api.app-backend.example/v1/", the Q&A and FSD calls to
 * "https://backend.example/api/" and "https://api-backend.example/api/". Query filters that are
 * null are left out of the request.
 */
public interface ApiService {

    // ---- content back-end ----

    @GET("posts")
    Observable<PostResponseEntity> getPosts(@Query("type") Integer type, @Query("limit") int limit,
                                            @Query("page") int page,
                                            @Query("category_id") String categoryId,
                                            @Query("country_id") String countryId,
                                            @Query("gender") String gender,
                                            @Query("block_id") String blockId);

    /**
     * The long fills the {id} segment, so getPost(42) requests posts/42 under the base address.
     */
    @GET("posts/{id}")
    Observable<PostEntity> getPost(@Path("id") long id);

    @POST("posts/{id}/share")
    Observable<UpdateResponseEntity> sharePost(@Path("id") long id);

    /**
     * The Retrofit converter writes the map as one JSON object, and its keys become the body's
     * field names.
     */
    @POST("posts/{id}/favourite")
    Observable<UpdateResponseEntity> setFavourite(@Path("id") long id, @Body Map<String, Object> body);

    /**
     * The whole list goes in a single request as one array body, and an empty list still makes a
     * request.
     */
    @POST("sync")
    Observable<SyncResponseEntity> syncData(@Body List<SyncDataEntity> data);

    /**
     * Unlike getPosts, page comes before limit here; both are ints, so swapping them at a call
     * site compiles and asks for the wrong page.
     */
    @GET("search")
    Observable<PostResponseEntity> getSearchPosts(@Query("page") int page, @Query("limit") int limit,
                                                  @Query("query") String query, @Query("type") String type);

    @POST("users/info")
    Observable<UserInfoResponse> saveUserInfo(@Body UserInfoEntity userInfoEntity);

    /**
     * With both filters null, the request carries no query string at all.
     */
    @GET("screens")
    Observable<List<ScreenEntity>> getScreens(@Query("country_id") String countryId,
                                              @Query("gender") String gender);

    /**
     * Screen 7 with country_id "np" and the other filters null becomes
     * screens/7/blocks?country_id=np.
     */
    @GET("screens/{id}/blocks")
    Observable<ScreenBlockEntity> getScreenData(@Path("id") long screenId,
                                                @Query("country_id") String countryId,
                                                @Query("category_id") String categoryId,
                                                @Query("gender") String gender);

    @GET("screens/{id}/feed")
    Observable<ScreenFeedEntity> getScreenFeed(@Path("id") long screenId, @Query("page") int page,
                                               @Query("country_id") String countryId,
                                               @Query("category_id") String categoryId,
                                               @Query("gender") String gender);

    @GET("journey/blocks")
    Observable<List<BlockEntity>> getJourneyBlocks(@Query("country_id") String countryId,
                                                   @Query("category_id") String categoryId,
                                                   @Query("gender") String gender);

    @GET("home/blocks")
    Observable<List<BlockEntity>> getHomeBlocks(@Query("country_id") String countryId,
                                                @Query("category_id") String categoryId,
                                                @Query("gender") String gender);

    @GET("countries")
    Observable<List<CountryEntity>> getCountries();

    /**
     * The country here is a required long path segment, not the optional country_id filter that
     * the other block calls take.
     */
    @GET("countries/{id}/blocks")
    Observable<List<BlockEntity>> getDestinationBlocks(@Path("id") long countryId,
                                                       @Query("category_id") String categoryId,
                                                       @Query("gender") String gender);

    @GET("podcasts/{id}")
    Observable<PodcastResponseEntity> getPodcasts(@Path("id") long podcastId, @Query("limit") int limit);

    @GET("channels")
    Observable<List<ChannelEntity>> getChannels();

    @GET("info/{key}")
    Observable<InfoEntity> getInfo(@Path("key") String key);

    /**
     * Returns a raw JsonObject rather than an entity class, so the caller reads the fields itself;
     * type fills the path and country is an optional query.
     */
    @GET("widget/components/{type}")
    Observable<JsonObject> getWidgetComponent(@Path("type") int type, @Query("country") String country);

    /**
     * Retrofit encodes the key as a single path segment, so a '/' inside it is escaped rather than
     * adding a level.
     */
    @GET("forex/chart/{key}")
    Observable<ForexChartSegment> getForexChart(@Path("key") String key);

    /** The default chart, for a screen that names no provider. */
    @GET("forex/chart")
    Observable<ForexChartSegment> getForexChart();

    /**
     * since is a boxed Long, so it can be null, which leaves the parameter out of the query.
     */
    @GET("content/latest")
    Observable<LatestContentEntity> getLatestContent(@Query("since") Long since);

    @GET("content/deleted")
    Observable<DeletedContentEntity> getDeletedContent(@Query("since") Long since);

    // ---- Q&A and FSD back-end ----

    @POST("auth/firebase")
    Observable<Response<JwtUserEntity>> getJwtToken(@Body Map<String, String> body);

    /**
     * The reply is wrapped in Response, so a rejected question arrives with its status code
     * instead of as an error; the header value is passed whole.
     */
    @POST("questions")
    Observable<Response<Question>> postQuestion(@Body AskQuestion askQuestion,
                                                @Header("Authorization") String authorization);

    /**
     * Paged by an opaque cursor string rather than a page number; a null cursor is left out of the
     * query.
     */
    @GET("questions/trending")
    Observable<QuestionResponse> getQuestionsFeed(@Query("cursor") String cursor, @Query("limit") int limit);

    @GET("questions")
    Observable<QuestionResponse> getQuestions(@Query("cursor") String cursor, @Query("limit") int limit);

    /**
     * Takes both the Authorization header and the firebase_id query value; Retrofit leaves out
     * either one when it is null.
     */
    @GET("questions/mine")
    Observable<QuestionResponse> getMyQuestions(@Header("Authorization") String authorization,
                                                @Query("firebase_id") String firebaseId,
                                                @Query("cursor") String cursor, @Query("limit") int limit);

    /**
     * Reading one question sends no Authorization header, unlike the edit and delete calls on the
     * same path.
     */
    @GET("questions/{id}")
    Observable<Question> getQuestion(@Path("id") long questionId);

    /**
     * A PUT with the EditQuestion as its body; like delete, it returns Response so the caller can
     * check the status code.
     */
    @PUT("questions/{id}")
    Observable<Response<Question>> editQuestion(@Path("id") long questionId, @Body EditQuestion editQuestion,
                                                @Header("Authorization") String authorization);

    @DELETE("questions/{id}")
    Observable<Response<Question>> deleteQuestion(@Path("id") long questionId,
                                                  @Header("Authorization") String authorization);

    @GET("fsd/services/{id}")
    Observable<FSDService> getService(@Path("id") long serviceId);

    @GET("fsd/services/{id}/types")
    Observable<List<FSDServiceType>> getServiceTypes(@Path("id") String serviceId);

    /**
     * lat and lng are primitive doubles and are always sent, so 0.0 goes out as lat=0.0 rather
     * than being omitted; service_type_ids is a single string.
     */
    @GET("fsd/providers")
    Observable<FSDProviderResponse> getProviders(@Query("query") String query,
                                                 @Query("service_id") String serviceId,
                                                 @Query("service_type_ids") String serviceTypeIds,
                                                 @Query("lat") double lat, @Query("lng") double lng,
                                                 @Query("address") String address,
                                                 @Query("cursor") String cursor, @Query("limit") int limit);

    @GET("fsd/providers/{id}")
    Observable<FSDProvider> getProvider(@Path("id") long providerId);

    /**
     * The provider id is a String here but a long in getProvider; query and cursor are dropped
     * when null.
     */
    @GET("fsd/providers/{id}/branches")
    Observable<FSDProviderBranchResponse> getProviderBranches(@Path("id") String providerId,
                                                             @Query("query") String query,
                                                             @Query("cursor") String cursor,
                                                             @Query("limit") int limit);
}
