/*
 * Passes the result of deleting a course enrollment to a DeleteCourseEnrollmentView. attachView
 * saves the view, and the public DeleteCourseEnrollmentSubscriber reads it in every callback, so
 * the view must be attached before that subscriber receives anything. A SuccessResponse goes to
 * onEnrollmentDeleted, and failures are turned into a message for onEnrollmentDeleteError.
 */
package com.tormetra.priravo.presenter.otp;

import com.tormetra.data.exception.RetrofitErrorException;
import com.tormetra.interactor.DefaultSubscriber;
import com.tormetra.interactor.UseCase;
import com.tormetra.model.SuccessResponse;
import com.tormetra.priravo.exception.ErrorMessageFactory;
import com.tormetra.priravo.presenter.Presenter;
import com.tormetra.priravo.ui.views.MvpView;
import com.tormetra.priravo.ui.views.otp.DeleteCourseEnrollmentView;

import javax.inject.Inject;
import javax.inject.Named;

public class DeleteCourseEnrollmentPresenter implements Presenter {
    public DeleteCourseEnrollmentView deleteCourseEnrollmentView;
    public final UseCase deleteCourseEnrollmentUseCase;

    @Inject
    public DeleteCourseEnrollmentPresenter(@Named("otp_delete_course_enrollment") UseCase deleteCourseEnrollmentUseCase) {
        this.deleteCourseEnrollmentUseCase = deleteCourseEnrollmentUseCase;
    }

    @Override
    public void attachView(MvpView v) {
        // The cast throws ClassCastException if the passed view does not implement
        // DeleteCourseEnrollmentView.
        deleteCourseEnrollmentView = (DeleteCourseEnrollmentView) v;
    }

    public final class DeleteCourseEnrollmentSubscriber extends DefaultSubscriber<SuccessResponse> {

        @Override
        public void onCompleted() {
            deleteCourseEnrollmentView.hideLoading();
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            // Loading is hidden before the message is built, so the indicator is already cleared
            // whichever branch runs.
            deleteCourseEnrollmentView.hideLoading();
            if (e instanceof RetrofitErrorException) {
                deleteCourseEnrollmentView.onEnrollmentDeleteError(e.getMessage());
            } else {
                deleteCourseEnrollmentView.onEnrollmentDeleteError(ErrorMessageFactory.create(deleteCourseEnrollmentView.getContext(), (Exception) e));
            }

        }

        @Override
        public void onNext(SuccessResponse response) {
            // onNext leaves loading visible, and onCompleted clears it.
            deleteCourseEnrollmentView.onEnrollmentDeleted(response);
        }

    }
}
