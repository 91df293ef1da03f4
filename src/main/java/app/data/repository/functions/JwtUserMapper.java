package app.data.repository.functions;

import com.tormetra.data.entity.JwtUserEntity;

import retrofit2.Response;
import rx.functions.Func1;

/**
 * Hands the sign-in answer on as it came (successful or not); the DataMapper turns it into the
 * JwtUser or the error.
 */
public final class JwtUserMapper {

    public static final Func1<Response<JwtUserEntity>, Object> MAP_JWT_USER = new Func1<Response<JwtUserEntity>, Object>() {
        @Override
        public Object call(Response<JwtUserEntity> response) {
            return response;
        }
    };

    private JwtUserMapper() {
    }
}
