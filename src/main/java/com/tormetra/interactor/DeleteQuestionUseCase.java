/*
 * Deletes one question by id. It reads the token and id from UseCaseData, then calls
 * deleteQuestion on a REST data store made by the question repository's factory, without going
 * through a repository method.
 */
package com.tormetra.interactor;

import com.tormetra.data.repository.QuestionRepository;
import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.model.Question;
import com.tormetra.repository.IQuestionRepository;

import rx.Observable;

public class DeleteQuestionUseCase extends UseCase<Question> {

    public final IQuestionRepository repository;

    public DeleteQuestionUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, IQuestionRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    public Observable<Question> createObservable(UseCaseData executeParams) {
        String token = executeParams.getString("jwtToken");
        // A missing token becomes an empty string before it reaches deleteQuestion.
        if (token == null) {
            token = "";
        }
        long questionId = executeParams.getLong("question_id");
        // A fresh REST data store is created on each call, and its Observable is returned
        // unchanged.
        return ((QuestionRepository) repository).dataStoreFactory
                .createRestDataStore("https://api-backend.example/api/")
                .deleteQuestion(questionId, token);
    }
}
