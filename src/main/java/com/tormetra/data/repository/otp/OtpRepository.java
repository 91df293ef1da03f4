/*
 * Sends a user's item progress to the remote training back end through a data store built for a
 * fixed base address. The reply is mapped to a String by the data mapper and returned as an
 * Observable.
 */
package com.tormetra.data.repository.otp;

import com.tormetra.data.api.OtpApiProvider;
import com.tormetra.data.entity.mapper.DataMapper;
import com.tormetra.data.repository.datasource.DataStoreFactory;
import com.tormetra.repository.IOtpRepository;

import org.priravo.trainingplatform.progress.model.ItemProgress;

import rx.Observable;

/**
 * {@link IOtpRepository} backed by the remote OTP data store.
 */

public class OtpRepository implements IOtpRepository {
    public DataStoreFactory dataStoreFactory;
    public DataMapper dataMapper;
    /**
     * Makes the training back-end's api for the base address a use case names.
     */
    public OtpApiProvider apiProvider;

    /**
     * apiProvider is read from the factory during construction, so dataStoreFactory must not be
     * null here or a NullPointerException is thrown.
     */
    public OtpRepository(DataStoreFactory dataStoreFactory, DataMapper dataMapper) {
        this.dataStoreFactory = dataStoreFactory;
        this.dataMapper = dataMapper;
        this.apiProvider = dataStoreFactory.otpApiProvider;
    }

    @Override
    public Observable<String> postItemProgress(ItemProgress itemProgress, String courseId,
                                               String chapterId, String itemId,
                                               String userId, String userToken) {
        // The address is fixed in code, not passed in, and create builds a store from it on every
        // call before the progress is posted and the reply is mapped.
        String url = "https://api.example/OTPv1/";
        return this.dataStoreFactory
                .create(url)
                .postItemProgress(itemProgress, courseId, chapterId, itemId, userId, userToken)
                .map(this.dataMapper::transformItemProgress);
    }

}
