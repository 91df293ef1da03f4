/*
 * Requests one page of questions through the question repository, using a cursor and page size
 * read from UseCaseData.
 */
package com.tormetra.interactor;

import com.tormetra.data.repository.QuestionRepository;
import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.model.QuestionResponse;
import com.tormetra.repository.IQuestionRepository;

import rx.Observable;

public class GetQuestionListUseCase extends UseCase<QuestionResponse> {

    public IQuestionRepository repository;

    public GetQuestionListUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, IQuestionRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    public Observable<QuestionResponse> createObservable(UseCaseData executeParams) {
        String cursorString = executeParams.getString("cursor_string");
        // The limit entry is read through getInteger and assigned to an int.
        int limit = executeParams.getInteger("limit");
        // The leading getQuestionsPage flag is always false here, and the cursor is passed on even
        // when it is null.
        return ((QuestionRepository) repository).getQuestionsPage(false, cursorString, limit);
    }
}
