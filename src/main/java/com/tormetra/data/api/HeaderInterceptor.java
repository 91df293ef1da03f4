package com.tormetra.data.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the headers every back-end call carries: JSON is accepted, and gzip is asked for (the
 * UnzippingInterceptor unpacks it).
 */
public class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        Request.Builder builder = original.newBuilder()
                .header("Accept", "application/json");
        if (original.header("Accept-Encoding") == null) {
            builder.header("Accept-Encoding", "gzip");
        }
        return chain.proceed(builder.build());
    }
}
