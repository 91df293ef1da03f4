/*
 * Enrolls a user in a course. It takes a serialized CourseEnrollment and the authorization from
 * the UseCaseData and posts them through the OTP API client, returning the client's
 * SuccessResponse Observable untouched.
 */
package com.tormetra.interactor.Otp;

import com.tormetra.data.repository.otp.OtpRepository;
import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.interactor.UseCase;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.model.CourseEnrollment;
import com.tormetra.model.SuccessResponse;
import com.tormetra.repository.IOtpRepository;

import rx.Observable;

public class PostCourseEnrollmentUseCase extends UseCase<SuccessResponse> {
    public IOtpRepository otpRepository;

    public PostCourseEnrollmentUseCase(IOtpRepository otpRepository, ThreadExecutor threadExecutor,
                                       PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.otpRepository = otpRepository;
    }

    @Override
    public Observable<SuccessResponse> createObservable(UseCaseData useCaseData) {
        String authorization = useCaseData.getString("otp_authorization");
        authorization = authorization == null ? "" : authorization;

        // The enrollment is cast without a null check, so an absent otp_course_enrollment passes
        // on whatever getSerializable returns. A stored value of another type fails with
        // ClassCastException.
        CourseEnrollment courseEnrollment = (CourseEnrollment) useCaseData.getSerializable("otp_course_enrollment");

        // The repository cast requires the injected IOtpRepository to be an OtpRepository.
        return ((OtpRepository) otpRepository).apiProvider.getApi("https://otp-api.example/OTPv1/")
                .postCourseEnrollment(courseEnrollment, authorization);
    }
}
