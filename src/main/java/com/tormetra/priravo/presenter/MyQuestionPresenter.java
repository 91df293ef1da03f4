/*
 * Loads pages from the "my-question-list" use case into a MyQuestionView. fetchAllMyQuestion hides
 * loading, sets the has-next-page flag and runs the request with a new MyQuestionSubscriber. The
 * subscriber calls showLoading on completion or failure and turns failures into a message. It
 * hands each response to MyQuestionFragment.showQuestions. setView must come first, because every
 * step reads view.
 */
package com.tormetra.priravo.presenter;

import com.tormetra.interactor.DefaultSubscriber;
import com.tormetra.interactor.UseCase;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.model.QuestionResponse;
import com.tormetra.priravo.exception.ErrorMessageFactory;
import com.tormetra.priravo.ui.fragment.questionAnswer.MyQuestionFragment;
import com.tormetra.priravo.ui.views.MvpView;
import com.tormetra.priravo.ui.views.MyQuestionView;

import javax.inject.Inject;
import javax.inject.Named;

public class MyQuestionPresenter implements Presenter {

    public final UseCase useCase;

    public MyQuestionView view;

    @Inject
    public MyQuestionPresenter(@Named("my-question-list") UseCase useCase) {
        this.useCase = useCase;
    }

    /**
     * Opens the paging flag before the request starts; a non-cached page or an error closes it.
     */
    public void fetchAllMyQuestion(UseCaseData data) {
        view.hideLoading();
        view.setHasNextPage(true);
        // Each fetch creates its own subscriber; they all share the presenter's view field.
        useCase.execute(new MyQuestionSubscriber(), data);
    }

    @Override
    public void setView(MvpView view) {
        // Only the MyQuestionView type is checked here; the MyQuestionFragment cast happens later,
        // in onNext.
        this.view = (MyQuestionView) view;
    }

    public final class MyQuestionSubscriber extends DefaultSubscriber<QuestionResponse> {

        @Override
        public void onCompleted() {
            view.showLoading();
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            view.showLoading();
            // A Throwable that is not an Exception makes this cast throw.
            view.showMessage(ErrorMessageFactory.create(view.getContext(), (Exception) e));
            view.setLoadingMore(true);
            view.setHasNextPage(false);
        }

        /**
         * The view must be a MyQuestionFragment, or the cast throws.
         */
        @Override
        public void onNext(QuestionResponse questionResponse) {
            ((MyQuestionFragment) view).showQuestions(questionResponse);
            // A cached page leaves the flag open. For example, a cached response followed by a
            // network one keeps has-next-page true after the first and sets it false after the
            // second.
            if (!questionResponse.getFromCache()) {
                view.setHasNextPage(false);
            }
        }
    }
}
