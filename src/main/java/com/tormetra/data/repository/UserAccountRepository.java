/*
 * Saves a user's profile to the server and reports whether the server accepted it. saveUserInfo
 * converts the UserInfoModel into a UserInfoEntity with DataMapper and checks connectivity through
 * a fresh REST store. It then either calls the API service or falls back to
 * CommonHelper.noConnection, and maps each UserInfoResponse to its status flag.
 */
package com.tormetra.data.repository;

import com.tormetra.data.entity.UserInfoEntity;
import com.tormetra.data.entity.UserInfoResponse;
import com.tormetra.data.entity.mapper.DataMapper;
import com.tormetra.data.repository.datasource.DataStoreFactory;
import com.tormetra.data.repository.datasource.RestDataStore;
import com.tormetra.model.UserInfoModel;
import com.tormetra.repository.IUserAccountRepository;

import app.helpers.CommonHelper;

import rx.Observable;
import rx.functions.Func1;

public class UserAccountRepository implements IUserAccountRepository {

    @Override
    public Observable<Boolean> saveUserInfo(UserInfoModel userInfoModel) {
        final RestDataStore restDataStore = this.dataStoreFactory.createRestDataStore();
        // The entity is built at call time, before the connectivity check, so a mapper failure
        // throws to the caller instead of arriving through the observable.
        final UserInfoEntity userInfoEntity = this.dataMapper.transformUserInfo(userInfoModel);
        // without a connection the fallback observable is used instead of the api call
        final Observable saveObservable = restDataStore.isConnected()
                ? restDataStore.apiClient.apiService.saveUserInfo(userInfoEntity)
                : CommonHelper.noConnection();
        return saveObservable
                .map(new Func1<UserInfoResponse, Boolean>() {
                    @Override
                    public Boolean call(UserInfoResponse userInfoResponse) {
                        // An item that is not a UserInfoResponse fails the cast and arrives as
                        // onError.
                        return userInfoResponse.isStatus();
                    }
                });
    }

    /**
     * These fields are public and not final, and saveUserInfo reads both of them on every call.
     */
    public DataStoreFactory dataStoreFactory;
    public DataMapper dataMapper;

    public UserAccountRepository(final DataStoreFactory dataStoreFactory,
                                 final DataMapper dataMapper) {
        this.dataStoreFactory = dataStoreFactory;
        this.dataMapper = dataMapper;
    }

}
