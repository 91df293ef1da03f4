/*
 * Passes the notification data to the push-notification-save use case. The two execute overloads
 * differ only in who receives the Boolean result: the built-in subscriber drops it and prints any
 * error, while the second overload hands it to the caller's subscriber. attachView only stores the
 * view, which nothing here reads.
 */
package com.tormetra.priravo.presenter;

import com.tormetra.interactor.DefaultSubscriber;
import com.tormetra.interactor.UseCase;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.priravo.ui.views.MvpView;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Stores a push notification, so a repeat of it can be recognised.
 */
public class PushNotificationSavePresenter implements Presenter {

    public final UseCase useCase;

    public MvpView view;

    @Inject
    public PushNotificationSavePresenter(@Named("push-notification-save") UseCase useCase) {
        this.useCase = useCase;
    }

    public void execute(UseCaseData data) {
        useCase.execute(new PushNotificationSaveSubscriber(), data);
    }

    /**
     * Use this overload when the caller needs the Boolean result.
     */
    public void execute(UseCaseData data, DefaultSubscriber<Boolean> subscriber) {
        useCase.execute(subscriber, data);
    }

    @Override
    public void attachView(MvpView view) {
        this.view = view;
    }

    public final class PushNotificationSaveSubscriber extends DefaultSubscriber<Boolean> {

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
