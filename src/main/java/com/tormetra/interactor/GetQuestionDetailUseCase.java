/*
 * Gives a question's details in two emissions: first the cached copy, then the copy fetched from
 * the REST data store. Both are built through the question repository's data store factory.
 */
package com.tormetra.interactor;

import com.tormetra.data.repository.QuestionRepository;
import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.model.Question;
import com.tormetra.repository.IQuestionRepository;

import rx.Observable;
import rx.internal.util.ScalarSynchronousObservable;

public class GetQuestionDetailUseCase extends UseCase<Question> {

    public IQuestionRepository repository;

    public GetQuestionDetailUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, IQuestionRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    public Observable<Question> createObservable(UseCaseData executeParams) {
        long questionId = executeParams.getLong("question_id");
        QuestionRepository questionRepository = (QuestionRepository) repository;
        // cached copy first, then the copy from the server
        Question cachedQuestion = questionRepository.dataStoreFactory.createCacheDataStore().cache.getQuestion(questionId);
        // concat waits for the cached item before subscribing to fetchQuestion, so the two items
        // always arrive in that order. A failed fetch surfaces as an error after the cached item.
        return Observable.concat(ScalarSynchronousObservable.create(cachedQuestion),
                questionRepository.dataStoreFactory.createRestDataStore("https://api-backend.example/api/").fetchQuestion(questionId));
    }
}
