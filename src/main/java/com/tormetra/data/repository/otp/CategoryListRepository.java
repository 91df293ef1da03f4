/*
 * Singleton-scoped class that holds one public OTPDataStore field, filled by member injection
 * after its empty constructor runs.
 */
package com.tormetra.data.repository.otp;

import com.tormetra.data.repository.datasource.otp.OTPDataStore;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CategoryListRepository {

    @Inject
    public OTPDataStore dataStore;

    @Inject
    public CategoryListRepository() {
    }
}
