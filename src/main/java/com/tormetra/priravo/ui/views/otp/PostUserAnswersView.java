/*
 * Receives submission results: a CertificateReward on success, an error string, a finish signal,
 * loading toggles, and its Context.
 */
package com.tormetra.priravo.ui.views.otp;

import android.content.Context;

import org.priravo.trainingplatform.certificate.CertificateReward;

public interface PostUserAnswersView {
    void onCertificateReceived(CertificateReward certificateReward);
    void onAnswersError(String error);
    void onSubmitFinished();
    void showLoading();
    void hideLoading();
    Context getContext();
}
