/*
 * Declares no members of its own; it only inherits LoadDataView.
 */
package com.tormetra.priravo.ui.views.otp;

import com.tormetra.priravo.ui.views.LoadDataView;

public interface OTPHomeMainView extends LoadDataView {
}
