/*
 * Runs the push-notification-has use case. The one-argument execute uses an inner subscriber that
 * discards the answer and only prints errors, so the answer is usable only through the overload
 * that takes the caller's DefaultSubscriber of Boolean. The view field is stored by attachView but
 * never read.
 */
package com.tormetra.priravo.presenter;

import com.tormetra.interactor.DefaultSubscriber;
import com.tormetra.interactor.UseCase;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.priravo.ui.views.MvpView;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Asks whether a push notification was already received; the answer goes to the caller's subscriber.
 */
public class PushNotificationHasPresenter implements Presenter {

    public final UseCase useCase;

    public MvpView view;

    @Inject
    public PushNotificationHasPresenter(@Named("push-notification-has") UseCase useCase) {
        this.useCase = useCase;
    }

    public void execute(UseCaseData data) {
        useCase.execute(new PushNotificationHasSubscriber(), data);
    }

    public void execute(UseCaseData data, DefaultSubscriber<Boolean> subscriber) {
        useCase.execute(subscriber, data);
    }

    @Override
    public void attachView(MvpView view) {
        this.view = view;
    }

    /**
     * Its empty onNext means the Boolean answer is dropped whenever this subscriber is used.
     */
    public final class PushNotificationHasSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onNext(Boolean result) {
        }
    }
}
