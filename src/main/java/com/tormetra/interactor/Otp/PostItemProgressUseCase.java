/*
 * Records progress on one course item. It collects the business, course, user and item ids, the
 * authorization and a serialized ItemProgress from the UseCaseData. It then delegates to the
 * repository's own postItemProgress method, which yields a String result.
 */
package com.tormetra.interactor.Otp;

import com.tormetra.data.repository.otp.OtpRepository;
import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.interactor.UseCase;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.repository.IOtpRepository;

import org.priravo.trainingplatform.progress.model.ItemProgress;

import rx.Observable;

public class PostItemProgressUseCase extends UseCase<String> {
    public IOtpRepository otpRepository;

    public PostItemProgressUseCase(IOtpRepository otpRepository, ThreadExecutor threadExecutor,
                                   PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.otpRepository = otpRepository;
    }

    @Override
    public Observable<String> createObservable(UseCaseData useCaseData) {
        String authorization = useCaseData.getString("otp_authorization");
        authorization = authorization == null ? "" : authorization;

        String businessId = useCaseData.getString("otp_business_id");
        businessId = businessId == null ? "" : businessId;

        String courseId = useCaseData.getString("otp_course_id");
        courseId = courseId == null ? "" : courseId;

        String userId = useCaseData.getString("otp_user_id");
        userId = userId == null ? "" : userId;

        String itemId = useCaseData.getString("otp_item_id");
        // Each id falls back to an empty string, so only the ItemProgress can reach the repository
        // as null.
        itemId = itemId == null ? "" : itemId;

        // The cast fails with ClassCastException if otp_item_progress holds another type. If the
        // key is absent, the value is passed on without a check.
        ItemProgress itemProgress = (ItemProgress) useCaseData.getSerializable("otp_item_progress");

        // Unlike the other OTP use cases here, this call goes to the repository method rather than
        // straight to apiProvider. The arguments go in the order progress, business, course, user,
        // item, authorization.
        return ((OtpRepository) otpRepository).postItemProgress(itemProgress, businessId, courseId, userId, itemId,
                authorization);
    }
}
