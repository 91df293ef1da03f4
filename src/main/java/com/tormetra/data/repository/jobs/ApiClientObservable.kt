/*
 * Builds Retrofit instances whose OkHttp clients share one disk cache in the app cache directory.
 * One client prefers fresh data while online, and the other always accepts stale cached responses.
 * The cache and each client are created lazily on the first call and then reused, while Retrofit
 * and Gson are rebuilt on every call. In each client, the cache-control interceptor is added last
 * among the application interceptors, so it rewrites the request just before OkHttp's cache
 * decides whether to answer from disk or go to the network.
 */
package com.tormetra.data.repository.jobs

import android.content.Context
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.tormetra.data.api.BackendUrls
import com.tormetra.data.api.HeaderInterceptor
import com.tormetra.data.api.UnzippingInterceptor
import com.tormetra.data.utils.Connectivity
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object ApiClientObservable {

    /**
     * Size limit in bytes: 40 × 1024 × 1024 = 41,943,040, which is 40 MiB.
     */
    const val MAX_DISK_CACHE_SIZE = 40 * 1024 * 1024
    const val BIG_CACHE_PATH = "priravo-https"
    /**
     * Both clients share this cache, and whichever method runs first creates it; the context
     * passed to later calls is not used for it.
     */
    private var cache: Cache? = null
    private var client: OkHttpClient? = null
    private var offlineClient: OkHttpClient? = null

    @JvmStatic
    fun getRetrofitCacheInstance(context: Context, url: String): Retrofit {
        if (cache == null) {
            cache = Cache(
                File(context.cacheDir, BIG_CACHE_PATH),
                MAX_DISK_CACHE_SIZE.toLong()
            )
        }
        // A new logging interceptor is built on every call, but only the first call's instance is
        // installed; later calls discard it.
        val logging = HttpLoggingInterceptor()
        logging.setLevel(HttpLoggingInterceptor.Level.BODY)
        // The client, and the context captured by its interceptor, are fixed on the first call;
        // later calls with another context reuse them.
        if (offlineClient == null) {
            offlineClient = OkHttpClient.Builder()
                .addNetworkInterceptor(StethoInterceptor())
                .addInterceptor(HeaderInterceptor())
                .addInterceptor(UnzippingInterceptor())
                .addInterceptor(logging)
                .addInterceptor(OfflineResponseCacheInterceptor(context))
                .cache(cache)
                .build()
        }
        // Dates are read and written as a two-digit day, a two-digit month and a four-digit year,
        // separated by hyphens.
        val gson: Gson = GsonBuilder()
            .setDateFormat("dd-MM-yyyy")
            .create()
        // The base URL varies with the url argument on every call, but the client is always the
        // one fixed on the first call.
        return Retrofit.Builder()
            .baseUrl(BackendUrls.resolve(url))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .client(offlineClient)
            .build()
    }

    @JvmStatic
    fun getRetrofitInstance(context: Context, url: String): Retrofit {
        if (cache == null) {
            cache = Cache(
                File(context.cacheDir, BIG_CACHE_PATH),
                MAX_DISK_CACHE_SIZE.toLong()
            )
        }
        val logging = HttpLoggingInterceptor()
        logging.setLevel(HttpLoggingInterceptor.Level.BODY)
        if (client == null) {
            client = OkHttpClient.Builder()
                .addNetworkInterceptor(StethoInterceptor())
                .addInterceptor(HeaderInterceptor())
                .addInterceptor(UnzippingInterceptor())
                .addInterceptor(logging)
                .addInterceptor(ResponseCacheInterceptor(context))
                .cache(cache)
                .build()
        }
        val gson: Gson = GsonBuilder()
            .setDateFormat("dd-MM-yyyy")
            .create()
        return Retrofit.Builder()
            .baseUrl(BackendUrls.resolve(url))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .client(client)
            .build()
    }

    @Throws(IOException::class)
    private fun makeOfflineCacheCall(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val cacheControl: CacheControl =
            CacheControl.Builder().maxStale(28, TimeUnit.DAYS).build()
        request = request.newBuilder()
            .removeHeader("Pragma")
            .cacheControl(cacheControl)
            .build()
        return chain.proceed(request)
    }

    private class ResponseCacheInterceptor(val mContext: Context) : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            // While offline, the request takes the stale-tolerant path instead of forcing a trip
            // to the server.
            if (!Connectivity.isConnected(mContext)) {
                return makeOfflineCacheCall(chain)
            }
            var request = chain.request()
            // While online, maxAge 0 together with noCache makes OkHttp go to the server before
            // any cached copy is used.
            val cacheControl: CacheControl =
                CacheControl.Builder().maxAge(0, TimeUnit.SECONDS).noCache().build()
            request = request.newBuilder()
                .removeHeader("Pragma")
                .cacheControl(cacheControl)
                .build()
            return chain.proceed(request)
        }
    }

    private class OfflineResponseCacheInterceptor(val mContext: Context) : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            // This interceptor always takes the stale-tolerant path, whether or not the device is
            // connected.
            return makeOfflineCacheCall(chain)
        }
    }
}
