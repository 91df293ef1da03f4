/*
 * Registers a mobile number as a user through the OTP API client. It reads the mobile number and
 * the authorization from the UseCaseData and passes them to the client's user-creation call. The
 * resulting Observable is returned unchanged for the UseCase base class to run.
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

public class CreateKhaltiUserUseCase extends UseCase<SuccessResponse> {
    public IOtpRepository otpRepository;

    public CreateKhaltiUserUseCase(IOtpRepository otpRepository, ThreadExecutor threadExecutor,
                                   PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.otpRepository = otpRepository;
    }

    @Override
    public Observable<SuccessResponse> createObservable(UseCaseData useCaseData) {
        String authorization = useCaseData.getString("otp_authorization");
        // A missing key becomes an empty string, so the API call never receives null. For example,
        // an absent otp_authorization is sent as "".
        authorization = authorization == null ? "" : authorization;

        String mobileNo = useCaseData.getString("otp_mobile_no");
        mobileNo = mobileNo == null ? "" : mobileNo;

        // The injected IOtpRepository must be an OtpRepository, because apiProvider is reached
        // through a cast; any other implementation throws ClassCastException here.
        return ((OtpRepository) otpRepository).apiProvider.getApi("https://otp-api.example/OTPv1/")
                .createKhaltiUser(mobileNo, authorization);
    }
}
