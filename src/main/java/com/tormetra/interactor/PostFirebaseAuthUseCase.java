/*
 * Exchanges a Firebase token, read from "firebase_token", for a JwtUser through the repository,
 * which must be a JwtTokenRepository. A missing token is passed on as null.
 */
package com.tormetra.interactor;

import com.tormetra.data.repository.JwtTokenRepository;
import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.model.JwtUser;
import com.tormetra.repository.IJwtTokenRepository;

import rx.Observable;

public class PostFirebaseAuthUseCase extends UseCase<JwtUser> {
    
    public IJwtTokenRepository repository;
    
    public PostFirebaseAuthUseCase(IJwtTokenRepository repository, ThreadExecutor threadExecutor,
                                   PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }
    
    @Override
    public Observable<JwtUser> createObservable(UseCaseData data) {
        String firebaseToken = data.getString("firebase_token");
        return ((JwtTokenRepository) repository).getJwtUser(firebaseToken);
    }
}
