/*
 * Adds to LoadDataView the callbacks for a deleted enrollment, as a SuccessResponse, or a failure
 * message.
 */
package com.tormetra.priravo.ui.views.otp;

import com.tormetra.model.SuccessResponse;
import com.tormetra.priravo.ui.views.LoadDataView;

public interface DeleteCourseEnrollmentView extends LoadDataView {
    void onEnrollmentDeleted(SuccessResponse response);

    void onEnrollmentDeleteError(String message);
}
