package com.tormetra.priravo.presenter;

import com.tormetra.interactor.DefaultSubscriber;
import com.tormetra.interactor.UseCase;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.priravo.ui.views.MvpView;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Sends the user's favourites and shares that are not yet on the back-end. It runs from the
 * periodic sync task, which has no screen, so a view is optional.
 */
public class UserActionsSyncPresenter implements Presenter {

    public final UseCase useCase;

    public MvpView view;

    @Inject
    public UserActionsSyncPresenter(@Named("actions_sync") UseCase useCase) {
        this.useCase = useCase;
    }

    public void sync(UseCaseData data) {
        useCase.execute(new UserActionsSyncSubscriber(), data);
    }

    @Override
    public void attachView(MvpView view) {
        this.view = view;
    }

    public final class UserActionsSyncSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onCompleted() {
        }

        /**
         * A failed sync is retried by the next periodic run.
         */
        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onNext(Boolean synced) {
        }
    }
}
