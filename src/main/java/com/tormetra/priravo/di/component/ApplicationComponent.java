/*
 * Describes the application-wide Dagger graph built from ApplicationModule. It has one injection
 * target, MyApplication, and provision methods for the context, preferences, analytics, thread
 * executors, database session, cache and repositories. DaggerApplicationComponent implements it
 * and answers each method from a provider set up once at build time.
 */
package com.tormetra.priravo.di.component;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.tormetra.data.cache.CacheImpl;
import com.tormetra.data.database.dao.DaoSession;
import com.tormetra.data.repository.otp.CategoryListRepository;
import com.tormetra.data.repository.otp.CertificateRepository;
import com.tormetra.data.repository.otp.ChapterListRepository;
import com.tormetra.data.repository.otp.CourseListRepository;
import com.tormetra.data.repository.otp.CourseRepository;
import com.tormetra.data.repository.otp.HomeRepository;
import com.tormetra.data.repository.otp.ItemListRepository;
import com.tormetra.data.repository.otp.ItemProgressRepository;
import com.tormetra.data.repository.otp.ItemRepository;
import com.tormetra.data.repository.otp.MyCertificateListRepository;
import com.tormetra.data.repository.otp.MyRewardListRepository;
import com.tormetra.data.repository.otp.OfflineManagerRepository;
import com.tormetra.data.repository.otp.QuestionListRepository;
import com.tormetra.data.repository.otp.UserRewardRepository;
import com.tormetra.data.utils.AppPreferences;
import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.priravo.MyApplication;
import com.tormetra.priravo.di.module.ApplicationModule;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Singleton-scoped. Its provision methods are what dependent components (DataComponent) see of
 * the application graph.
 */
@Singleton
@Component(modules = {
        ApplicationModule.class})
public interface ApplicationComponent {

    // In DaggerApplicationComponent this fills in preferences, analytics and FirebaseAuth.
    // FirebaseAuth is reachable only this way, since no provision method exposes it.
    void inject(MyApplication application);

    Context context();

    AppPreferences appPreferences();

    FirebaseAnalytics analytics();

    // In DaggerApplicationComponent these are backed by a JobExecutor and a UIThread, each created
    // once.
    ThreadExecutor threadExecutor();

    PostExecutionThread postExecutionThread();

    DaoSession daoSession();

    CacheImpl cache();

    // In DaggerApplicationComponent most repository getters return one memoized instance. The
    // certificate, user reward and offline manager getters are not memoized there.
    CourseRepository courseRepository();

    ItemProgressRepository itemProgressRepository();

    CourseListRepository courseListRepository();

    CategoryListRepository categoryListRepository();

    ChapterListRepository chapterListRepository();

    ItemListRepository itemListRepository();

    ItemRepository itemRepository();

    QuestionListRepository questionListRepository();

    HomeRepository homeRepository();

    MyCertificateListRepository myCertificateListRepository();

    CertificateRepository certificateRepository();

    UserRewardRepository userRewardRepository();

    MyRewardListRepository myRewardListRepository();

    OfflineManagerRepository offlineManagerRepository();

    /**
     * The same as analytics().
     */
    default FirebaseAnalytics getAnalytics() {
        return analytics();
    }

    /**
     * The same as appPreferences().
     */
    default AppPreferences getAppPreferences() {
        return appPreferences();
    }
}
