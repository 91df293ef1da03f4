/*
 * Reports the result of a user-creation use case to a CreateKhaltiUserView. The view stored by
 * attachView is the target of every callback in the public inner CourseEnrollmentSubscriber, so
 * attachView has to come first. On success a SuccessResponse goes to onKhaltiUserCreated, and
 * failures become a message for onKhaltiUserCreateError.
 */
package com.tormetra.priravo.presenter.otp;

import com.tormetra.data.exception.RetrofitErrorException;
import com.tormetra.interactor.DefaultSubscriber;
import com.tormetra.interactor.UseCase;
import com.tormetra.model.SuccessResponse;
import com.tormetra.priravo.exception.ErrorMessageFactory;
import com.tormetra.priravo.presenter.Presenter;
import com.tormetra.priravo.ui.views.MvpView;
import com.tormetra.priravo.ui.views.otp.CreateKhaltiUserView;

import javax.inject.Inject;
import javax.inject.Named;

public class CreateKhaltiUserPresenter implements Presenter {
    public CreateKhaltiUserView createKhaltiUserView;
    public final UseCase createKhaltiUserUseCase;

    @Inject
    public CreateKhaltiUserPresenter(@Named("otp_create_khalti_user") UseCase createKhaltiUserUseCase) {
        this.createKhaltiUserUseCase = createKhaltiUserUseCase;
    }

    @Override
    public void attachView(MvpView view) {
        this.createKhaltiUserView = (CreateKhaltiUserView) view;
    }

    public final class CourseEnrollmentSubscriber extends DefaultSubscriber<SuccessResponse> {

        @Override
        public void onCompleted() {
            // Completion and error both hide loading but onNext does not, so the indicator stays
            // up until the stream ends.
            createKhaltiUserView.hideLoading();
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            createKhaltiUserView.hideLoading();
            // An error of type RetrofitErrorException shows its own message. Other errors go
            // through ErrorMessageFactory using the view's context.
            if (e instanceof RetrofitErrorException) {
                createKhaltiUserView.onKhaltiUserCreateError(e.getMessage());
            } else {
                createKhaltiUserView.onKhaltiUserCreateError(ErrorMessageFactory.create(createKhaltiUserView.getContext(), (Exception) e));
            }

        }

        @Override
        public void onNext(SuccessResponse successResponse) {
            createKhaltiUserView.onKhaltiUserCreated(successResponse);
        }

    }
}
