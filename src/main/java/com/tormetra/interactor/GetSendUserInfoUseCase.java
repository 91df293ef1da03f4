/*
 * Saves a user info record through the user account repository and emits a Boolean result. The
 * repository must be a UserAccountRepository.
 */
package com.tormetra.interactor;

import com.tormetra.data.repository.UserAccountRepository;
import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.model.UserInfoModel;
import com.tormetra.repository.IUserAccountRepository;

import rx.Observable;

public class GetSendUserInfoUseCase extends UseCase<Boolean> {
    
    public IUserAccountRepository repository;
    
    public GetSendUserInfoUseCase(IUserAccountRepository repository, ThreadExecutor threadExecutor,
                                  PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }
    
    @Override
    public Observable<Boolean> createObservable(UseCaseData data) {
        // Another Serializable type stored under "user-info" throws ClassCastException here. A
        // missing key passes null on to saveUserInfo.
        UserInfoModel userInfoModel = (UserInfoModel) data.getSerializable("user-info");
        return ((UserAccountRepository) repository).saveUserInfo(userInfoModel);
    }
}
