/*
 * Posts a new question. The AskQuestion payload and the token are read from the call's UseCaseData
 * and handed to the question repository's postQuestion, whose Observable becomes the use case
 * result.
 */
package com.tormetra.interactor;

import com.tormetra.data.repository.QuestionRepository;
import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.model.AskQuestion;
import com.tormetra.model.Question;
import com.tormetra.repository.IQuestionRepository;

import rx.Observable;

public class AskQuestionUseCase extends UseCase<Question> {

    public final IQuestionRepository repository;

    public AskQuestionUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, IQuestionRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    public Observable<Question> createObservable(UseCaseData executeParams) {
        String token = executeParams.getString("jwtToken");
        // A missing token is passed on as an empty string rather than null.
        if (token == null) {
            token = "";
        }
        AskQuestion data = (AskQuestion) executeParams.getSerializable("question");
        // The cast requires the injected repository to be a QuestionRepository; any other
        // IQuestionRepository implementation throws ClassCastException here.
        return ((QuestionRepository) repository).postQuestion(data, token);
    }
}
