/*
 * Posts a question through the "ask-question" use case and reports the result to an
 * AskQuestionView. execute hides the view's loading state and starts the request with a fresh
 * AskQuestionSubscriber. That subscriber calls showLoading on completion or error, turns failures
 * into a message and hands the created question to the fragment. setView must run before execute,
 * because execute and every callback dereference view.
 */
package com.tormetra.priravo.presenter;

import com.tormetra.data.exception.RetrofitErrorException;
import com.tormetra.interactor.DefaultSubscriber;
import com.tormetra.interactor.UseCase;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.model.Question;
import com.tormetra.priravo.exception.ErrorMessageFactory;
import com.tormetra.priravo.ui.fragment.questionAnswer.AskQuestionFragment;
import com.tormetra.priravo.ui.views.AskQuestionView;
import com.tormetra.priravo.ui.views.MvpView;

import javax.inject.Inject;
import javax.inject.Named;

public class AskQuestionPresenter implements Presenter {

    public final UseCase useCase;

    public AskQuestionView view;

    @Inject
    public AskQuestionPresenter(@Named("ask-question") UseCase useCase) {
        this.useCase = useCase;
    }

    public void execute(UseCaseData data) {
        view.hideLoading();
        // Each call gets a new subscriber, but all of them share the single view field of this
        // presenter.
        useCase.execute(new AskQuestionSubscriber(), data);
    }

    @Override
    public void setView(MvpView view) {
        // The cast makes a wrong view type fail at setView instead of at the first callback.
        this.view = (AskQuestionView) view;
    }

    public final class AskQuestionSubscriber extends DefaultSubscriber<Question> {

        @Override
        public void onCompleted() {
            view.showLoading();
        }

        /**
         * A RetrofitErrorException carries the back-end's own message, which is shown as is.
         */
        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            view.showLoading();
            if (e instanceof RetrofitErrorException) {
                view.showMessage(e.getMessage());
            } else {
                // Any other failure is mapped to a message using the view's context; a Throwable
                // that is not an Exception makes this cast throw.
                view.showMessage(ErrorMessageFactory.create(view.getContext(), (Exception) e));
            }
        }

        /**
         * The view must be an AskQuestionFragment, or the cast throws.
         */
        @Override
        public void onNext(Question question) {
            ((AskQuestionFragment) view).showQuestionAsked(question);
        }
    }
}
