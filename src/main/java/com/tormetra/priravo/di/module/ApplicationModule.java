/*
 * Provides one application-wide instance each of the context, preferences, cache, database
 * session, Firebase handles, executors and OTP data store, all rooted in the MyApplication passed
 * in. The preferences, cache, database session and analytics providers take the Context that
 * provideContext returns, so each of them is tied to that same application object.
 */
package com.tormetra.priravo.di.module;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.tormetra.data.cache.CacheImpl;
import com.tormetra.data.database.MyOpenHelper;
import com.tormetra.data.database.dao.DaoMaster;
import com.tormetra.data.database.dao.DaoSession;
import com.tormetra.data.executor.JobExecutor;
import com.tormetra.data.repository.datasource.EverestDBDataStore;
import com.tormetra.data.repository.datasource.otp.OTPDataStore;
import com.tormetra.data.utils.AppPreferences;
import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.priravo.MyApplication;
import com.tormetra.priravo.util.UIThread;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Dagger module that provides singleton instances of application level components
 */
@Module
public class ApplicationModule {
    /**
     * Kept for the module's lifetime and handed out as the Context; if it is null, the context
     * factory throws when asked for it.
     */
    public final MyApplication application;

    public ApplicationModule(MyApplication application) {
        this.application = application;
    }

    @Provides
    @Singleton
    public Context provideContext() {
        return application;
    }

    @Provides
    @Singleton
    public AppPreferences provideAppPreferences(Context context) {
        return new AppPreferences(context);
    }

    @Provides
    @Singleton
    public CacheImpl provideCacheImpl(Context context) {
        return new CacheImpl(context);
    }

    @Provides
    @Singleton
    public DaoSession provideDaoSession(Context c) {
        // Every session is built over a writable handle to the database named priravoDB; only the
        // session is returned, and the helper and master are not kept by this module.
        MyOpenHelper helper = new MyOpenHelper(c, "priravoDB", null);
        DaoMaster daoMaster = new DaoMaster(helper.getWritableDatabase());
        return daoMaster.newSession();
    }

    @Provides
    @Singleton
    public synchronized FirebaseAnalytics provideAnalytics(Context c) {
        return FirebaseAnalytics.getInstance(c);
    }

    @Provides
    @Singleton
    public synchronized FirebaseAuth provideFirebaseAuth() {
        return FirebaseAuth.getInstance();
    }

    /**
     * This allows a job queue to provided, allowing other classes to schedule work
     * on a background thread.
     */
    @Provides
    @Singleton
    public ThreadExecutor provideThreadExecutor(JobExecutor jobExecutor) {
        // The JobExecutor from elsewhere in the graph is returned unchanged, so dependents see it
        // only through the ThreadExecutor interface.
        return jobExecutor;
    }

    /**
     * This allows a UI thread to send callbacks.
     */
    @Provides
    @Singleton
    public PostExecutionThread providePostExecutionThread(UIThread uiThread) {
        // The UIThread is passed straight through and exposed as the PostExecutionThread
        // interface.
        return uiThread;
    }

    /**
     * Provides the data store used for OTP requests.
     */
    @Singleton
    @Provides
    public OTPDataStore provideOTPDataStore() {
        // Needs no dependencies: each call builds a new EverestDBDataStore and exposes it as an
        // OTPDataStore.
        return new EverestDBDataStore();
    }
}
