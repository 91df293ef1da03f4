/*
 * Application-scoped holder for an OTPDataStore, set by field injection after its empty injectable
 * constructor runs.
 */
package com.tormetra.data.repository.otp;

import com.tormetra.data.repository.datasource.otp.OTPDataStore;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class QuestionRepository  {
    @Inject
    public OTPDataStore dataStore;

    @Inject
    public QuestionRepository() {
    }

}
