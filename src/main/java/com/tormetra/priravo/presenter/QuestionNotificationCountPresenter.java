package com.tormetra.priravo.presenter;

import com.tormetra.interactor.DefaultSubscriber;
import com.tormetra.interactor.UseCase;
import com.tormetra.priravo.ui.views.MvpView;
import com.tormetra.priravo.ui.views.QuestionNotificationCountView;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Counts the unread question notifications for the toolbar badge. Callers run useCase with a
 * QuestionNotificationCountSubscriber after attachView.
 */
public class QuestionNotificationCountPresenter implements Presenter {

    public final UseCase useCase;

    public QuestionNotificationCountView view;

    @Inject
    public QuestionNotificationCountPresenter(@Named("question-notification-count") UseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void attachView(MvpView view) {
        this.view = (QuestionNotificationCountView) view;
    }

    public final class QuestionNotificationCountSubscriber extends DefaultSubscriber<Long> {

        @Override
        public void onCompleted() {
        }

        /**
         * A failed count only leaves the badge as it is.
         */
        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onNext(Long count) {
            view.showNotificationCount(count == null ? 0 : count);
        }
    }
}
