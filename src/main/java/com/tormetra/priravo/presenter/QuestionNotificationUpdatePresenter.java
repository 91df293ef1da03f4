/*
 * Sends the read update through the question-notification-update use case. The presenter takes its
 * view through setView, which attachView reaches by the Presenter default, but neither execute nor
 * the subscriber reads the view, so the update runs even with no view set. The emitted Long is
 * ignored.
 */
package com.tormetra.priravo.presenter;

import com.tormetra.interactor.DefaultSubscriber;
import com.tormetra.interactor.UseCase;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.priravo.ui.views.MvpView;
import com.tormetra.priravo.ui.views.UpdateQuestionNotificationView;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Marks a question notification as read.
 */
public class QuestionNotificationUpdatePresenter implements Presenter {

    public final UseCase useCase;

    public UpdateQuestionNotificationView view;

    @Inject
    public QuestionNotificationUpdatePresenter(@Named("question-notification-update") UseCase useCase) {
        this.useCase = useCase;
    }

    public void execute(UseCaseData data) {
        useCase.execute(new QuestionNotificationUpdateSubscriber(), data);
    }

    @Override
    public void setView(MvpView view) {
        // The cast throws ClassCastException unless the view is an UpdateQuestionNotificationView.
        this.view = (UpdateQuestionNotificationView) view;
    }

    public final class QuestionNotificationUpdateSubscriber extends DefaultSubscriber<Long> {

        @Override
        public void onCompleted() {
        }

        /**
         * A failed update is only logged; the screen stays as it is.
         */
        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onNext(Long notificationId) {
        }
    }
}
