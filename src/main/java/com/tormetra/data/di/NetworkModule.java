/*
 * Supplies the network objects for one base address: an OkHttp client with header, unzipping and
 * logging interceptors and 30-second timeouts, a default Gson, a Retrofit built from both, and the
 * ApiService that Retrofit generates. Each method builds a fresh object every time it is called.
 */
package com.tormetra.data.di;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.tormetra.data.api.ApiService;
import com.tormetra.data.api.BackendUrls;
import com.tormetra.data.api.HeaderInterceptor;
import com.tormetra.data.api.UnzippingInterceptor;

import java.util.concurrent.TimeUnit;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the HTTP client and the Retrofit service for one back-end base address. The address goes
 * through {@link BackendUrls#resolve(String)}, so the one back-end setting moves it too.
 */
@Module
public class NetworkModule {

    /**
     * Applied to connecting and to reading; the write timeout keeps OkHttp's default.
     */
    public static final int TIMEOUT_SECONDS = 30;

    public final String baseUrl;

    public NetworkModule(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    @Provides
    public OkHttpClient provideOkHttpClient() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // BASIC logs each request and response line, without headers or bodies.
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
        // Interceptors run in the order they were added. The header interceptor sees each request
        // first, and logging, added last, logs requests after the other two change them and
        // responses before they do.
        return new OkHttpClient.Builder()
                .addInterceptor(new HeaderInterceptor())
                .addInterceptor(new UnzippingInterceptor())
                .addInterceptor(logging)
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();
    }

    @Provides
    public Gson provideGson() {
        return new GsonBuilder().create();
    }

    @Provides
    public Retrofit provideRetrofit(OkHttpClient okHttpClient, Gson gson) {
        // Retrofit rejects a resolved base address whose path does not end in a slash.
        return new Retrofit.Builder()
                .baseUrl(BackendUrls.resolve(baseUrl))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    @Provides
    public ApiService provideApiService(Retrofit retrofit) {
        return retrofit.create(ApiService.class);
    }
}
