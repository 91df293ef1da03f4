/*
 * Declares one save of a UserInfoModel, emitting a Boolean result.
 */
package com.tormetra.repository;

import com.tormetra.model.UserInfoModel;
import rx.Observable;

/**
 * The user's own information.
 */
public interface IUserAccountRepository {

    Observable<Boolean> saveUserInfo(UserInfoModel userInfoModel);
}
