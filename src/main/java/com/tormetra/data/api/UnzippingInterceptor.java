/*
 * Replaces a gzip-encoded response body with a stream that decompresses it as it is read, and
 * passes other responses through.
 */
package com.tormetra.data.api;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.GzipSource;
import okio.Okio;

/**
 * Unpacks gzip response bodies. Because the HeaderInterceptor asks for gzip itself, OkHttp does
 * not unpack them on its own.
 */
public class UnzippingInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        return unzip(response);
    }

    public static Response unzip(final Response response) throws IOException {
        ResponseBody body = response.body();
        // The header check ignores case; a missing header or a missing body returns the response
        // unchanged.
        if (body == null || !"gzip".equalsIgnoreCase(response.header("Content-Encoding"))) {
            return response;
        }
        GzipSource responseBody = new GzipSource(body.source());
        // Both headers describe the compressed bytes, so they are removed; a kept Content-Length
        // would not match the longer body.
        Headers strippedHeaders = response.headers().newBuilder()
                .removeAll("Content-Encoding")
                .removeAll("Content-Length")
                .build();
        MediaType contentType = body.contentType();
        // -1 marks the new body's length as unknown, and the content type is carried over from the
        // original body.
        return response.newBuilder()
                .headers(strippedHeaders)
                .body(ResponseBody.create(contentType, -1L, Okio.buffer(responseBody)))
                .build();
    }
}
