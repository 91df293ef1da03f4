package com.tormetra.repository;

import com.tormetra.model.JwtUser;
import rx.Observable;

/**
 * The Q&A back-end's token for the signed-in user.
 */
public interface IJwtTokenRepository {

    Observable<JwtUser> getJwtUser(String uid);
}
