/*
 * Holder for an OTPDataStore set by field injection; it has no scope annotation, unlike the
 * question repositories.
 */
package com.tormetra.data.repository.otp;

import com.tormetra.data.repository.datasource.otp.OTPDataStore;

import javax.inject.Inject;

public class UserRewardRepository {

    @Inject
    public OTPDataStore dataStore;

    @Inject
    public UserRewardRepository() {
    }
}
