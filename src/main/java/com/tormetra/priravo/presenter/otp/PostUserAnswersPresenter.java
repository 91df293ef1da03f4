/*
 * Submits a user's answers through a use case and reports the resulting CertificateReward, or an
 * error message, to a PostUserAnswersView. postUserAnswers starts the use case with a new
 * subscriber. That subscriber passes the reward on from onNext and calls onSubmitFinished when the
 * stream ends either way. No loading indicator is handled here, so onSubmitFinished is the only
 * end-of-request signal.
 */
package com.tormetra.priravo.presenter.otp;

import com.tormetra.data.exception.RetrofitErrorException;
import com.tormetra.interactor.DefaultSubscriber;
import com.tormetra.interactor.UseCase;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.priravo.exception.ErrorMessageFactory;
import com.tormetra.priravo.presenter.Presenter;
import com.tormetra.priravo.ui.views.MvpView;
import com.tormetra.priravo.ui.views.otp.PostUserAnswersView;

import javax.inject.Inject;
import javax.inject.Named;

import org.priravo.trainingplatform.certificate.CertificateReward;

public class PostUserAnswersPresenter implements Presenter {
    public PostUserAnswersView postUserAnswersView;
    public final UseCase postUserAnswersUseCase;

    @Inject
    public PostUserAnswersPresenter(@Named("otp_post_user_answers") UseCase postUserAnswersUseCase) {
        this.postUserAnswersUseCase = postUserAnswersUseCase;
    }

    /**
     * Each call uses a new subscriber; attachView must have run first.
     */
    public void postUserAnswers(UseCaseData data) {
        postUserAnswersUseCase.execute(new PostUserAnswersSubscriber(), data);
    }

    @Override
    public void attachView(MvpView v) {
        this.postUserAnswersView = (PostUserAnswersView) v;
    }


    public final class PostUserAnswersSubscriber extends DefaultSubscriber<CertificateReward> {

        @Override
        public void onCompleted() {
            postUserAnswersView.onSubmitFinished();
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();

            // A RetrofitErrorException is shown by its own message. Anything else is cast to
            // Exception and described by ErrorMessageFactory using the view's context.
            if (e instanceof RetrofitErrorException) {
                postUserAnswersView.onAnswersError(e.getMessage());
            } else {
                postUserAnswersView.onAnswersError(ErrorMessageFactory.create(postUserAnswersView.getContext(), (Exception) e));
            }
            // This comes after the error message, so the view sees the error before the finish
            // signal, just as onCompleted ends the success path.
            postUserAnswersView.onSubmitFinished();
        }

        @Override
        public void onNext(CertificateReward certificateReward) {
            postUserAnswersView.onCertificateReceived(certificateReward);
        }

    }

}
