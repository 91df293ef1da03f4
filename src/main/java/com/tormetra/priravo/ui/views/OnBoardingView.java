/*
 * Loading-aware view that is told whether onboarding still needs to be shown.
 */
package com.tormetra.priravo.ui.views;

public interface OnBoardingView extends LoadDataView {
    void showOnBoardingState(boolean isOnBoardingNeeded);
}
