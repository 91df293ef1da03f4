/*
 * Submits an edit to a question. The EditQuestion payload and the token come from UseCaseData and
 * are sent through a REST data store built by the question repository's factory.
 */
package com.tormetra.interactor;

import com.tormetra.data.repository.QuestionRepository;
import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.model.EditQuestion;
import com.tormetra.model.Question;
import com.tormetra.repository.IQuestionRepository;

import rx.Observable;

public class EditQuestionUseCase extends UseCase<Question> {

    public final IQuestionRepository repository;

    public EditQuestionUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, IQuestionRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    public Observable<Question> createObservable(UseCaseData executeParams) {
        String token = executeParams.getString("jwtToken");
        // A null token is replaced by an empty string, as in the other question write use cases.
        if (token == null) {
            token = "";
        }
        // The entry under edit_question must be an EditQuestion, or the cast throws
        // ClassCastException.
        EditQuestion data = (EditQuestion) executeParams.getSerializable("edit_question");
        return ((QuestionRepository) repository).dataStoreFactory
                .createRestDataStore("https://api-backend.example/api/")
                .editQuestion(data, token);
    }
}
