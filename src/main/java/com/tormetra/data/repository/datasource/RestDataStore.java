/*
 * Sends every back-end request through one wrapper, call, which checks connectivity and maps HTTP
 * errors. It then writes what arrives into cacheImpl or into the database through doOnNext or map.
 * Paged lists are stored only for their first page (page at most 1, or an empty cursor), and FSD
 * lists only when there is no search query. Methods that emit a raw Retrofit Response leave status
 * checks to the caller; editQuestion and deleteQuestion unwrap theirs with body. Requests are sent
 * only when the returned observable is subscribed, and again on each new subscription.
 */
package com.tormetra.data.repository.datasource;

import android.content.Context;

import com.google.gson.JsonObject;
import com.tormetra.data.api.ApiClient;
import com.tormetra.data.api.ApiService;
import com.tormetra.data.cache.CacheImpl;
import com.tormetra.data.database.DatabaseHelper;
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
import com.tormetra.data.entity.mapper.DataMapper;
import com.tormetra.data.exception.NetworkConnectionException;
import com.tormetra.data.exception.RetrofitErrorException;
import com.tormetra.data.utils.Connectivity;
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
import com.tormetra.model.base.ApiQueryParams;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;
import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.functions.Func1;

/**
 * {@link IDataStore} backed by one REST base address. Every call first checks the connection
 * (without one it fails with NetworkConnectionException), turns an error status of the back-end
 * into RetrofitErrorException, and puts what it got into the cache the repositories read when
 * offline.
 */
public class RestDataStore implements IDataStore {

    /**
     * Used here only for the connectivity check.
     */
    public final Context context;
    /**
     * Every request goes through apiClient.apiService.
     */
    public final ApiClient apiClient;
    /**
     * Written by syncData, getLatestContent and getDeletedContent; the other methods write to
     * cacheImpl.
     */
    public final DatabaseHelper databaseHelper;
    /**
     * Filled by the doOnNext steps under keys the repositories read back, such as "home-blocks".
     */
    public final CacheImpl cacheImpl;

    public RestDataStore(Context context, ApiService apiService, DatabaseHelper databaseHelper, CacheImpl cacheImpl) {
        this.context = context;
        // The service is wrapped here; the store keeps the wrapper, not the service itself.
        this.apiClient = new ApiClient(apiService);
        this.databaseHelper = databaseHelper;
        this.cacheImpl = cacheImpl;
    }

    public boolean isConnected() {
        // Called at each subscription through call, not when the observable is built.
        return Connectivity.isConnected(context);
    }

    /**
     * The call, made on subscription when there is a connection, with back-end errors turned into
     * RetrofitErrorException.
     */
    public <T> Observable<T> call(final Func0<Observable<T>> call) {
        // defer runs the check and builds the request anew for each subscriber, so a stream built
        // while offline works once it is subscribed again with a connection.
        return Observable.defer(new Func0<Observable<T>>() {
            @Override
            public Observable<T> call() {
                if (!isConnected()) {
                    // Returned before any request exists, so this error skips the mapping below
                    // and reaches the subscriber unchanged.
                    return Observable.error(new NetworkConnectionException());
                }
                return call.call().onErrorResumeNext(new Func1<Throwable, Observable<? extends T>>() {
                    @Override
                    public Observable<? extends T> call(Throwable throwable) {
                        // An HttpException carries the failed Response, which DataMapper.toError
                        // turns into the app's error. Anything else, such as an I/O failure,
                        // passes through unchanged.
                        if (throwable instanceof HttpException) {
                            return Observable.error(DataMapper.toError(((HttpException) throwable).response()));
                        }
                        return Observable.error(throwable);
                    }
                });
            }
        });
    }

    /**
     * The body of a successful answer; any other answer fails with RetrofitErrorException.
     */
    public static <T> Func1<Response<T>, T> body() {
        // Meant for requests typed as Response<T>, whose error statuses arrive as items rather
        // than as errors.
        return new Func1<Response<T>, T>() {
            @Override
            public T call(Response<T> response) {
                if (!response.isSuccessful()) {
                    // Thrown inside map, so RxJava delivers it to the subscriber as onError.
                    throw DataMapper.toError(response);
                }
                return response.body();
            }
        };
    }

