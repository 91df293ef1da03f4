/*
 * Relays the outcome of a course-enrollment use case to a CourseEnrollmentView. attachView stores
 * the view, and the public CourseEnrollmentSubscriber reads that stored view in every callback, so
 * the view must be attached first. On success the SuccessResponse is passed straight through, and
 * errors are turned into a message string.
 */
package com.tormetra.priravo.presenter.otp;

import com.tormetra.data.exception.RetrofitErrorException;
import com.tormetra.interactor.DefaultSubscriber;
import com.tormetra.interactor.UseCase;
import com.tormetra.model.SuccessResponse;
import com.tormetra.priravo.exception.ErrorMessageFactory;
import com.tormetra.priravo.presenter.Presenter;
import com.tormetra.priravo.ui.views.MvpView;
import com.tormetra.priravo.ui.views.otp.CourseEnrollmentView;

import javax.inject.Inject;
import javax.inject.Named;

public class CourseEnrollmentPresenter implements Presenter {
    public CourseEnrollmentView courseEnrollmentView;
    public final UseCase courseEnrollmentUseCase;

    @Inject
    public CourseEnrollmentPresenter(@Named("otp_post_course_enrollment") UseCase courseEnrollmentUseCase) {
        this.courseEnrollmentUseCase = courseEnrollmentUseCase;
    }

    @Override
    public void attachView(MvpView view) {
        this.courseEnrollmentView = (CourseEnrollmentView) view;
    }

    public final class CourseEnrollmentSubscriber extends DefaultSubscriber<SuccessResponse> {

        @Override
        public void onCompleted() {
            courseEnrollmentView.hideLoading();
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            courseEnrollmentView.hideLoading();
            // A RetrofitErrorException has its own getMessage text shown as is. Any other
            // throwable is cast to Exception and given to ErrorMessageFactory together with the
            // view's context.
            if (e instanceof RetrofitErrorException) {
                courseEnrollmentView.onEnrollmentError(e.getMessage());
            } else {
                courseEnrollmentView.onEnrollmentError(ErrorMessageFactory.create(courseEnrollmentView.getContext(), (Exception) e));
            }

        }

        @Override
        public void onNext(SuccessResponse successResponse) {
            courseEnrollmentView.onEnrollmentSuccess(successResponse);
        }

    }
}
