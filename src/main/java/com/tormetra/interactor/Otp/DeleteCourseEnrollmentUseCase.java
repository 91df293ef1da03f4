/*
 * Removes a user's enrollment from a course. It reads the business, course and user ids plus the
 * authorization from the UseCaseData and hands them to the OTP API client's deleteCourseEnrollment
 * call. Each absent key is replaced by an empty string first, and the API Observable is returned
 * as-is.
 */
package com.tormetra.interactor.Otp;

import com.tormetra.data.repository.otp.OtpRepository;
import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.interactor.UseCase;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.model.SuccessResponse;
import com.tormetra.repository.IOtpRepository;

import rx.Observable;

public class DeleteCourseEnrollmentUseCase extends UseCase<SuccessResponse> {
    public IOtpRepository otpRepository;

    public DeleteCourseEnrollmentUseCase(IOtpRepository otpRepository, ThreadExecutor threadExecutor,
                                         PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.otpRepository = otpRepository;
    }

    @Override
    public Observable<SuccessResponse> createObservable(UseCaseData useCaseData) {
        String authorization = useCaseData.getString("otp_authorization");
        authorization = authorization == null ? "" : authorization;

        String businessId = useCaseData.getString("otp_business_id");
        businessId = businessId == null ? "" : businessId;

        String courseId = useCaseData.getString("otp_course_id");
        courseId = courseId == null ? "" : courseId;

        String userId = useCaseData.getString("otp_user_id");
        // After this point all four values are non-null, even when the caller set none of these
        // keys.
        userId = userId == null ? "" : userId;

        // The three ids and the authorization are all plain strings, so the compiler cannot catch
        // a swapped argument. The order here must match deleteCourseEnrollment's parameters:
        // business, course, user, then authorization.
        return ((OtpRepository) otpRepository).apiProvider.getApi("https://otp-api.example/OTPv1/")
                .deleteCourseEnrollment(businessId, courseId, userId, authorization);
    }
}
