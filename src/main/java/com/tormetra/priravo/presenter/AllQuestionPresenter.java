/*
 * Connects a question-list use case to an AllQuestionView through AllQuestionSubscriber. The
 * subscriber's callbacks push each response, the loading state and the paging flags back to the
 * view. Because the subscriber is an inner class, it reads the presenter's view field when a
 * callback runs, not when the subscriber is created.
 */
package com.tormetra.priravo.presenter;

import com.tormetra.interactor.DefaultSubscriber;
import com.tormetra.interactor.UseCase;
import com.tormetra.model.QuestionResponse;
import com.tormetra.priravo.exception.ErrorMessageFactory;
import com.tormetra.priravo.ui.fragment.questionAnswer.AllQuestionFragment;
import com.tormetra.priravo.ui.views.AllQuestionView;
import com.tormetra.priravo.ui.views.MvpView;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * This class has no execute method. Callers run useCase with an AllQuestionSubscriber themselves,
 * after attachView, because every callback uses view.
 */
public class AllQuestionPresenter implements Presenter {

    public final UseCase useCase;

    public AllQuestionView view;

    @Inject
    public AllQuestionPresenter(@Named("question-list") UseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void attachView(MvpView view) {
        // Casting here makes a view that is not an AllQuestionView fail at attach time instead of
        // inside a callback.
        this.view = (AllQuestionView) view;
    }

    public final class AllQuestionSubscriber extends DefaultSubscriber<QuestionResponse> {

        @Override
        public void onCompleted() {
            view.showLoading();
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            view.showLoading();
            // A Throwable that is not an Exception makes this cast throw before any message is
            // shown.
            view.showMessage(ErrorMessageFactory.create(view.getContext(), (Exception) e));
            // An error clears both paging flags: nothing is loading more, and no next page is
            // expected.
            view.setLoadingMore(false);
            view.setHasNextPage(false);
        }

        /**
         * The view must be an AllQuestionFragment. Only a non-cached page ends the load-more state.
         */
        @Override
        public void onNext(QuestionResponse questionResponse) {
            ((AllQuestionFragment) view).showResponse(questionResponse);
            if (!questionResponse.getFromCache()) {
                view.setLoadingMore(false);
            }
        }
    }
}
