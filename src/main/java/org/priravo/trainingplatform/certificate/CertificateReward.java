/*
 * Pairs a Certificate with an AppReward as one Serializable object, created with builder() or with
 * the setters. Builder writes into the single CertificateReward made in its constructor, and
 * build() returns that same instance, so builder calls after build() still alter it.
 */
package org.priravo.trainingplatform.certificate;

import java.io.Serializable;

import org.priravo.trainingplatform.reward.model.AppReward;

public class CertificateReward implements Serializable {

    public AppReward appReward;
    /**
     * Only references are held, and both fields stay null until set.
     */
    public Certificate certificate;

    public static Builder builder() {
        return new Builder();
    }

    public AppReward getAppReward() {
        return appReward;
    }

    public Certificate getCertificate() {
        return certificate;
    }

    public void setAppReward(AppReward appReward) {
        this.appReward = appReward;
    }

    public void setCertificate(Certificate certificate) {
        this.certificate = certificate;
    }

    public static class Builder{
        public CertificateReward certificateReward = null;

        public Builder(){
            certificateReward = new CertificateReward();
        }

        public Builder appReward(AppReward appReward) {
            certificateReward.appReward = appReward;
            return this;
        }

        public CertificateReward build(){
            return certificateReward;
        }

        public Builder certificate(Certificate certificate) {
            certificateReward.certificate=certificate;
            return this;
        }
    }
}
