/*
 * Adds to LoadDataView a success callback taking a SuccessResponse and an error callback taking a
 * message.
 */
package com.tormetra.priravo.ui.views.otp;

import com.tormetra.model.SuccessResponse;
import com.tormetra.priravo.ui.views.LoadDataView;

public interface CourseEnrollmentView extends LoadDataView {
    void onEnrollmentSuccess(SuccessResponse response);

    void onEnrollmentError(String message);
}
