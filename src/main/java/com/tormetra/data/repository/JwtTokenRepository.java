/*
 * Fetches the JWT user for a uid from the backend REST store and turns the reply into a JwtUser
 * model. The REST result passes through JwtUserMapper.MAP_JWT_USER. A flatMap then hands that
 * value, cast to a retrofit Response, together with the stored AppPreferences to
 * DataMapper.transformJwtUser, and the observable it returns becomes the method's output.
 */
package com.tormetra.data.repository;

import app.data.repository.functions.JwtUserMapper;

import com.tormetra.data.entity.mapper.DataMapper;
import com.tormetra.data.repository.datasource.DataStoreFactory;
import com.tormetra.data.utils.AppPreferences;
import com.tormetra.model.JwtUser;
import com.tormetra.repository.IJwtTokenRepository;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

/**
 * Data repository to handle jwt token handler
 */
public class JwtTokenRepository implements IJwtTokenRepository {

    public final DataMapper dataMapper;
    public final DataStoreFactory dataStoreFactory;
    public final AppPreferences appPreferences;

    public JwtTokenRepository(DataStoreFactory dataStoreFactory, DataMapper dataMapper, AppPreferences appPreferences) {
        this.dataMapper = dataMapper;
        this.dataStoreFactory = dataStoreFactory;
        this.appPreferences = appPreferences;
    }


    @Override
    public Observable<JwtUser> getJwtUser(String uid) {
        return dataStoreFactory.createRestDataStore("https://backend.example/api/")
                .getJwtToken(uid)
                .map(JwtUserMapper.MAP_JWT_USER)
                .flatMap(new Func1<Object, Observable<? extends JwtUser>>() {
                    @Override
                    public Observable<? extends JwtUser> call(Object o) {
                        // The cast requires MAP_JWT_USER to emit a Response; any other type raises
                        // ClassCastException, which RxJava delivers to the subscriber as onError.
                        return dataMapper.transformJwtUser((Response) o, appPreferences);
                    }
                });
    }
}
