/*
 * Submits a user's answers for one course item and receives a CertificateReward. It reads four ids
 * and the authorization as strings, defaulting each to empty, plus a serialized answer list from
 * the UseCaseData. All of these are sent through the OTP API client's postUserAnswers call.
 */
package com.tormetra.interactor.Otp;

import com.tormetra.data.repository.otp.OtpRepository;
import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.interactor.UseCase;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.repository.IOtpRepository;

import java.util.List;

import org.priravo.trainingplatform.certificate.CertificateReward;

import rx.Observable;

public class PostUserAnswersUseCase extends UseCase<CertificateReward> {
    public IOtpRepository otpRepository;

    public PostUserAnswersUseCase(IOtpRepository otpRepository, ThreadExecutor threadExecutor,
                                  PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.otpRepository = otpRepository;
    }

    @Override
    public Observable<CertificateReward> createObservable(UseCaseData useCaseData) {
        String authorization = useCaseData.getString("otp_authorization");
        authorization = authorization == null ? "" : authorization;

        String businessId = useCaseData.getString("otp_business_id");
        businessId = businessId == null ? "" : businessId;

        String courseId = useCaseData.getString("otp_course_id");
        courseId = courseId == null ? "" : courseId;

        String userId = useCaseData.getString("otp_user_id");
        userId = userId == null ? "" : userId;

        String itemId = useCaseData.getString("otp_item_id");
        // After the defaults are applied, the five string arguments are always non-null.
        itemId = itemId == null ? "" : itemId;

        // The raw List cast checks neither the element type nor null. The list under
        // otp_user_answers goes to the API exactly as stored.
        List userAnswers = (List) useCaseData.getSerializable("otp_user_answers");

        // The list comes first, then business, course, user and item ids, and authorization last.
        // Because the ids are all strings, a reordering would compile silently.
        return ((OtpRepository) otpRepository).apiProvider.getApi("https://otp-api.example/OTPv1/")
                .postUserAnswers(userAnswers, businessId, courseId, userId, itemId, authorization);
    }
}
