/*
 * Requests one page of the current user's questions. The token, user id, cursor and page size from
 * UseCaseData go to getQuestionsByCategory, with its leading flag fixed to false.
 */
package com.tormetra.interactor;

import com.tormetra.data.repository.QuestionRepository;
import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.model.QuestionResponse;
import com.tormetra.repository.IQuestionRepository;

import rx.Observable;

public class GetMyQuestionListUseCase extends UseCase<QuestionResponse> {

    public IQuestionRepository repository;

    public GetMyQuestionListUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, IQuestionRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    public Observable<QuestionResponse> createObservable(UseCaseData executeParams) {
        String cursorString = executeParams.getString("cursor_string");
        int limit = executeParams.getInteger("limit");
        // Unlike the question write use cases, this one does not default the token to an empty
        // string; jwtToken and firebase_id are passed on as read.
        return ((QuestionRepository) repository).getQuestionsByCategory(false, executeParams.getString("jwtToken"), executeParams.getString("firebase_id"), cursorString, limit);
    }
}