    public static String bearer(String token) {
        // "abc" becomes "Bearer abc"; "Bearer abc", null and "" are returned as they are.
        return token == null || token.isEmpty() || token.startsWith("Bearer ") ? token : "Bearer " + token;
    }

    public static boolean isFirstPage(String cursor) {
        // Decides whether a question or FSD page is stored: null and "" count as the first page.
        return cursor == null || cursor.isEmpty();
    }

    // ---- posts ----

    public Observable<PostResponseEntity> getPosts(final int type, final int limit, final int page, final ApiQueryParams params) {
        // The storing step is chained outside call, so only successful answers are cached. An
        // exception thrown while caching ends the stream unmapped.
        return call(new Func0<Observable<PostResponseEntity>>() {
            @Override
            public Observable<PostResponseEntity> call() {
                // The params fields are read here at subscription, so a null params fails then,
                // inside the stream.
                return apiClient.apiService.getPosts(type, limit, page, params.categoryId, params.countryId,
                        params.gender, params.blockId);
            }
        }).doOnNext(new Action1<PostResponseEntity>() {
            @Override
            public void call(PostResponseEntity response) {
                // Pages 0 and 1 both count as first. Only response.getData() is stored, keyed by
                // type and categoryId.
                if (page <= 1 && response != null) {
                    cacheImpl.putPosts(type, params.categoryId, response.getData());
                }
            }
        });
    }

    public Observable<PostEntity> getPost(final Long id) {
        return call(new Func0<Observable<PostEntity>>() {
            @Override
            public Observable<PostEntity> call() {
                return apiClient.apiService.getPost(id);
            }
        }).doOnNext(new Action1<PostEntity>() {
            @Override
            public void call(PostEntity post) {
                // Each post fetched is stored through putPost.
                cacheImpl.putPost(post);
            }
        });
    }

    public Observable<UpdateResponseEntity> sharePost(final Long id) {
        return call(new Func0<Observable<UpdateResponseEntity>>() {
            @Override
            public Observable<UpdateResponseEntity> call() {
                // Only forwards the request; the answer is neither checked nor cached.
                return apiClient.apiService.sharePost(id);
            }
        });
    }

    public Observable<UpdateResponseEntity> setFavourite(final Long id, final boolean value) {
        return call(new Func0<Observable<UpdateResponseEntity>>() {
            @Override
            public Observable<UpdateResponseEntity> call() {
                // The body is a one-entry map, for example "favourite" set to true.
                Map<String, Object> body = new HashMap<>();
                body.put("favourite", value);
                return apiClient.apiService.setFavourite(id, body);
            }
        });
    }

    /**
     * Sends the list and, once the back-end took it, marks those stored posts as synced. Emits
     * whether the back-end answered "success".
     */
    public Observable<Boolean> syncData(final List<SyncDataEntity> list) {
        return call(new Func0<Observable<SyncResponseEntity>>() {
            @Override
            public Observable<SyncResponseEntity> call() {
                return apiClient.apiService.syncData(list);
            }
        }).map(new Func1<SyncResponseEntity, Boolean>() {
            @Override
            public Boolean call(SyncResponseEntity response) {
                // Any status other than "success", or a null answer, emits false rather than an
                // error.
                boolean success = response != null && "success".equals(response.getStatus());
                if (success) {
                    // Runs before the result is emitted, so a subscriber sees true only after
                    // markSynced has run.
                    databaseHelper.markSynced(list);
                }
                return success;
            }
        });
    }

    public Observable<Boolean> syncPosts(List<SyncDataEntity> list) {
        // The same stream as syncData, with no extra step.
        return syncData(list);
    }

