/*
 * Adds to LoadDataView the coupon callbacks: a SuccessResponse when redeemed, or an error message.
 */
package com.tormetra.priravo.ui.views.otp;

import com.tormetra.model.SuccessResponse;
import com.tormetra.priravo.ui.views.LoadDataView;

public interface RedeemKhaltiCouponView extends LoadDataView {
    void onCouponRedeemed(SuccessResponse successResponse);

    void onCouponRedeemError(String message);
}
