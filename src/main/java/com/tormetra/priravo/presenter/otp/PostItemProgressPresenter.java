/*
 * Sends an item-progress update through a use case and reports the string reply, or a failure
 * message, to a PostItemProgressView. attachView must run before postItemProgress, because each
 * call builds a new private subscriber whose callbacks read the stored view. No loading indicator
 * is shown or hidden here.
 */
package com.tormetra.priravo.presenter.otp;

import com.tormetra.data.exception.RetrofitErrorException;
import com.tormetra.interactor.DefaultSubscriber;
import com.tormetra.interactor.UseCase;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.priravo.exception.ErrorMessageFactory;
import com.tormetra.priravo.presenter.Presenter;
import com.tormetra.priravo.ui.views.MvpView;
import com.tormetra.priravo.ui.views.otp.PostItemProgressView;

import javax.inject.Inject;
import javax.inject.Named;

public class PostItemProgressPresenter implements Presenter {
    public PostItemProgressView postItemProgressView;
    public final UseCase postItemProgressUseCase;

    @Inject
    public PostItemProgressPresenter(@Named("otp_post_item_progress") UseCase postItemProgressUseCase) {
        this.postItemProgressUseCase = postItemProgressUseCase;
    }

    public void postItemProgress(UseCaseData data) {
        // Because each call gets a new subscriber, overlapping calls each report to the same view
        // on their own.
        postItemProgressUseCase.execute(new PostItemProgressSubscriber(), data);
    }

    @Override
    public void attachView(MvpView v) {
        postItemProgressView = (PostItemProgressView) v;
    }

    private final class PostItemProgressSubscriber extends DefaultSubscriber<String> {

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            if (e instanceof RetrofitErrorException) {
                postItemProgressView.onProgressFailed(e.getMessage());
            } else {
                postItemProgressView.onProgressFailed(ErrorMessageFactory.create(postItemProgressView.getContext(), (Exception) e));
            }
        }

        @Override
        public void onNext(String response) {
            postItemProgressView.onProgressMessage(response);
        }

        /**
         * Completion is ignored, so only onNext and onError reach the view.
         */
        @Override
        public void onCompleted() {
        }

    }
}
