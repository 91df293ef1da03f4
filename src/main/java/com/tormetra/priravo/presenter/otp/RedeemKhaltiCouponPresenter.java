/*
 * Reports the outcome of a coupon-redemption use case to a RedeemKhaltiCouponView. attachView
 * stores the view, and every callback of the public inner CourseEnrollmentSubscriber writes to it,
 * so the view has to be attached before that subscriber gets any event. A SuccessResponse goes to
 * onCouponRedeemed, and failures become a message for onCouponRedeemError.
 */
package com.tormetra.priravo.presenter.otp;

import com.tormetra.data.exception.RetrofitErrorException;
import com.tormetra.interactor.DefaultSubscriber;
import com.tormetra.interactor.UseCase;
import com.tormetra.model.SuccessResponse;
import com.tormetra.priravo.exception.ErrorMessageFactory;
import com.tormetra.priravo.presenter.Presenter;
import com.tormetra.priravo.ui.views.MvpView;
import com.tormetra.priravo.ui.views.otp.RedeemKhaltiCouponView;

import javax.inject.Inject;
import javax.inject.Named;

public class RedeemKhaltiCouponPresenter implements Presenter {
    public RedeemKhaltiCouponView redeemKhaltiCouponView;
    public final UseCase redeemKhaltiCouponUseCase;

    @Inject
    public RedeemKhaltiCouponPresenter(
            @Named("otp_redeem_khalti_coupon") UseCase redeemKhaltiCouponUseCase) {
        this.redeemKhaltiCouponUseCase = redeemKhaltiCouponUseCase;
    }

    @Override
    public void attachView(MvpView view) {
        this.redeemKhaltiCouponView = (RedeemKhaltiCouponView) view;
    }

    public final class CourseEnrollmentSubscriber extends DefaultSubscriber<SuccessResponse> {

        @Override
        public void onCompleted() {
            redeemKhaltiCouponView.hideLoading();
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            // Loading is hidden first, so it clears even if building the message throws. onNext
            // leaves the indicator up, and onCompleted hides it.
            redeemKhaltiCouponView.hideLoading();
            if (e instanceof RetrofitErrorException) {
                // RetrofitErrorException text is shown as is. Other throwables are cast to
                // Exception and turned into text by ErrorMessageFactory.
                redeemKhaltiCouponView.onCouponRedeemError(e.getMessage());
            } else {
                redeemKhaltiCouponView.onCouponRedeemError(ErrorMessageFactory
                        .create(redeemKhaltiCouponView.getContext(), (Exception) e));
            }

        }

        @Override
        public void onNext(SuccessResponse success) {
            redeemKhaltiCouponView.onCouponRedeemed(success);
        }

    }
}
