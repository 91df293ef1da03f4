/*
 * Adds to LoadDataView the user-creation result callbacks: a SuccessResponse on success or an
 * error message.
 */
package com.tormetra.priravo.ui.views.otp;

import com.tormetra.model.SuccessResponse;
import com.tormetra.priravo.ui.views.LoadDataView;

public interface CreateKhaltiUserView extends LoadDataView {
    void onKhaltiUserCreated(SuccessResponse successResponse);

    void onKhaltiUserCreateError(String message);
}
