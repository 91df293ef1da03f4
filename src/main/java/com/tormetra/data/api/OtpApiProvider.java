/*
 * Builds an OtpApi on the first request for a base address and returns that same instance for
 * later requests with the exact same string.
 */
package com.tormetra.data.api;

import com.google.gson.GsonBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes the training back-end's {@link OtpApi} for a base address, once per address. The address
 * goes through {@link BackendUrls#resolve(String)}.
 */
public class OtpApiProvider {

    /**
     * Keyed by the address as passed in, before resolving, so two strings that resolve to one
     * server get separate instances.
     */
    public final Map<String, OtpApi> apis = new HashMap<>();

    /**
     * synchronized so that two threads asking for a new address cannot both build one and
     * overwrite each other's entry.
     */
    public synchronized OtpApi getApi(String baseUrl) {
        OtpApi api = apis.get(baseUrl);
        if (api == null) {
            // HeaderInterceptor is added first, so it asks for gzip before UnzippingInterceptor
            // sees the reply.
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new HeaderInterceptor())
                    .addInterceptor(new UnzippingInterceptor())
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();
            api = new Retrofit.Builder()
                    .baseUrl(BackendUrls.resolve(baseUrl))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(OtpApi.class);
            apis.put(baseUrl, api);
        }
        return api;
    }
}
