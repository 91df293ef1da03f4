/*
 * Application-scoped holder for an OTPDataStore; the empty injectable constructor runs first and
 * the dataStore field is filled afterwards by field injection.
 */
package com.tormetra.data.repository.otp;

import com.tormetra.data.repository.datasource.otp.OTPDataStore;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class QuestionListRepository {
    @Inject
    public OTPDataStore dataStore;

    @Inject
    public QuestionListRepository() {
    }
}
