package com.tormetra.priravo.presenter;

import com.tormetra.interactor.DefaultSubscriber;
import com.tormetra.interactor.UseCase;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.priravo.podcastNew.bus.EventBus;
import com.tormetra.priravo.podcastNew.bus.event.NotificationReceivedEvent;
import com.tormetra.priravo.ui.views.MvpView;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Stores question notifications that arrive by push, and tells the open screens about them.
 */
public class QuestionNotificationReceivedPresenter implements Presenter {

    public final UseCase useCase;

    public MvpView view;

    @Inject
    public QuestionNotificationReceivedPresenter(@Named("question-notification-received") UseCase useCase) {
        this.useCase = useCase;
    }

    public void execute(UseCaseData data) {
        useCase.execute(new QuestionNotificationReceivedSubscriber(), data);
    }

    @Override
    public void attachView(MvpView view) {
        this.view = view;
    }

    public final class QuestionNotificationReceivedSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        /**
         * Posted on the async bus, since this runs from the push service, not from a screen.
         */
        @Override
        public void onNext(Boolean saved) {
            if (saved != null && saved) {
                EventBus.getAsyncBus().post(new NotificationReceivedEvent());
            }
        }
    }
}
