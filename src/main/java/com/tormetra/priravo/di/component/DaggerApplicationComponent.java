/*
 * Implements ApplicationComponent by turning ApplicationModule's factories into providers. Builder
 * takes the module, and build checks it and calls the constructor, whose initialize creates the
 * providers and members injectors once, in dependency order. Most providers are wrapped by
 * DoubleCheck.provider, so each object is made on first request and shared afterwards, and the
 * provision methods only call get(). The repositories share one OTPDataStore provider through
 * their members injectors.
 */
package com.tormetra.priravo.di.component;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.tormetra.data.cache.CacheImpl;
import com.tormetra.data.database.dao.DaoSession;
import com.tormetra.data.executor.JobExecutor;
import com.tormetra.data.executor.JobExecutor_Factory;
import com.tormetra.data.repository.datasource.otp.OTPDataStore;
import com.tormetra.data.repository.otp.CategoryListRepository;
import com.tormetra.data.repository.otp.CategoryListRepository_Factory;
import com.tormetra.data.repository.otp.CategoryListRepository_MembersInjector;
import com.tormetra.data.repository.otp.CertificateRepository;
import com.tormetra.data.repository.otp.CertificateRepository_Factory;
import com.tormetra.data.repository.otp.CertificateRepository_MembersInjector;
import com.tormetra.data.repository.otp.ChapterListRepository;
import com.tormetra.data.repository.otp.ChapterListRepository_Factory;
import com.tormetra.data.repository.otp.ChapterListRepository_MembersInjector;
import com.tormetra.data.repository.otp.CourseListRepository;
import com.tormetra.data.repository.otp.CourseListRepository_Factory;
import com.tormetra.data.repository.otp.CourseListRepository_MembersInjector;
import com.tormetra.data.repository.otp.CourseRepository;
import com.tormetra.data.repository.otp.CourseRepository_Factory;
import com.tormetra.data.repository.otp.CourseRepository_MembersInjector;
import com.tormetra.data.repository.otp.HomeRepository;
import com.tormetra.data.repository.otp.HomeRepository_Factory;
import com.tormetra.data.repository.otp.HomeRepository_MembersInjector;
import com.tormetra.data.repository.otp.ItemListRepository;
import com.tormetra.data.repository.otp.ItemListRepository_Factory;
import com.tormetra.data.repository.otp.ItemListRepository_MembersInjector;
import com.tormetra.data.repository.otp.ItemProgressRepository;
import com.tormetra.data.repository.otp.ItemProgressRepository_Factory;
import com.tormetra.data.repository.otp.ItemProgressRepository_MembersInjector;
import com.tormetra.data.repository.otp.ItemRepository;
import com.tormetra.data.repository.otp.ItemRepository_Factory;
import com.tormetra.data.repository.otp.ItemRepository_MembersInjector;
import com.tormetra.data.repository.otp.MyCertificateListRepository;
import com.tormetra.data.repository.otp.MyCertificateListRepository_Factory;
import com.tormetra.data.repository.otp.MyCertificateListRepository_MembersInjector;
import com.tormetra.data.repository.otp.MyRewardListRepository;
import com.tormetra.data.repository.otp.MyRewardListRepository_Factory;
import com.tormetra.data.repository.otp.MyRewardListRepository_MembersInjector;
import com.tormetra.data.repository.otp.OfflineManagerRepository;
import com.tormetra.data.repository.otp.OfflineManagerRepository_Factory;
import com.tormetra.data.repository.otp.OfflineManagerRepository_MembersInjector;
import com.tormetra.data.repository.otp.QuestionListRepository;
import com.tormetra.data.repository.otp.QuestionListRepository_Factory;
import com.tormetra.data.repository.otp.QuestionListRepository_MembersInjector;
import com.tormetra.data.repository.otp.QuestionRepository;
import com.tormetra.data.repository.otp.QuestionRepository_Factory;
import com.tormetra.data.repository.otp.QuestionRepository_MembersInjector;
import com.tormetra.data.repository.otp.UserRewardRepository;
import com.tormetra.data.repository.otp.UserRewardRepository_Factory;
import com.tormetra.data.repository.otp.UserRewardRepository_MembersInjector;
import com.tormetra.data.utils.AppPreferences;
import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.priravo.MyApplication;
import com.tormetra.priravo.MyApplication_MembersInjector;
import com.tormetra.priravo.di.module.ApplicationModule;
import com.tormetra.priravo.di.module.ApplicationModule_ProvideAnalyticsFactory;
import com.tormetra.priravo.di.module.ApplicationModule_ProvideAppPreferencesFactory;
import com.tormetra.priravo.di.module.ApplicationModule_ProvideApplicationContextFactory;
import com.tormetra.priravo.di.module.ApplicationModule_ProvideCacheImplFactory;
import com.tormetra.priravo.di.module.ApplicationModule_ProvideDaoSessionFactory;
import com.tormetra.priravo.di.module.ApplicationModule_ProvideFirebaseAuthFactory;
import com.tormetra.priravo.di.module.ApplicationModule_ProvideOTPDataStoreFactory;
import com.tormetra.priravo.di.module.ApplicationModule_ProvidePostExecutionThreadFactory;
import com.tormetra.priravo.di.module.ApplicationModule_ProvideThreadExecutorFactory;
import com.tormetra.priravo.util.UIThread;
import com.tormetra.priravo.util.UIThread_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Runs initialize once, so every provider field is set before the constructor returns. build,
   * the only caller shown, has already rejected a missing module.
   */
  public DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each field is set once in initialize. A provider wrapped by DoubleCheck.provider creates its
   * object on the first get() and returns that same object afterwards. The MembersInjector fields
   * fill injected members into objects created elsewhere.
   */
  public Provider<Context> contextProvider;
  public Provider<AppPreferences> appPreferencesProvider;
  public Provider<FirebaseAnalytics> analyticsProvider;
  public Provider<FirebaseAuth> firebaseAuthProvider;
  public MembersInjector<MyApplication> myApplicationMembersInjector;
  public Provider<JobExecutor> jobExecutorProvider;
  public Provider<ThreadExecutor> threadExecutorProvider;
  public Provider<UIThread> uIThreadProvider;
  public Provider<PostExecutionThread> postExecutionThreadProvider;
  public Provider<DaoSession> daoSessionProvider;
  public Provider<CacheImpl> cacheProvider;
  public Provider<OTPDataStore> oTPDataStoreProvider;
  public MembersInjector<CourseRepository> courseRepositoryMembersInjector;
  public Provider<CourseRepository> courseRepositoryProvider;
  public MembersInjector<ItemProgressRepository> itemProgressRepositoryMembersInjector;
  public Provider<ItemProgressRepository> itemProgressRepositoryProvider;
  public MembersInjector<CourseListRepository> courseListRepositoryMembersInjector;
  public Provider<CourseListRepository> courseListRepositoryProvider;
  public MembersInjector<CategoryListRepository> categoryListRepositoryMembersInjector;
  public Provider<CategoryListRepository> categoryListRepositoryProvider;
  public MembersInjector<ChapterListRepository> chapterListRepositoryMembersInjector;
  public Provider<ChapterListRepository> chapterListRepositoryProvider;
  public MembersInjector<ItemListRepository> itemListRepositoryMembersInjector;
  public Provider<ItemListRepository> itemListRepositoryProvider;
  public MembersInjector<ItemRepository> itemRepositoryMembersInjector;
  public Provider<ItemRepository> itemRepositoryProvider;
  public MembersInjector<QuestionRepository> questionRepositoryMembersInjector;
  public MembersInjector<QuestionListRepository> questionListRepositoryMembersInjector;
  public Provider<QuestionListRepository> questionListRepositoryProvider;
  public MembersInjector<HomeRepository> homeRepositoryMembersInjector;
  public Provider<HomeRepository> homeRepositoryProvider;
  public MembersInjector<MyCertificateListRepository> myCertificateListRepositoryMembersInjector;
  public Provider<MyCertificateListRepository> myCertificateListRepositoryProvider;
  public MembersInjector<CertificateRepository> certificateRepositoryMembersInjector;
  public Provider<CertificateRepository> certificateRepositoryProvider;
  public MembersInjector<UserRewardRepository> userRewardRepositoryMembersInjector;
  public Provider<UserRewardRepository> userRewardRepositoryProvider;
  public MembersInjector<MyRewardListRepository> myRewardListRepositoryMembersInjector;
  public Provider<MyRewardListRepository> myRewardListRepositoryProvider;
  public MembersInjector<OfflineManagerRepository> offlineManagerRepositoryMembersInjector;
  public Provider<OfflineManagerRepository> offlineManagerRepositoryProvider;

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Order matters: each provider is built before any factory that takes it. contextProvider
    // comes first because preferences, analytics, the DAO session, the cache and ItemRepository's
    // injector all take it. Moving a line above its dependency would pass a still-null field into
    // that factory.
    this.contextProvider = DoubleCheck.provider(new ApplicationModule_ProvideApplicationContextFactory(builder.applicationModule));;
    this.appPreferencesProvider = DoubleCheck.provider(new ApplicationModule_ProvideAppPreferencesFactory(builder.applicationModule, contextProvider));;
    this.analyticsProvider = DoubleCheck.provider(new ApplicationModule_ProvideAnalyticsFactory(builder.applicationModule, contextProvider));;
    this.firebaseAuthProvider = DoubleCheck.provider(new ApplicationModule_ProvideFirebaseAuthFactory(builder.applicationModule));;
    // The injector holds providers rather than instances, so preferences, analytics and
    // FirebaseAuth are created only when inject first runs.
    this.myApplicationMembersInjector = new MyApplication_MembersInjector(appPreferencesProvider, analyticsProvider, firebaseAuthProvider);;
    // JobExecutor and UIThread are each memoized and handed to memoized module factories.
    // threadExecutor() and postExecutionThread() therefore return one object each for the
    // component's life.
    this.jobExecutorProvider = DoubleCheck.provider(JobExecutor_Factory.INSTANCE);;
    this.threadExecutorProvider = DoubleCheck.provider(new ApplicationModule_ProvideThreadExecutorFactory(builder.applicationModule, jobExecutorProvider));;
    this.uIThreadProvider = DoubleCheck.provider(UIThread_Factory.INSTANCE);;
    this.postExecutionThreadProvider = DoubleCheck.provider(new ApplicationModule_ProvidePostExecutionThreadFactory(builder.applicationModule, uIThreadProvider));;
    this.daoSessionProvider = DoubleCheck.provider(new ApplicationModule_ProvideDaoSessionFactory(builder.applicationModule, contextProvider));;
    this.cacheProvider = DoubleCheck.provider(new ApplicationModule_ProvideCacheImplFactory(builder.applicationModule, contextProvider));;
    // This memoized provider goes to every repository members injector below, so all repositories
    // share one OTPDataStore.
    this.oTPDataStoreProvider = DoubleCheck.provider(new ApplicationModule_ProvideOTPDataStoreFactory(builder.applicationModule));;
    // Each repository follows one pattern: a members injector built from the shared providers,
    // then a factory given that injector, mostly wrapped in DoubleCheck.
    this.courseRepositoryMembersInjector = new CourseRepository_MembersInjector(oTPDataStoreProvider);;
    this.courseRepositoryProvider = DoubleCheck.provider(new CourseRepository_Factory(courseRepositoryMembersInjector));;
    this.itemProgressRepositoryMembersInjector = new ItemProgressRepository_MembersInjector(oTPDataStoreProvider);;
    this.itemProgressRepositoryProvider = DoubleCheck.provider(new ItemProgressRepository_Factory(itemProgressRepositoryMembersInjector));;
    this.courseListRepositoryMembersInjector = new CourseListRepository_MembersInjector(oTPDataStoreProvider);;
    this.courseListRepositoryProvider = DoubleCheck.provider(new CourseListRepository_Factory(courseListRepositoryMembersInjector));;
    this.categoryListRepositoryMembersInjector = new CategoryListRepository_MembersInjector(oTPDataStoreProvider);;
    this.categoryListRepositoryProvider = DoubleCheck.provider(new CategoryListRepository_Factory(categoryListRepositoryMembersInjector));;
    this.chapterListRepositoryMembersInjector = new ChapterListRepository_MembersInjector(oTPDataStoreProvider);;
    this.chapterListRepositoryProvider = DoubleCheck.provider(new ChapterListRepository_Factory(chapterListRepositoryMembersInjector));;
    this.itemListRepositoryMembersInjector = new ItemListRepository_MembersInjector(oTPDataStoreProvider);;
    this.itemListRepositoryProvider = DoubleCheck.provider(new ItemListRepository_Factory(itemListRepositoryMembersInjector));;
    // ItemRepository is the only repository whose injector also takes the application context.
    this.itemRepositoryMembersInjector = new ItemRepository_MembersInjector(oTPDataStoreProvider, contextProvider);;
    this.itemRepositoryProvider = DoubleCheck.provider(new ItemRepository_Factory(itemRepositoryMembersInjector));;
    this.questionRepositoryMembersInjector = new QuestionRepository_MembersInjector(oTPDataStoreProvider);;
    DoubleCheck.provider(new QuestionRepository_Factory(questionRepositoryMembersInjector));;
    this.questionListRepositoryMembersInjector = new QuestionListRepository_MembersInjector(oTPDataStoreProvider);;
    this.questionListRepositoryProvider = DoubleCheck.provider(new QuestionListRepository_Factory(questionListRepositoryMembersInjector));;
    this.homeRepositoryMembersInjector = new HomeRepository_MembersInjector(oTPDataStoreProvider);;
    this.homeRepositoryProvider = DoubleCheck.provider(new HomeRepository_Factory(homeRepositoryMembersInjector));;
    this.myCertificateListRepositoryMembersInjector = new MyCertificateListRepository_MembersInjector(oTPDataStoreProvider);;
    this.myCertificateListRepositoryProvider = DoubleCheck.provider(new MyCertificateListRepository_Factory(myCertificateListRepositoryMembersInjector));;
    this.certificateRepositoryMembersInjector = new CertificateRepository_MembersInjector(oTPDataStoreProvider);;
    // Not wrapped in DoubleCheck, so the component keeps no CertificateRepository of its own, and
    // each call goes straight to the factory. The user reward and offline manager providers below
    // work the same way.
    this.certificateRepositoryProvider = new CertificateRepository_Factory(certificateRepositoryMembersInjector);;
    this.userRewardRepositoryMembersInjector = new UserRewardRepository_MembersInjector(oTPDataStoreProvider);;
    this.userRewardRepositoryProvider = new UserRewardRepository_Factory(userRewardRepositoryMembersInjector);;
    this.myRewardListRepositoryMembersInjector = new MyRewardListRepository_MembersInjector(oTPDataStoreProvider);;
    this.myRewardListRepositoryProvider = DoubleCheck.provider(new MyRewardListRepository_Factory(myRewardListRepositoryMembersInjector));;
    this.offlineManagerRepositoryMembersInjector = new OfflineManagerRepository_MembersInjector(oTPDataStoreProvider);;
    this.offlineManagerRepositoryProvider = new OfflineManagerRepository_Factory(offlineManagerRepositoryMembersInjector);;
  }

  @Override
  public void inject(MyApplication application) {
    // Each call injects again, but the memoized providers hand over the same preferences,
    // analytics and FirebaseAuth objects every time.
    myApplicationMembersInjector.injectMembers(application);
  }

  @Override
  public Context context() {
    return contextProvider.get();
  }

  @Override
  public AppPreferences appPreferences() {
    // Creation is lazy and follows dependencies. The first call makes the preferences factory ask
    // contextProvider for the context, which is then cached and also returned by later context()
    // calls.
    return appPreferencesProvider.get();
  }

  @Override
  public FirebaseAnalytics analytics() {
    return analyticsProvider.get();
  }

  @Override
  public ThreadExecutor threadExecutor() {
    return threadExecutorProvider.get();
  }

  @Override
  public PostExecutionThread postExecutionThread() {
    return postExecutionThreadProvider.get();
  }

  @Override
  public DaoSession daoSession() {
    return daoSessionProvider.get();
  }

  @Override
  public CacheImpl cache() {
    return cacheProvider.get();
  }

  @Override
  public CourseRepository courseRepository() {
    // Nothing is built in initialize, so the first repository getter to run also creates the
    // shared OTPDataStore.
    return courseRepositoryProvider.get();
  }

  @Override
  public ItemProgressRepository itemProgressRepository() {
    return itemProgressRepositoryProvider.get();
  }

  @Override
  public CourseListRepository courseListRepository() {
    return courseListRepositoryProvider.get();
  }

  @Override
  public CategoryListRepository categoryListRepository() {
    return categoryListRepositoryProvider.get();
  }

  @Override
  public ChapterListRepository chapterListRepository() {
    return chapterListRepositoryProvider.get();
  }

  @Override
  public ItemListRepository itemListRepository() {
    return itemListRepositoryProvider.get();
  }

  @Override
  public ItemRepository itemRepository() {
    return itemRepositoryProvider.get();
  }

  @Override
  public QuestionListRepository questionListRepository() {
    return questionListRepositoryProvider.get();
  }

  @Override
  public HomeRepository homeRepository() {
    return homeRepositoryProvider.get();
  }

  @Override
  public MyCertificateListRepository myCertificateListRepository() {
    return myCertificateListRepositoryProvider.get();
  }

  @Override
  public CertificateRepository certificateRepository() {
    // Unlike the memoized getters, this may return a different object on each call, because its
    // provider is the bare factory.
    return certificateRepositoryProvider.get();
  }

  @Override
  public UserRewardRepository userRewardRepository() {
    return userRewardRepositoryProvider.get();
  }

  @Override
  public MyRewardListRepository myRewardListRepository() {
    return myRewardListRepositoryProvider.get();
  }

  @Override
  public OfflineManagerRepository offlineManagerRepository() {
    return offlineManagerRepositoryProvider.get();
  }

  public static final class Builder {
    /**
     * Set only through the setters below, which reject null. initialize passes it to every module
     * factory.
     */
    public ApplicationModule applicationModule;

    public Builder() {
    }

    /**
     * A null module fails here with NullPointerException, so it never reaches build.
     */
    public Builder setApplicationModule(ApplicationModule applicationModule) {
      if (applicationModule == null) {
        throw new NullPointerException();
      }
      this.applicationModule = applicationModule;
      return this;
    }

    /**
     * Dagger's name for setApplicationModule; it does the same.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      return setApplicationModule(applicationModule);
    }

    /**
     * The module is the only input, so building without it fails here and not in a factory.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }
  }
}