    public Observable<LatestContentEntity> getLatestContent(final Long since) {
        return call(new Func0<Observable<LatestContentEntity>>() {
            @Override
            public Observable<LatestContentEntity> call() {
                return apiClient.apiService.getLatestContent(since);
            }
        }).doOnNext(new Action1<LatestContentEntity>() {
            @Override
            public void call(LatestContentEntity content) {
                if (content != null) {
                    // New posts go to the database, not to cacheImpl.
                    databaseHelper.savePosts(content.getPosts());
                }
            }
        });
    }

    public Observable<DeletedContentEntity> getDeletedContent(final Long since) {
        return call(new Func0<Observable<DeletedContentEntity>>() {
            @Override
            public Observable<DeletedContentEntity> call() {
                return apiClient.apiService.getDeletedContent(since);
            }
        }).doOnNext(new Action1<DeletedContentEntity>() {
            @Override
            public void call(DeletedContentEntity content) {
                if (content != null) {
                    // Posts the back-end lists as deleted are removed from the local database.
                    databaseHelper.deletePosts(content.getPosts());
                }
            }
        });
    }

    // ---- screens and blocks ----

    public Observable<List<ScreenEntity>> getScreens(final ApiQueryParams params) {
        return call(new Func0<Observable<List<ScreenEntity>>>() {
            @Override
            public Observable<List<ScreenEntity>> call() {
                return apiClient.apiService.getScreens(params.countryId, params.gender);
            }
        }).doOnNext(new Action1<List<ScreenEntity>>() {
            @Override
            public void call(List<ScreenEntity> screens) {
                // Stored without a key, unlike screen data and feeds, which are keyed by screenId.
                cacheImpl.putScreens(screens);
            }
        });
    }

    public Observable<ScreenBlockEntity> getScreenData(final long screenId, final ApiQueryParams params) {
        return call(new Func0<Observable<ScreenBlockEntity>>() {
            @Override
            public Observable<ScreenBlockEntity> call() {
                return apiClient.apiService.getScreenData(screenId, params.countryId, params.categoryId, params.gender);
            }
        }).doOnNext(new Action1<ScreenBlockEntity>() {
            @Override
            public void call(ScreenBlockEntity entity) {
                cacheImpl.putScreenData(screenId, entity);
            }
        });
    }

    public Observable<ScreenFeedEntity> getScreenFeed(final long screenId, final int page, final ApiQueryParams params) {
        return call(new Func0<Observable<ScreenFeedEntity>>() {
            @Override
            public Observable<ScreenFeedEntity> call() {
                return apiClient.apiService.getScreenFeed(screenId, page, params.countryId, params.categoryId, params.gender);
            }
        }).doOnNext(new Action1<ScreenFeedEntity>() {
            @Override
            public void call(ScreenFeedEntity entity) {
                // Only page 0 or 1 is stored; later pages are not.
                if (page <= 1) {
                    cacheImpl.putScreenFeed(screenId, entity);
                }
            }
        });
    }

    /**
     * Adds the storing step to any block stream. The key must match the one a reader uses, as
     * HomeRepository reads "home-blocks".
     */
    public Observable<List<BlockEntity>> cachedBlocks(final String key, Observable<List<BlockEntity>> blocks) {
        return blocks.doOnNext(new Action1<List<BlockEntity>>() {
            @Override
            public void call(List<BlockEntity> entities) {
                cacheImpl.putBlockEntities(key, entities);
            }
        });
    }

    public Observable<List<BlockEntity>> getBlocks(final ApiQueryParams params) {
        // Journey blocks are stored under "journey-blocks".
        return cachedBlocks("journey-blocks", call(new Func0<Observable<List<BlockEntity>>>() {
            @Override
            public Observable<List<BlockEntity>> call() {
                return apiClient.apiService.getJourneyBlocks(params.countryId, params.categoryId, params.gender);
            }
        }));
    }

    public Observable<List<BlockEntity>> getHomeBlocks(final ApiQueryParams params) {
        return cachedBlocks("home-blocks", call(new Func0<Observable<List<BlockEntity>>>() {
            @Override
            public Observable<List<BlockEntity>> call() {
                return apiClient.apiService.getHomeBlocks(params.countryId, params.categoryId, params.gender);
            }
        }));
    }

