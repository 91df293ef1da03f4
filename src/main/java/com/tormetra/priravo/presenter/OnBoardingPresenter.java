/*
 * Drives an OnBoardingView around a single "send-user-info" request. execute shows loading and
 * starts the request with a new OnBoardingSubscriber. Completion or error hides loading again, and
 * an error also shows a message. The Boolean result decides whether onboarding stays visible.
 */
package com.tormetra.priravo.presenter;

import com.tormetra.interactor.DefaultSubscriber;
import com.tormetra.interactor.UseCase;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.priravo.exception.ErrorMessageFactory;
import com.tormetra.priravo.ui.views.MvpView;
import com.tormetra.priravo.ui.views.OnBoardingView;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Sends the user info collected during onboarding. Once it has reached the back-end, onboarding
 * is no longer needed.
 */
public class OnBoardingPresenter implements Presenter {

    public final UseCase useCase;

    public OnBoardingView view;

    @Inject
    public OnBoardingPresenter(@Named("send-user-info") UseCase useCase) {
        this.useCase = useCase;
    }

    public void execute(UseCaseData data) {
        view.showLoading();
        useCase.execute(new OnBoardingSubscriber(), data);
    }

    @Override
    public void attachView(MvpView view) {
        // Must run before execute, which reads view immediately.
        this.view = (OnBoardingView) view;
    }

    public final class OnBoardingSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onCompleted() {
            view.hideLoading();
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            view.hideLoading();
            // A Throwable that is not an Exception makes this cast throw.
            view.showMessage(ErrorMessageFactory.create(view.getContext(), (Exception) e));
        }

        @Override
        public void onNext(Boolean sent) {
            // A null or FALSE result passes true and TRUE passes false, so a missing result keeps
            // onboarding shown instead of unboxing null.
            view.showOnBoardingState(sent == null || !sent);
        }
    }
}
