/*
 * Deletes a question through the "delete-question" use case. deleteQuestion hides the view's
 * loading state and starts the request with a new DeleteQuestionSubscriber. Completion and failure
 * both call showLoading, and failures become a message. A successful result posts a
 * QuestionDeletedEvent and may reload the current screen. setView must run before deleteQuestion,
 * because every step dereferences view.
 */
package com.tormetra.priravo.presenter;

import com.tormetra.data.exception.RetrofitErrorException;
import com.tormetra.interactor.DefaultSubscriber;
import com.tormetra.interactor.UseCase;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.model.Question;
import com.tormetra.priravo.exception.ErrorMessageFactory;
import com.tormetra.priravo.podcastNew.bus.EventBus;
import com.tormetra.priravo.podcastNew.bus.event.QuestionDeletedEvent;
import com.tormetra.priravo.ui.fragment.questionAnswer.MyQuestionFragment;
import com.tormetra.priravo.ui.views.DeleteQuestionView;
import com.tormetra.priravo.ui.views.MvpView;

import javax.inject.Inject;
import javax.inject.Named;

public class DeleteQuestionPresenter implements Presenter {

    public final UseCase useCase;

    public DeleteQuestionView view;

    @Inject
    public DeleteQuestionPresenter(@Named("delete-question") UseCase useCase) {
        this.useCase = useCase;
    }

    public void deleteQuestion(UseCaseData data) {
        view.hideLoading();
        // A new subscriber per call; all of them read the same view field when their callbacks
        // fire.
        useCase.execute(new DeleteQuestionSubscriber(), data);
    }

    @Override
    public void setView(MvpView view) {
        this.view = (DeleteQuestionView) view;
    }

    public final class DeleteQuestionSubscriber extends DefaultSubscriber<Question> {

        @Override
        public void onCompleted() {
            view.showLoading();
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            view.showLoading();
            // RetrofitErrorException text is shown unchanged; any other failure goes through
            // ErrorMessageFactory.
            if (e instanceof RetrofitErrorException) {
                view.showMessage(e.getMessage());
            } else {
                // A Throwable that is not an Exception makes this cast throw.
                view.showMessage(ErrorMessageFactory.create(view.getContext(), (Exception) e));
            }
        }

        /**
         * The question lists listen for the event on the main bus; the user's own list is
         * reloaded here.
         */
        @Override
        public void onNext(Question question) {
            // The event is posted before the local refresh, so listeners are told even when the
            // view is some other DeleteQuestionView. The returned Question itself is not used.
            EventBus.getMainBus().post(new QuestionDeletedEvent());
            // The instanceof check lets screens that are not a MyQuestionFragment use this
            // presenter without a cast failure.
            if (view instanceof MyQuestionFragment) {
                ((MyQuestionFragment) view).onRefreshContent();
            }
        }
    }
}
