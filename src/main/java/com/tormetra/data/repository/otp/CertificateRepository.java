/*
 * Unscoped class that holds one public OTPDataStore field, which member injection fills after
 * construction.
 */
package com.tormetra.data.repository.otp;

import com.tormetra.data.repository.datasource.otp.OTPDataStore;

import javax.inject.Inject;

public class CertificateRepository {

    @Inject
    public OTPDataStore dataStore;

    @Inject
    public CertificateRepository() {
    }
}
