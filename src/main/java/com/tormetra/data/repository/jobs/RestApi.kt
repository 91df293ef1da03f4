/*
 * Builds an APIInterface for the forex backend on a plain OkHttp client. The client uses the same
 * header, unzipping and logging interceptors as the other clients, but has no disk cache and uses
 * an unconfigured Gson.
 */
package com.tormetra.data.repository.jobs

import com.facebook.stetho.okhttp3.StethoInterceptor
import com.google.gson.Gson
import com.tormetra.data.api.BackendUrls
import com.tormetra.data.api.HeaderInterceptor
import com.tormetra.data.api.UnzippingInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RestApi {
    const val URL_BASE = "https://forex-api.example/"

    /**
     * Every call builds a fresh logging interceptor, client and Retrofit, so callers share no
     * client state; the repository calls this on every fetch. baseUrl defaults to URL_BASE and is
     * passed through BackendUrls.resolve before use.
     */
    fun create(baseUrl: String = URL_BASE): APIInterface {
        // BODY level logs the complete request and response bodies.
        val logging = HttpLoggingInterceptor()
        logging.setLevel(HttpLoggingInterceptor.Level.BODY)

        // define okhttp client
        val client: OkHttpClient = OkHttpClient.Builder()
            .addNetworkInterceptor(StethoInterceptor())
            .addInterceptor(HeaderInterceptor())
            .addInterceptor(UnzippingInterceptor())
            .addInterceptor(logging)
            .build()

        // create and define rest adapter
        val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl(BackendUrls.resolve(baseUrl))
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .client(client)
            .build()

        // create the interface instance
        return retrofit.create(APIInterface::class.java)
    }
}
