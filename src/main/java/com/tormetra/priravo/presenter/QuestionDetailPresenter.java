/*
 * Loads one question into a QuestionDetailView. Unlike most presenters here it implements setView
 * rather than attachView; a call to attachView still lands here through the Presenter default.
 * initialize shows loading and runs the use case with a new subscriber that shows the question,
 * then hides loading on completion, or hides it and shows an error message on failure.
 */
package com.tormetra.priravo.presenter;

import com.tormetra.interactor.DefaultSubscriber;
import com.tormetra.interactor.UseCase;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.model.Question;
import com.tormetra.priravo.exception.ErrorMessageFactory;
import com.tormetra.priravo.ui.views.MvpView;
import com.tormetra.priravo.ui.views.QuestionDetailView;

import javax.inject.Inject;
import javax.inject.Named;

public class QuestionDetailPresenter implements Presenter {

    public final UseCase useCase;

    public QuestionDetailView view;

    @Inject
    public QuestionDetailPresenter(@Named("question-detail") UseCase useCase) {
        this.useCase = useCase;
    }

    /**
     * Loads the question the data names; the view must be set first.
     */
    public void initialize(UseCaseData data) {
        view.showLoading();
        useCase.execute(new QuestionDetailSubscriber(), data);
    }

    @Override
    public void setView(MvpView view) {
        // Any view that is not a QuestionDetailView fails this cast with a ClassCastException.
        this.view = (QuestionDetailView) view;
    }

    public final class QuestionDetailSubscriber extends DefaultSubscriber<Question> {

        @Override
        public void onCompleted() {
            view.hideLoading();
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            view.hideLoading();
            view.showMessage(ErrorMessageFactory.create(view.getContext(), (Exception) e));
        }

        @Override
        public void onNext(Question question) {
            view.showQuestion(question);
        }
    }
}