    public Observable<List<BlockEntity>> getDestinationBlocks(final long countryId, final ApiQueryParams params) {
        // The country is part of the key, so each destination has its own entry: countryId 12
        // gives "destination-blocks12". The countryId argument is used here, not params.countryId.
        return cachedBlocks("destination-blocks" + countryId, call(new Func0<Observable<List<BlockEntity>>>() {
            @Override
            public Observable<List<BlockEntity>> call() {
                return apiClient.apiService.getDestinationBlocks(countryId, params.categoryId, params.gender);
            }
        }));
    }

    // ---- podcasts, countries, channels, info, widget, forex ----

    public Observable<PodcastResponseEntity> getPodcasts(final int limit, final Long podcastId) {
        return call(new Func0<Observable<PodcastResponseEntity>>() {
            @Override
            public Observable<PodcastResponseEntity> call() {
                // The service takes podcastId first and limit second; the answer is stored under
                // podcastId.
                return apiClient.apiService.getPodcasts(podcastId, limit);
            }
        }).doOnNext(new Action1<PodcastResponseEntity>() {
            @Override
            public void call(PodcastResponseEntity entity) {
                cacheImpl.putPodcastResponse(podcastId, entity);
            }
        });
    }

    public Observable<List<CountryEntity>> getCountries() {
        return call(new Func0<Observable<List<CountryEntity>>>() {
            @Override
            public Observable<List<CountryEntity>> call() {
                return apiClient.apiService.getCountries();
            }
        }).doOnNext(new Action1<List<CountryEntity>>() {
            @Override
            public void call(List<CountryEntity> countries) {
                cacheImpl.putCountries(countries);
            }
        });
    }

    public Observable<List<ChannelEntity>> getChannels() {
        return call(new Func0<Observable<List<ChannelEntity>>>() {
            @Override
            public Observable<List<ChannelEntity>> call() {
                return apiClient.apiService.getChannels();
            }
        }).doOnNext(new Action1<List<ChannelEntity>>() {
            @Override
            public void call(List<ChannelEntity> channels) {
                cacheImpl.putChannels(channels);
            }
        });
    }

    public Observable<InfoEntity> getInfo(final String key) {
        return call(new Func0<Observable<InfoEntity>>() {
            @Override
            public Observable<InfoEntity> call() {
                return apiClient.apiService.getInfo(key);
            }
        }).doOnNext(new Action1<InfoEntity>() {
            @Override
            public void call(InfoEntity info) {
                cacheImpl.putInfo(key, info);
            }
        });
    }

    public Observable<JsonObject> getWidgetComponent(final int type, final String country) {
        return call(new Func0<Observable<JsonObject>>() {
            @Override
            public Observable<JsonObject> call() {
                // The answer stays an untyped JsonObject and is not cached.
                return apiClient.apiService.getWidgetComponent(type, country);
            }
        });
    }

    public Observable<ForexChartSegment> getForexChart(final String key) {
        return call(new Func0<Observable<ForexChartSegment>>() {
            @Override
            public Observable<ForexChartSegment> call() {
                // A null key selects the service's key-less endpoint, and putForexChart below
                // receives the same key, null included.
                return key == null ? apiClient.apiService.getForexChart() : apiClient.apiService.getForexChart(key);
            }
        }).doOnNext(new Action1<ForexChartSegment>() {
            @Override
            public void call(ForexChartSegment segment) {
                cacheImpl.putForexChart(key, segment);
            }
        });
    }

    // ---- Q&A ----

    public Observable<Response<JwtUserEntity>> getJwtToken(final String firebaseToken) {
        return call(new Func0<Observable<Response<JwtUserEntity>>>() {
            @Override
            public Observable<Response<JwtUserEntity>> call() {
                // Sent as one entry, "firebase_token"; the JWT comes back in the Response body.
                Map<String, String> body = new HashMap<>();
                body.put("firebase_token", firebaseToken);
                // Because the request is typed as Response, an error status arrives as an ordinary
                // item, not as RetrofitErrorException, so callers must check isSuccessful.
                return apiClient.apiService.getJwtToken(body);
            }
        });
    }

