/*
 * Singleton-scoped class that exposes one public OTPDataStore field, set by member injection after
 * construction.
 */
package com.tormetra.data.repository.otp;

import com.tormetra.data.repository.datasource.otp.OTPDataStore;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CourseRepository {

    @Inject
    public OTPDataStore dataStore;

    @Inject
    public CourseRepository() {
    }
}
