/*
 * Fetches a page of the question feed from a cursor, capped at a limit, with the first
 * getQuestionsFeed argument fixed to false. This constructor takes the executors before the
 * repository.
 */
package com.tormetra.interactor;

import com.tormetra.data.repository.QuestionRepository;
import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.model.QuestionResponse;
import com.tormetra.repository.IQuestionRepository;

import rx.Observable;

public class GetTrendingQuestionListUseCase extends UseCase<QuestionResponse> {
    
    public IQuestionRepository repository;
    
    public GetTrendingQuestionListUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                          IQuestionRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }
    
    @Override
    public Observable<QuestionResponse> createObservable(UseCaseData data) {
        String cursorString = data.getString("cursor_string");
        // "limit" must hold an Integer, or the null is unboxed and throws NullPointerException. A
        // missing "cursor_string" is passed on as null.
        int limit = data.getInteger("limit");
        return ((QuestionRepository) repository).getQuestionsFeed(false, cursorString, limit);
    }
}