    public Observable<Response<Question>> postQuestion(final AskQuestion askQuestion, final String jwtToken) {
        return call(new Func0<Observable<Response<Question>>>() {
            @Override
            public Observable<Response<Question>> call() {
                // bearer adds the "Bearer " prefix when it is missing. As with getJwtToken, error
                // statuses come back inside the Response.
                return apiClient.apiService.postQuestion(askQuestion, bearer(jwtToken));
            }
        });
    }

    /**
     * The trending questions; the first page is also cached.
     */
    public Observable<QuestionResponse> getQuestionsFeed(final String cursor, final int limit) {
        return call(new Func0<Observable<QuestionResponse>>() {
            @Override
            public Observable<QuestionResponse> call() {
                return apiClient.apiService.getQuestionsFeed(cursor, limit);
            }
        }).doOnNext(new Action1<QuestionResponse>() {
            @Override
            public void call(QuestionResponse response) {
                if (isFirstPage(cursor) && response != null) {
                    // Only the items are kept, not the rest of the response.
                    cacheImpl.putFeedQuestions(response.getItems());
                }
            }
        });
    }

    /**
     * All questions, newest first; the first page is also cached.
     */
    public Observable<QuestionResponse> getQuestions(final String cursor, final int limit) {
        return call(new Func0<Observable<QuestionResponse>>() {
            @Override
            public Observable<QuestionResponse> call() {
                return apiClient.apiService.getQuestions(cursor, limit);
            }
        }).doOnNext(new Action1<QuestionResponse>() {
            @Override
            public void call(QuestionResponse response) {
                if (isFirstPage(cursor)) {
                    // The whole response is stored, not just its items.
                    cacheImpl.putQuestionResponse(response);
                }
            }
        });
    }

    /**
     * The signed-in user's own questions; the first page is cached under the user's id.
     */
    public Observable<QuestionResponse> getQuestionsByCategory(final String cursor, final int limit,
                                                               final String jwtToken, final String firebaseId) {
        return call(new Func0<Observable<QuestionResponse>>() {
            @Override
            public Observable<QuestionResponse> call() {
                return apiClient.apiService.getMyQuestions(bearer(jwtToken), firebaseId, cursor, limit);
            }
        }).doOnNext(new Action1<QuestionResponse>() {
            @Override
            public void call(QuestionResponse response) {
                if (isFirstPage(cursor) && response != null) {
                    // Keyed by firebaseId so each user's list is kept apart; later pages are not
                    // stored.
                    cacheImpl.putCategoryQuestions(firebaseId, response.getItems());
                }
            }
        });
    }

    public Observable<Question> fetchQuestion(final long questionId) {
        return call(new Func0<Observable<Question>>() {
            @Override
            public Observable<Question> call() {
                return apiClient.apiService.getQuestion(questionId);
            }
        }).doOnNext(new Action1<Question>() {
            @Override
            public void call(Question question) {
                // Each fetched question is stored whole.
                cacheImpl.putQuestion(question);
            }
        });
    }

    public Observable<Question> editQuestion(final EditQuestion editQuestion, final String jwtToken) {
        // body() below turns an error status into RetrofitErrorException and emits the returned
        // question. The edit is not written to the cache.
        return call(new Func0<Observable<Response<Question>>>() {
            @Override
            public Observable<Response<Question>> call() {
                // The id in the request comes from the edited question itself.
                return apiClient.apiService.editQuestion(editQuestion.getId(), editQuestion, bearer(jwtToken));
            }
        }).map(RestDataStore.<Question>body());
    }

    public Observable<Question> deleteQuestion(final long questionId, final String jwtToken) {
        // Emits the question from the answer body through body(); nothing is removed from the
        // cache here.
        return call(new Func0<Observable<Response<Question>>>() {
            @Override
            public Observable<Response<Question>> call() {
                return apiClient.apiService.deleteQuestion(questionId, bearer(jwtToken));
            }
        }).map(RestDataStore.<Question>body());
    }

