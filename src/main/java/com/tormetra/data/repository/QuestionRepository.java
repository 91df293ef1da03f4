/*
 * Posts questions and reads question lists from the backend REST store, with cached copies emitted
 * ahead of the network results. Each feed method builds a cache branch from the CacheImpl of a
 * fresh cache store and a network branch from a REST store bound to the backend URL. It returns
 * the network branch alone when isNetworkOnly is true, and otherwise Observable.concat of cache
 * then network. Cached lists are wrapped into QuestionResponse objects flagged as cached, while
 * network responses pass through unchanged.
 */
package com.tormetra.data.repository;

import app.data.repository.functions.QuestionMapper;
import app.data.repository.functions.QuestionResponseMapper;

import com.tormetra.data.entity.mapper.DataMapper;
import com.tormetra.data.repository.datasource.DataStoreFactory;
import com.tormetra.model.AskQuestion;
import com.tormetra.model.Question;
import com.tormetra.model.QuestionResponse;
import com.tormetra.repository.IQuestionRepository;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

/**
 * Question Repository api call and data cache
 */
public class QuestionRepository implements IQuestionRepository {

    public final DataStoreFactory dataStoreFactory;

    public QuestionRepository(DataStoreFactory dataStoreFactory, DataMapper dataMapper) {
        this.dataStoreFactory = dataStoreFactory;
    }

    @Override
    public Observable<Question> postQuestion(AskQuestion askQuestion, String jwtToken) {
        // QuestionMapper.MAP_QUESTION turns the answer into a Question, and the jwtToken is
        // forwarded to the REST store as given.
        return dataStoreFactory.createRestDataStore("https://backend.example/api/")
                .postQuestion(askQuestion, jwtToken)
                .map(QuestionMapper.MAP_QUESTION);
    }

    @Override
    public Observable<QuestionResponse> getQuestionsFeed(boolean isNetworkOnly, String jwtToken, int page) {

        //get from cache
        final Observable<QuestionResponse> cacheCall = ScalarSynchronousObservable.create(dataStoreFactory
                .createCacheDataStore().cache.getFeedQuestions())
                .map(new Func1<List<Question>, QuestionResponse>() {
                    @Override
                    public QuestionResponse call(List<Question> questions) {
                        QuestionResponse response = new QuestionResponse();
                        response.setItems(questions);
                        response.setFromCache(true);
                        return response;
                    }
                });

        // The REST store already emits QuestionResponse objects, so the network branch needs no
        // mapping.
        final Observable<QuestionResponse> networkCall = dataStoreFactory.createRestDataStore("https://backend.example/api/")
                .getQuestionsFeed(jwtToken, page);

        // Network-only callers get no cached emission; otherwise concat emits the cached response
        // first and subscribes to the server request only after it completes.
        if (isNetworkOnly) {
            return networkCall;
        }

        return Observable.concat(cacheCall, networkCall);
    }

    @Override
    public Observable<QuestionResponse> getQuestionsPage(boolean isNetworkOnly, String uid, int page) {

        // Unlike the other two feeds, this cache entry is a stored response that
        // QuestionResponseMapper.MAP_RESPONSE converts, rather than a bare question list.
        final Observable<QuestionResponse> cacheCall = ScalarSynchronousObservable.create(dataStoreFactory
                .createCacheDataStore().cache.getQuestionResponse())
                .map(QuestionResponseMapper.MAP_RESPONSE);

        final Observable<QuestionResponse> networkCall = dataStoreFactory.createRestDataStore("https://backend.example/api/")
                .getQuestions(uid, page);

        if (isNetworkOnly) {
            return networkCall;
        }

        return Observable.concat(cacheCall, networkCall);
    }

    @Override
    public Observable<QuestionResponse> getQuestionsByCategory(boolean isNetworkOnly, String language, String categoryId, String jwtToken, int page) {

        //get from cache
        final Observable<QuestionResponse> cacheCall = ScalarSynchronousObservable.create(dataStoreFactory
                .createCacheDataStore().cache.getCategoryQuestions(categoryId))
                .map(new Func1<List<Question>, QuestionResponse>() {
                    @Override
                    public QuestionResponse call(List<Question> questions) {
                        QuestionResponse response = new QuestionResponse();
                        response.setItems(questions);
                        response.setFromCache(true);
                        return response;
                    }
                });

        final Observable<QuestionResponse> networkCall = dataStoreFactory.createRestDataStore("https://backend.example/api/")
                .getQuestionsByCategory(jwtToken, page, language, categoryId);

        if (isNetworkOnly) {
            return networkCall;
        }

        return Observable.concat(cacheCall, networkCall);
    }
}
