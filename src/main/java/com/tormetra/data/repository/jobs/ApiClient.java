/*
 * Builds the Retrofit used by the job and success-story repositories on an OkHttp client with a
 * shared disk cache. Server responses are rewritten on the network side so they stay fresh for 100
 * seconds. While the device is offline, requests switch to cache-only with up to four weeks of
 * staleness. The cache is created once per directory and reused by every client built here.
 */
package com.tormetra.data.repository.jobs;

import android.content.Context;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.tormetra.data.api.BackendUrls;
import com.tormetra.data.api.HeaderInterceptor;
import com.tormetra.data.api.UnzippingInterceptor;
import com.tormetra.data.utils.Connectivity;

import java.io.File;
import java.io.IOException;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
	public static final String BIG_CACHE_PATH = "fifu-http";
    public static Retrofit retrofit;
    /**
     * This is 41,943,040 bytes; OkHttp evicts older entries once the directory grows past it.
     */
    public static final int MAX_DISK_CACHE_SIZE = 40 * 1024 * 1024; // 40 MiB
    private static Cache sCache;

    private static synchronized Cache getCache(File cacheDir) {
        // Synchronized so that callers racing for the same directory share one Cache; a different
        // directory replaces it.
        if (sCache == null || !sCache.directory().equals(cacheDir)) {
            sCache = new Cache(cacheDir, MAX_DISK_CACHE_SIZE);
        }
        return sCache;
    }

    /**
     * Every call builds a new client and Retrofit over one shared cache and replaces the static field, so the
     * latest base URL wins.
     */
    public static Retrofit getRetrofitInstance(Context context, String baseUrl) {
	    HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
	    interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
	    File cacheDir = new File(context.getCacheDir(), BIG_CACHE_PATH);
	    Cache cache = getCache(cacheDir);

	    // Application interceptors run in the order added and see every call, cached or not. The
	    // network ones, Stetho and ResponseCacheInterceptor, run only when a request actually
	    // reaches the server.
	    OkHttpClient okClient = new OkHttpClient.Builder()
			    .addNetworkInterceptor(new StethoInterceptor())
			    .addInterceptor(new HeaderInterceptor())
			    .addInterceptor(new UnzippingInterceptor())
			    .addInterceptor(interceptor)
			    .addNetworkInterceptor(new ResponseCacheInterceptor())
			    .addInterceptor(new OfflineResponseCacheInterceptor(context))
			    .cache(cache)
			    .build();

	    // Date fields are parsed as day-month-year text, so other formats fail conversion.
	    Gson gson = new GsonBuilder()
			    .setDateFormat("dd-MM-yyyy")
			    .create();
	    retrofit = new Retrofit.Builder()
			    .baseUrl(BackendUrls.resolve(baseUrl))
			    .addConverterFactory(GsonConverterFactory.create(gson))
			    .client(okClient)
			    .build();

	    return retrofit;
    }

	private static class ResponseCacheInterceptor implements Interceptor {
		private static final String RESPONSE_CACHE_VALUE = "public, max-age=100";

		public ResponseCacheInterceptor() {
		}

		@Override
		public Response intercept(Chain chain) throws IOException {
			Response response = chain.proceed(chain.request());
			return response.newBuilder()
					.removeHeader("Pragma")
					.header("Cache-Control", RESPONSE_CACHE_VALUE)
					.build();
		}
	}

	private static class OfflineResponseCacheInterceptor implements Interceptor {
		public final Context mContext;
		/**
		 * Allows 2,419,200 seconds of staleness. With only-if-cached and no stored entry, OkHttp
		 * answers 504 instead of using the network.
		 */
		private static final String OFFLINE_RESPONSE_CACHE_VALUE = "public, only-if-cached, max-stale=" + (60 * 60 * 24 * 28L); // 4 weeks

		public OfflineResponseCacheInterceptor(Context context) {
			mContext = context;
		}

		@Override
		public Response intercept(Chain chain) throws IOException {
			Request request = chain.request();

			// Only apply this logic if network is not available
			if (!Connectivity.isConnected(mContext)) {
				request = request.newBuilder()
						.removeHeader("Pragma")
						.header("Cache-Control", OFFLINE_RESPONSE_CACHE_VALUE)
						.build();
			}

			// Online requests pass through untouched, so the normal 100-second freshness applies.
			return chain.proceed(request);
		}
	}
}
