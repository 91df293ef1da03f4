/*
 * Redeems a coupon for a reward against a mobile number. It reads the reward key, coupon code,
 * mobile number and authorization from the UseCaseData, replacing each missing value with an empty
 * string. It passes them to the OTP API client and returns the SuccessResponse Observable
 * unchanged.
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

public class RedeemKhaltiCouponUseCase extends UseCase<SuccessResponse> {
    public IOtpRepository otpRepository;

    public RedeemKhaltiCouponUseCase(IOtpRepository otpRepository, ThreadExecutor threadExecutor,
                                     PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.otpRepository = otpRepository;
    }

    @Override
    public Observable<SuccessResponse> createObservable(UseCaseData useCaseData) {
        String authorization = useCaseData.getString("otp_authorization");
        authorization = authorization == null ? "" : authorization;

        String rewardKey = useCaseData.getString("otp_reward_key");
        rewardKey = rewardKey == null ? "" : rewardKey;

        String couponCode = useCaseData.getString("otp_coupon_code");
        // A missing coupon code is still sent, as "", rather than stopping the call here. Any
        // rejection therefore arrives through the API Observable.
        couponCode = couponCode == null ? "" : couponCode;

        String mobileNo = useCaseData.getString("otp_mobile_no");
        mobileNo = mobileNo == null ? "" : mobileNo;

        // The arguments go in the order reward key, coupon code, mobile number, authorization. The
        // injected repository must be an OtpRepository for the cast to succeed.
        return ((OtpRepository) otpRepository).apiProvider.getApi("https://otp-api.example/OTPv1/")
                .redeemKhaltiCoupon(rewardKey, couponCode, mobileNo, authorization);
    }
}