    // ---- FSD ----

    public Observable<FSDService> fetchService(final long serviceId) {
        return call(new Func0<Observable<FSDService>>() {
            @Override
            public Observable<FSDService> call() {
                return apiClient.apiService.getService(serviceId);
            }
        }).doOnNext(new Action1<FSDService>() {
            @Override
            public void call(FSDService service) {
                // Stored under the numeric serviceId.
                cacheImpl.putService(serviceId, service);
            }
        });
    }

    public Observable<List<FSDServiceType>> fetchServiceTypes(final String serviceId) {
        return call(new Func0<Observable<List<FSDServiceType>>>() {
            @Override
            public Observable<List<FSDServiceType>> call() {
                return apiClient.apiService.getServiceTypes(serviceId);
            }
        }).doOnNext(new Action1<List<FSDServiceType>>() {
            @Override
            public void call(List<FSDServiceType> serviceTypes) {
                // Stored under the string serviceId.
                cacheImpl.putServiceTypes(serviceId, serviceTypes);
            }
        });
    }

    /**
     * Providers of a service, nearest first when lat and lng are given (0.0 when unknown); the
     * service type ids are sent comma-separated.
     */
    public Observable<FSDProviderResponse> fetchProviders(final String query, final String serviceId,
                                                          final Set serviceTypeIds, final double lat,
                                                          final double lng, final String address,
                                                          final String cursor, final int limit) {
        return call(new Func0<Observable<FSDProviderResponse>>() {
            @Override
            public Observable<FSDProviderResponse> call() {
                // Stays null when no type is chosen, and is passed to the service as null.
                String ids = null;
                if (serviceTypeIds != null && !serviceTypeIds.isEmpty()) {
                    StringBuilder sb = new StringBuilder();
                    // Joins the ids in the set's iteration order with commas and no spaces: a set
                    // of 3 and 7 gives "3,7" or "7,3", depending on the set's type.
                    for (Object id : serviceTypeIds) {
                        if (sb.length() > 0) {
                            sb.append(',');
                        }
                        sb.append(id);
                    }
                    ids = sb.toString();
                }
                return apiClient.apiService.getProviders(query, serviceId, ids, lat, lng, address, cursor, limit);
            }
        }).doOnNext(new Action1<FSDProviderResponse>() {
            @Override
            public void call(FSDProviderResponse response) {
                // The same first-page rule as FSDRepository.isFirstPage: no cursor and no query.
                if (isFirstPage(cursor) && (query == null || query.isEmpty())) {
                    cacheImpl.putProviders(serviceId, response);
                }
            }
        });
    }

    public Observable<FSDProvider> fetchProvider(final long providerId) {
        return call(new Func0<Observable<FSDProvider>>() {
            @Override
            public Observable<FSDProvider> call() {
                return apiClient.apiService.getProvider(providerId);
            }
        }).doOnNext(new Action1<FSDProvider>() {
            @Override
            public void call(FSDProvider provider) {
                // Stored under providerId on every fetch.
                cacheImpl.putProvider(providerId, provider);
            }
        });
    }

    public Observable<FSDProviderBranchResponse> fetchProviderBranches(final String query, final String providerId,
                                                                       final String cursor, final int limit) {
        return call(new Func0<Observable<FSDProviderBranchResponse>>() {
            @Override
            public Observable<FSDProviderBranchResponse> call() {
                // The service takes providerId before query.
                return apiClient.apiService.getProviderBranches(providerId, query, cursor, limit);
            }
        }).doOnNext(new Action1<FSDProviderBranchResponse>() {
            @Override
            public void call(FSDProviderBranchResponse response) {
                // Only an unsearched first page is stored, under providerId.
                if (isFirstPage(cursor) && (query == null || query.isEmpty())) {
                    cacheImpl.putProviderBranches(providerId, response);
                }
            }
        });
    }
}
