package com.tormetra.priravo.presenter;

import com.tormetra.interactor.DefaultSubscriber;
import com.tormetra.interactor.UseCase;
import com.tormetra.model.QuestionResponse;
import com.tormetra.priravo.exception.ErrorMessageFactory;
import com.tormetra.priravo.ui.fragment.questionAnswer.TrendingQuestionFragment;
import com.tormetra.priravo.ui.views.MvpView;
import com.tormetra.priravo.ui.views.TrendingQuestionView;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * This class has no execute method. Callers run useCase with an AllQuestionSubscriber themselves,
 * after attachView.
 */
public class TrendingQuestionPresenter implements Presenter {

    public final UseCase useCase;

    public TrendingQuestionView view;

    @Inject
    public TrendingQuestionPresenter(@Named("trending-question-list") UseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void attachView(MvpView view) {
        this.view = (TrendingQuestionView) view;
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
            view.showMessage(ErrorMessageFactory.create(view.getContext(), (Exception) e));
            view.setLoadingMore(true);
            view.setHasNextPage(false);
        }

        /**
         * The view must be a TrendingQuestionFragment. A cached page leaves the next-page flag as
         * it is; a non-cached one clears it.
         */
        @Override
        public void onNext(QuestionResponse questionResponse) {
            ((TrendingQuestionFragment) view).showQuestions(questionResponse);
            if (!questionResponse.getFromCache()) {
                view.setHasNextPage(false);
            }
        }
    }
}
