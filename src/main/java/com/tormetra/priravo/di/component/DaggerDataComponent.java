/*
 * Assembles the object graph that supplies presenters, use cases, repositories and nested
 * fragments to the app's activities, fragments and services. A Builder collects a DataModule, an
 * ActivityModule and a required ApplicationComponent. build() fills in default modules and calls
 * the constructor, which runs initialize once to create every provider and members injector in
 * dependency order and keep them in fields. Application-level objects (context, database session,
 * cache, executors, preferences and the course repositories) are read from the
 * ApplicationComponent through small adapters. Every repository and use case built from DataModule
 * is wrapped by DoubleCheck, so each exists once per component, and the inject methods hand a
 * screen to its stored injector, which fills the screen's fields from those providers.
 */
package com.tormetra.priravo.di.component;

import android.content.Context;

import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.tormetra.data.cache.CacheImpl;
import com.tormetra.data.database.DatabaseHelper;
import com.tormetra.data.database.DatabaseHelper_Factory;
import com.tormetra.data.database.dao.DaoSession;
import com.tormetra.data.entity.mapper.DataMapper;
import com.tormetra.data.entity.mapper.DataMapper_Factory;
import com.tormetra.data.repository.datasource.DataStoreFactory;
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
import com.tormetra.interactor.UseCase;
import com.tormetra.repository.IBaseRepository;
import com.tormetra.repository.IChannelRepository;
import com.tormetra.repository.ICountryRepository;
import com.tormetra.repository.IFSDRepository;
import com.tormetra.repository.IForexChartRepository;
import com.tormetra.repository.IHomeRepository;
import com.tormetra.repository.IInfoRepository;
import com.tormetra.repository.IJourneyRepository;
import com.tormetra.repository.IJwtTokenRepository;
import com.tormetra.repository.IOtpRepository;
import com.tormetra.repository.IPodcastRepository;
import com.tormetra.repository.IPushNotificationRepository;
import com.tormetra.repository.IQuestionNotificationRepository;
import com.tormetra.repository.IQuestionRepository;
import com.tormetra.repository.IScreenRepository;
import com.tormetra.repository.IUserAccountRepository;
import com.tormetra.repository.IWidgetComponentRepository;
import com.tormetra.repository.deprecated.INotificationRepository;
import com.tormetra.repository.deprecated.IPostRepository;
import com.tormetra.repository.deprecated.ISectionRepository;
import com.tormetra.repository.deprecated.ITagRepository;
import com.tormetra.priravo.base.BaseActivity;
import com.tormetra.priravo.base.BaseActivity_MembersInjector;
import com.tormetra.priravo.base.FeedFragment;
import com.tormetra.priravo.base.FeedFragment_MembersInjector;
import com.tormetra.priravo.base.PostDetailActivity;
import com.tormetra.priravo.base.PostDetailActivity_MembersInjector;
import com.tormetra.priravo.di.module.ActivityModule;
import com.tormetra.priravo.di.module.ActivityModule_ProvideActivityFactory;
import com.tormetra.priravo.di.module.DataModule;
import com.tormetra.priravo.di.module.DataModule_ProveUserActionsSyncUseCaseFactory;
import com.tormetra.priravo.di.module.DataModule_ProvideAskQuestionRepositoryFactory;
import com.tormetra.priravo.di.module.DataModule_ProvideAskQuestionUseCaseFactory;
import com.tormetra.priravo.di.module.DataModule_ProvideChannelRepositoryFactory;
import com.tormetra.priravo.di.module.DataModule_ProvideChannelUseCaseFactory;
import com.tormetra.priravo.di.module.DataModule_ProvideComponentRepositoryFactory;
import com.tormetra.priravo.di.module.DataModule_ProvideCountryRepositoryFactory;
import com.tormetra.priravo.di.module.DataModule_ProvideCountryUseCaseFactory;
import com.tormetra.priravo.di.module.DataModule_ProvideCountryWidgetUseCaseFactory;
import com.tormetra.priravo.di.module.DataModule_ProvideCreateKhaltiUserUseCaseFactory;
import com.tormetra.priravo.di.module.DataModule_ProvideDataStoreFactoryFactory;
import com.tormetra.priravo.di.module.DataModule_ProvideDeleteContentUseCaseFactory;
import com.tormetra.priravo.di.module.DataModule_ProvideDeleteCourseEnrollmentUseCaseFactory;
import com.tormetra.priravo.di.module.DataModule_ProvideDeletePushNotificationUseCaseFactory;
import com.tormetra.priravo.di.module.DataModule_ProvideDeleteQuestionUseCaseFactory;
import com.tormetra.priravo.di.module.DataModule_ProvideDeletedContentRepositoryFactory;
import com.tormetra.priravo.di.module.DataModule_ProvideDeprecaPostListUseCaseFactory;
import com.tormetra.priravo.di.module.DataModule_ProvideDestinationBlocksUseCaseFactory;
import com.tormetra.priravo.di.module.DataModule_ProvideDownloadStartUseCaseFactory;
import com.tormetra.priravo.di.module.DataModule_ProvideEditQuestionUseCaseFactory;
import com.tormetra.priravo.di.module.DataModule_ProvideFSDProviderBranchFactory;
import com.tormetra.priravo.di.module.DataModule_ProvideFSDProviderDetailFactory;
import com.tormetra.priravo.di.module.DataModule_ProvideFSDProviderFactory;
import com.tormetra.priravo.di.module.DataModule_ProvideFSDRepositoryFactory;
import com.tormetra.priravo.di.module.DataModule_ProvideFSDServiceDetailFactory;
import com.tormetra.priravo.di.module.DataModule_ProvideFSDServiceTypeFactory;
import com.tormetra.priravo.di.module.DataModule_ProvideFaouritePostsUseCaseFactory;
import com.tormetra.priravo.di.module.DataModule_ProvideFavouriteUpdateUseCaseFactory;
import com.tormetra.priravo.di.module.DataModule_ProvideFavouritesSyncUseCaseFactory;
import com.tormetra.priravo.di.module.DataModule_ProvideForexChartUseCaseFactory;
import com.tormetra.priravo.di.module.DataModule_ProvideForexRepositoryFactory;
import com.tormetra.priravo.di.module.DataModule_ProvideGetQuestionNotificationCountUseCaseFactory;
import com.tormetra.priravo.di.module.DataModule_ProvideHasPushNotificationUseCaseFactory;
import com.tormetra.priravo.di.module.DataModule_ProvideHomeRepositoryFactory;
import com.tormetra.priravo.di.module.DataModule_ProvideHomeUseCaseFactory;
import com.tormetra.priravo.di.module.DataModule_ProvideIJourneyRepositoryFactory;
import com.tormetra.priravo.di.module.DataModule_ProvideInfoRepositoryFactory;
import com.tormetra.priravo.di.module.DataModule_ProvideInfoUseCaseFactory;
import com.tormetra.priravo.di.module.DataModule_ProvideJourneyUseCaseFactory;
import com.tormetra.priravo.di.module.DataModule_ProvideLatestContentDataRepositoryFactory;
import com.tormetra.priravo.di.module.DataModule_ProvideLatestContentUseCaseFactory;
import com.tormetra.priravo.di.module.DataModule_ProvideMyQuestionListUseCaseFactory;
import com.tormetra.priravo.di.module.DataModule_ProvideNotificationRepositoryFactory;
import com.tormetra.priravo.di.module.DataModule_ProvideNotificationUseCaseFactory;
import com.tormetra.priravo.di.module.DataModule_ProvideOtpRepositoryFactory;
import com.tormetra.priravo.di.module.DataModule_ProvidePodcastListUseCaseFactory;
import com.tormetra.priravo.di.module.DataModule_ProvidePodcastRepositoryFactory;
import com.tormetra.priravo.di.module.DataModule_ProvidePostCourseEnrollmentUseCaseFactory;
import com.tormetra.priravo.di.module.DataModule_ProvidePostDataRepositoryFactory;
import com.tormetra.priravo.di.module.DataModule_ProvidePostDetailUseCaseFactory;
import com.tormetra.priravo.di.module.DataModule_ProvidePostFavouriteUseCaseFactory;
import com.tormetra.priravo.di.module.DataModule_ProvidePostFirebaseAuthRepositoryFactory;
import com.tormetra.priravo.di.module.DataModule_ProvidePostFirebaseAuthUseCaseFactory;
import com.tormetra.priravo.di.module.DataModule_ProvidePostItemProgressUseCaseFactory;
import com.tormetra.priravo.di.module.DataModule_ProvidePostListUseCaseFactory;
import com.tormetra.priravo.di.module.DataModule_ProvidePostRepositoryFactory;
import com.tormetra.priravo.di.module.DataModule_ProvidePostShareCountUseCaseFactory;
import com.tormetra.priravo.di.module.DataModule_ProvidePostShareUseCaseFactory;
import com.tormetra.priravo.di.module.DataModule_ProvidePostUserAnswersUseCaseFactory;
import com.tormetra.priravo.di.module.DataModule_ProvidePostViewCountUseCaseFactory;
import com.tormetra.priravo.di.module.DataModule_ProvidePushNotificationRepositoryFactory;
import com.tormetra.priravo.di.module.DataModule_ProvideQuestionDetailUseCaseFactory;
import com.tormetra.priravo.di.module.DataModule_ProvideQuestionListUseCaseFactory;
import com.tormetra.priravo.di.module.DataModule_ProvideQuestionNotificationRepositoryFactory;
import com.tormetra.priravo.di.module.DataModule_ProvideQuestionNotificationUseCaseFactory;
import com.tormetra.priravo.di.module.DataModule_ProvideRedeemKhaltiCouponUseCaseFactory;
import com.tormetra.priravo.di.module.DataModule_ProvideSavePushNotificationUseCaseFactory;
import com.tormetra.priravo.di.module.DataModule_ProvideSaveQuestionNotificationUseCaseFactory;
import com.tormetra.priravo.di.module.DataModule_ProvideScreenDataUseCaseFactory;
import com.tormetra.priravo.di.module.DataModule_ProvideScreenRepositoryFactory;
import com.tormetra.priravo.di.module.DataModule_ProvideScreenUseCaseFactory;
import com.tormetra.priravo.di.module.DataModule_ProvideSearchPostsUseCaseFactory;
import com.tormetra.priravo.di.module.DataModule_ProvideSectionCategoryRepositoryFactory;
import com.tormetra.priravo.di.module.DataModule_ProvideSectionCategoryUseCaseFactory;
import com.tormetra.priravo.di.module.DataModule_ProvideSendUserInfoUseCaseFactory;
import com.tormetra.priravo.di.module.DataModule_ProvideSimilarPostListUseCaseFactory;
import com.tormetra.priravo.di.module.DataModule_ProvideSinglePostUseCaseFactory;
import com.tormetra.priravo.di.module.DataModule_ProvideTagDataRepositoryFactory;
import com.tormetra.priravo.di.module.DataModule_ProvideTagListUseCaseFactory;
import com.tormetra.priravo.di.module.DataModule_ProvideTrendingQuestionListUseCaseFactory;
import com.tormetra.priravo.di.module.DataModule_ProvideUpdateQuestionNotificationUseCaseFactory;
import com.tormetra.priravo.di.module.DataModule_ProvideUserAccountRepositoryFactory;
import com.tormetra.priravo.di.module.DataModule_ProvideYoutubePlayerFragmentFactory;
import com.tormetra.priravo.gcm.MyFcmListenerService;
import com.tormetra.priravo.gcm.MyFcmListenerService_MembersInjector;
import com.tormetra.priravo.presenter.AllQuestionPresenter;
import com.tormetra.priravo.presenter.AllQuestionPresenter_Factory;
import com.tormetra.priravo.presenter.AskQuestionPresenter;
import com.tormetra.priravo.presenter.AskQuestionPresenter_Factory;
import com.tormetra.priravo.presenter.AudioOperationsPresenter;
import com.tormetra.priravo.presenter.AudioOperationsPresenter_Factory;
import com.tormetra.priravo.presenter.ChannelListPresenter;
import com.tormetra.priravo.presenter.ChannelListPresenter_Factory;
import com.tormetra.priravo.presenter.CountryListPresenter;
import com.tormetra.priravo.presenter.CountryListPresenter_Factory;
import com.tormetra.priravo.presenter.CountryWidgetPresenter;
import com.tormetra.priravo.presenter.CountryWidgetPresenter_Factory;
import com.tormetra.priravo.presenter.DeleteQuestionPresenter;
import com.tormetra.priravo.presenter.DeleteQuestionPresenter_Factory;
import com.tormetra.priravo.presenter.DestinationBlocksPresenter;
import com.tormetra.priravo.presenter.DestinationBlocksPresenter_Factory;
import com.tormetra.priravo.presenter.EditQuestionPresenter;
import com.tormetra.priravo.presenter.EditQuestionPresenter_Factory;
import com.tormetra.priravo.presenter.FSDProviderBranchPresenter;
import com.tormetra.priravo.presenter.FSDProviderBranchPresenter_Factory;
import com.tormetra.priravo.presenter.FSDProviderDetailPresenter;
import com.tormetra.priravo.presenter.FSDProviderDetailPresenter_Factory;
import com.tormetra.priravo.presenter.FSDProviderPresenter;
import com.tormetra.priravo.presenter.FSDProviderPresenter_Factory;
import com.tormetra.priravo.presenter.FSDServiceDetailPresenter;
import com.tormetra.priravo.presenter.FSDServiceDetailPresenter_Factory;
import com.tormetra.priravo.presenter.FSDServiceTypePresenter;
import com.tormetra.priravo.presenter.FSDServiceTypePresenter_Factory;
import com.tormetra.priravo.presenter.FirebaseAuthPresenter;
import com.tormetra.priravo.presenter.FirebaseAuthPresenter_Factory;
import com.tormetra.priravo.presenter.ForexChartPresenter;
import com.tormetra.priravo.presenter.ForexChartPresenter_Factory;
import com.tormetra.priravo.presenter.HomeActivityPresenter;
import com.tormetra.priravo.presenter.HomeActivityPresenter_Factory;
import com.tormetra.priravo.presenter.HomePresenter;
import com.tormetra.priravo.presenter.HomePresenter_Factory;
import com.tormetra.priravo.presenter.InfoPresenter;
import com.tormetra.priravo.presenter.InfoPresenter_Factory;
import com.tormetra.priravo.presenter.JourneyPresenter;
import com.tormetra.priravo.presenter.JourneyPresenter_Factory;
import com.tormetra.priravo.presenter.MyQuestionPresenter;
import com.tormetra.priravo.presenter.MyQuestionPresenter_Factory;
import com.tormetra.priravo.presenter.OnBoardingPresenter;
import com.tormetra.priravo.presenter.OnBoardingPresenter_Factory;
import com.tormetra.priravo.presenter.PodcastListPresenter;
import com.tormetra.priravo.presenter.PodcastListPresenter_Factory;
import com.tormetra.priravo.presenter.PostDetailPresenter;
import com.tormetra.priravo.presenter.PostDetailPresenter_Factory;
import com.tormetra.priravo.presenter.PostSharePresenter;
import com.tormetra.priravo.presenter.PostSharePresenter_Factory;
import com.tormetra.priravo.presenter.PushNotificationDeletePresenter;
import com.tormetra.priravo.presenter.PushNotificationDeletePresenter_Factory;
import com.tormetra.priravo.presenter.PushNotificationHasPresenter;
import com.tormetra.priravo.presenter.PushNotificationHasPresenter_Factory;
import com.tormetra.priravo.presenter.PushNotificationSavePresenter;
import com.tormetra.priravo.presenter.PushNotificationSavePresenter_Factory;
import com.tormetra.priravo.presenter.QuestionDetailPresenter;
import com.tormetra.priravo.presenter.QuestionDetailPresenter_Factory;
import com.tormetra.priravo.presenter.QuestionNotificationCountPresenter;
import com.tormetra.priravo.presenter.QuestionNotificationCountPresenter_Factory;
import com.tormetra.priravo.presenter.QuestionNotificationListPresenter;
import com.tormetra.priravo.presenter.QuestionNotificationListPresenter_Factory;
import com.tormetra.priravo.presenter.QuestionNotificationReceivedPresenter;
import com.tormetra.priravo.presenter.QuestionNotificationReceivedPresenter_Factory;
import com.tormetra.priravo.presenter.QuestionNotificationUpdatePresenter;
import com.tormetra.priravo.presenter.QuestionNotificationUpdatePresenter_Factory;
import com.tormetra.priravo.presenter.ScreenDataPresenter;
import com.tormetra.priravo.presenter.ScreenDataPresenter_Factory;
import com.tormetra.priravo.presenter.SearchPostListPresenter;
import com.tormetra.priravo.presenter.SearchPostListPresenter_Factory;
import com.tormetra.priravo.presenter.TrendingQuestionPresenter;
import com.tormetra.priravo.presenter.TrendingQuestionPresenter_Factory;
import com.tormetra.priravo.presenter.UserAccountPresenter;
import com.tormetra.priravo.presenter.UserAccountPresenter_Factory;
import com.tormetra.priravo.presenter.UserActionsSyncPresenter;
import com.tormetra.priravo.presenter.UserActionsSyncPresenter_Factory;
import com.tormetra.priravo.presenter.deprecated.CategoryPresenter;
import com.tormetra.priravo.presenter.deprecated.CategoryPresenter_Factory;
import com.tormetra.priravo.presenter.deprecated.DeletedContentPresenter;
import com.tormetra.priravo.presenter.deprecated.DeletedContentPresenter_Factory;
import com.tormetra.priravo.presenter.deprecated.LatestContentPresenter;
import com.tormetra.priravo.presenter.deprecated.LatestContentPresenter_Factory;
import com.tormetra.priravo.presenter.deprecated.NotificationListPresenter;
import com.tormetra.priravo.presenter.deprecated.NotificationListPresenter_Factory;
import com.tormetra.priravo.presenter.deprecated.PlacesListPresenter;
import com.tormetra.priravo.presenter.deprecated.PlacesListPresenter_Factory;
import com.tormetra.priravo.presenter.deprecated.PostFavouritePresenter;
import com.tormetra.priravo.presenter.deprecated.PostFavouritePresenter_Factory;
import com.tormetra.priravo.presenter.deprecated.PostListPresenter;
import com.tormetra.priravo.presenter.deprecated.PostListPresenter_Factory;
import com.tormetra.priravo.presenter.deprecated.PostShareCountPresenter;
import com.tormetra.priravo.presenter.deprecated.PostShareCountPresenter_Factory;
import com.tormetra.priravo.presenter.deprecated.PostViewCountPresenter;
import com.tormetra.priravo.presenter.deprecated.PostViewCountPresenter_Factory;
import com.tormetra.priravo.presenter.deprecated.SimilarPostPresenter;
import com.tormetra.priravo.presenter.deprecated.SimilarPostPresenter_Factory;
import com.tormetra.priravo.presenter.deprecated.SinglePostPresenter;
import com.tormetra.priravo.presenter.deprecated.SinglePostPresenter_Factory;
import com.tormetra.priravo.presenter.deprecated.SyncFavouritesPresenter;
import com.tormetra.priravo.presenter.deprecated.SyncFavouritesPresenter_Factory;
import com.tormetra.priravo.presenter.deprecated.TagListPresenter;
import com.tormetra.priravo.presenter.deprecated.TagListPresenter_Factory;
import com.tormetra.priravo.presenter.otp.CourseEnrollmentPresenter;
import com.tormetra.priravo.presenter.otp.CourseEnrollmentPresenter_Factory;
import com.tormetra.priravo.presenter.otp.CreateKhaltiUserPresenter;
import com.tormetra.priravo.presenter.otp.CreateKhaltiUserPresenter_Factory;
import com.tormetra.priravo.presenter.otp.DeleteCourseEnrollmentPresenter;
import com.tormetra.priravo.presenter.otp.DeleteCourseEnrollmentPresenter_Factory;
import com.tormetra.priravo.presenter.otp.PostItemProgressPresenter;
import com.tormetra.priravo.presenter.otp.PostItemProgressPresenter_Factory;
import com.tormetra.priravo.presenter.otp.PostUserAnswersPresenter;
import com.tormetra.priravo.presenter.otp.PostUserAnswersPresenter_Factory;
import com.tormetra.priravo.presenter.otp.RedeemKhaltiCouponPresenter;
import com.tormetra.priravo.presenter.otp.RedeemKhaltiCouponPresenter_Factory;
import com.tormetra.priravo.service.MyTaskService;
import com.tormetra.priravo.service.MyTaskService_MembersInjector;
import com.tormetra.priravo.service.otp.ItemProgressJobService;
import com.tormetra.priravo.service.otp.ItemProgressJobService_MembersInjector;
import com.tormetra.priravo.ui.activity.DestinationDetailActivity;
import com.tormetra.priravo.ui.activity.DestinationDetailActivity_MembersInjector;
import com.tormetra.priravo.ui.activity.FeedActivity;
import com.tormetra.priravo.ui.activity.FeedActivity_MembersInjector;
import com.tormetra.priravo.ui.activity.HomeActivity;
import com.tormetra.priravo.ui.activity.HomeActivity_MembersInjector;
import com.tormetra.priravo.ui.activity.OnBoardActivity;
import com.tormetra.priravo.ui.activity.OnBoardActivity_MembersInjector;
import com.tormetra.priravo.ui.activity.PodcastsActivity;
import com.tormetra.priravo.ui.activity.PodcastsActivity_MembersInjector;
import com.tormetra.priravo.ui.activity.QuestionDetailActivity;
import com.tormetra.priravo.ui.activity.QuestionDetailActivity_MembersInjector;
import com.tormetra.priravo.ui.activity.SearchActivity;
import com.tormetra.priravo.ui.activity.SearchActivity_MembersInjector;
import com.tormetra.priravo.ui.activity.fsd.FSDAccountDetailActivity;
import com.tormetra.priravo.ui.activity.fsd.FSDAccountDetailActivity_MembersInjector;
import com.tormetra.priravo.ui.activity.fsd.FSDInsuranceDetailActivity;
import com.tormetra.priravo.ui.activity.fsd.FSDInsuranceDetailActivity_MembersInjector;
import com.tormetra.priravo.ui.activity.fsd.FSDLoanDetailActivity;
import com.tormetra.priravo.ui.activity.fsd.FSDLoanDetailActivity_MembersInjector;
import com.tormetra.priravo.ui.activity.fsd.FSDMainAcitivity;
import com.tormetra.priravo.ui.activity.fsd.FSDMainAcitivity_MembersInjector;
import com.tormetra.priravo.ui.activity.fsd.FSDProviderDetailActivity;
import com.tormetra.priravo.ui.activity.fsd.FSDProviderDetailActivity_MembersInjector;
import com.tormetra.priravo.ui.activity.fsd.FSDRemittanceDetailActivity;
import com.tormetra.priravo.ui.activity.fsd.FSDRemittanceDetailActivity_MembersInjector;
import com.tormetra.priravo.ui.activity.otp.CertificateActivity;
import com.tormetra.priravo.ui.activity.otp.CertificateActivity_MembersInjector;
import com.tormetra.priravo.ui.activity.otp.CouponActivity;
import com.tormetra.priravo.ui.activity.otp.CouponActivity_MembersInjector;
import com.tormetra.priravo.ui.activity.otp.CourseViewActivity;
import com.tormetra.priravo.ui.activity.otp.CourseViewActivity_MembersInjector;
import com.tormetra.priravo.ui.activity.otp.ItemPagerActivity;
import com.tormetra.priravo.ui.activity.otp.ItemPagerActivity_MembersInjector;
import com.tormetra.priravo.ui.activity.otp.RewardDetailActivity_MembersInjector;
import com.tormetra.priravo.ui.activity.otp.UserProfileActivity;
import com.tormetra.priravo.ui.activity.otp.UserProfileActivity_MembersInjector;
import com.tormetra.priravo.ui.activity.otp.UserProfilePagerActivity;
import com.tormetra.priravo.ui.activity.otp.UserProfilePagerActivity_MembersInjector;
import com.tormetra.priravo.ui.adapter.otp.ChapterListAdapter;
import com.tormetra.priravo.ui.adapter.otp.ChapterListAdapter_Factory;
import com.tormetra.priravo.ui.adapter.otp.ChapterListAdapter_MembersInjector;
import com.tormetra.priravo.ui.adapter.otp.EnrollmentListAdapter;
import com.tormetra.priravo.ui.adapter.otp.EnrollmentListAdapter_Factory;
import com.tormetra.priravo.ui.adapter.otp.HomeMyCourseAdapter;
import com.tormetra.priravo.ui.adapter.otp.HomeMyCourseAdapter_Factory;
import com.tormetra.priravo.ui.adapter.otp.ItemListAdapter;
import com.tormetra.priravo.ui.adapter.otp.ItemListAdapter_Factory;
import com.tormetra.priravo.ui.adapter.otp.MyCertificateAdapter;
import com.tormetra.priravo.ui.adapter.otp.MyCertificateAdapter_Factory;
import com.tormetra.priravo.ui.adapter.otp.MyRewardAdapter;
import com.tormetra.priravo.ui.adapter.otp.MyRewardAdapter_Factory;
import com.tormetra.priravo.ui.adapter.otp.QuestionListAdapter;
import com.tormetra.priravo.ui.adapter.otp.QuestionListAdapter_Factory;
import com.tormetra.priravo.ui.adapter.otp.UserProfileAdapter;
import com.tormetra.priravo.ui.adapter.otp.UserProfileAdapter_Factory;
import com.tormetra.priravo.ui.adapter.otp.UserProfileAdapter_MembersInjector;
import com.tormetra.priravo.ui.deprecated.activity.ArticleDetailActivity;
import com.tormetra.priravo.ui.deprecated.activity.ArticleDetailActivity_MembersInjector;
import com.tormetra.priravo.ui.deprecated.activity.AudioDetailActivity;
import com.tormetra.priravo.ui.deprecated.activity.AudioDetailActivity_MembersInjector;
import com.tormetra.priravo.ui.deprecated.activity.CategoryDetailActivity;
import com.tormetra.priravo.ui.deprecated.activity.CategoryDetailActivity_MembersInjector;
import com.tormetra.priravo.ui.deprecated.activity.FacebookParseActivity;
import com.tormetra.priravo.ui.deprecated.activity.FacebookParseActivity_MembersInjector;
import com.tormetra.priravo.ui.deprecated.activity.PlacesDetailActivity;
import com.tormetra.priravo.ui.deprecated.activity.PlacesDetailActivity_MembersInjector;
import com.tormetra.priravo.ui.deprecated.activity.SearchListActivity;
import com.tormetra.priravo.ui.deprecated.activity.SearchListActivity_MembersInjector;
import com.tormetra.priravo.ui.deprecated.activity.SplashScreenActivity;
import com.tormetra.priravo.ui.deprecated.activity.SplashScreenActivity_MembersInjector;
import com.tormetra.priravo.ui.deprecated.activity.TagListActivity;
import com.tormetra.priravo.ui.deprecated.activity.TagListActivity_MembersInjector;
import com.tormetra.priravo.ui.deprecated.activity.VideoDetailActivity;
import com.tormetra.priravo.ui.deprecated.activity.VideoDetailActivity_MembersInjector;
import com.tormetra.priravo.ui.deprecated.fragment.DestinationFragment;
import com.tormetra.priravo.ui.deprecated.fragment.DestinationFragment_MembersInjector;
import com.tormetra.priravo.ui.deprecated.fragment.FeedListFragment;
import com.tormetra.priravo.ui.deprecated.fragment.FeedListFragment_MembersInjector;
import com.tormetra.priravo.ui.deprecated.fragment.InfoFragment;
import com.tormetra.priravo.ui.deprecated.fragment.InfoFragment_MembersInjector;
import com.tormetra.priravo.ui.deprecated.fragment.JourneyFragment;
import com.tormetra.priravo.ui.deprecated.fragment.JourneyFragment_MembersInjector;
import com.tormetra.priravo.ui.deprecated.fragment.NotificationsFragment;
import com.tormetra.priravo.ui.deprecated.fragment.NotificationsFragment_MembersInjector;
import com.tormetra.priravo.ui.fragment.BlockScreenFragment;
import com.tormetra.priravo.ui.fragment.BlockScreenFragment_MembersInjector;
import com.tormetra.priravo.ui.fragment.ChannelFragment;
import com.tormetra.priravo.ui.fragment.ChannelFragment_MembersInjector;
import com.tormetra.priravo.ui.fragment.CountryWidgetFragment;
import com.tormetra.priravo.ui.fragment.CountryWidgetFragment_MembersInjector;
import com.tormetra.priravo.ui.fragment.FavouritePostFragment;
import com.tormetra.priravo.ui.fragment.FavouritePostFragment_MembersInjector;
import com.tormetra.priravo.ui.fragment.FeedScreenFragment;
import com.tormetra.priravo.ui.fragment.FeedScreenFragment_MembersInjector;
import com.tormetra.priravo.ui.fragment.HomeFragment;
import com.tormetra.priravo.ui.fragment.HomeFragment_MembersInjector;
import com.tormetra.priravo.ui.fragment.NewsFragment;
import com.tormetra.priravo.ui.fragment.NewsFragment_MembersInjector;
import com.tormetra.priravo.ui.fragment.forex.ForexChartFragment;
import com.tormetra.priravo.ui.fragment.forex.ForexChartFragment_MembersInjector;
import com.tormetra.priravo.ui.fragment.forex.ForexConverterFragment;
import com.tormetra.priravo.ui.fragment.forex.ForexConverterFragment_MembersInjector;
import com.tormetra.priravo.ui.fragment.fsd.FSDProviderBranchFragment;
import com.tormetra.priravo.ui.fragment.fsd.FSDProviderBranchFragment_MembersInjector;
import com.tormetra.priravo.ui.fragment.onboarding.CountryFragment;
import com.tormetra.priravo.ui.fragment.onboarding.CountryFragment_MembersInjector;
import com.tormetra.priravo.ui.fragment.otp.AudioItemFragment;
import com.tormetra.priravo.ui.fragment.otp.AudioItemFragment_Factory;
import com.tormetra.priravo.ui.fragment.otp.AudioItemFragment_MembersInjector;
import com.tormetra.priravo.ui.fragment.otp.CategoryListFragment;
import com.tormetra.priravo.ui.fragment.otp.CategoryListFragment_MembersInjector;
import com.tormetra.priravo.ui.fragment.otp.ChapterListFragment;
import com.tormetra.priravo.ui.fragment.otp.ChapterListFragment_Factory;
import com.tormetra.priravo.ui.fragment.otp.ChapterListFragment_MembersInjector;
import com.tormetra.priravo.ui.fragment.otp.CourseListFragment;
import com.tormetra.priravo.ui.fragment.otp.CourseListFragment_MembersInjector;
import com.tormetra.priravo.ui.fragment.otp.ItemListFragment;
import com.tormetra.priravo.ui.fragment.otp.ItemListFragment_Factory;
import com.tormetra.priravo.ui.fragment.otp.ItemListFragment_MembersInjector;
import com.tormetra.priravo.ui.fragment.otp.MyCertificateFragment;
import com.tormetra.priravo.ui.fragment.otp.MyCertificateFragment_Factory;
import com.tormetra.priravo.ui.fragment.otp.MyCertificateFragment_MembersInjector;
import com.tormetra.priravo.ui.fragment.otp.MyCoursesFragment;
import com.tormetra.priravo.ui.fragment.otp.MyCoursesFragment_Factory;
import com.tormetra.priravo.ui.fragment.otp.MyCoursesFragment_MembersInjector;
import com.tormetra.priravo.ui.fragment.otp.MyRedeemedRewardsFragment;
import com.tormetra.priravo.ui.fragment.otp.MyRedeemedRewardsFragment_Factory;
import com.tormetra.priravo.ui.fragment.otp.MyRedeemedRewardsFragment_MembersInjector;
import com.tormetra.priravo.ui.fragment.otp.MyRewardsFragment;
import com.tormetra.priravo.ui.fragment.otp.MyRewardsFragment_Factory;
import com.tormetra.priravo.ui.fragment.otp.MyRewardsFragment_MembersInjector;
import com.tormetra.priravo.ui.fragment.otp.OTPHomeMainFragment;
import com.tormetra.priravo.ui.fragment.otp.OTPHomeMainFragment_MembersInjector;
import com.tormetra.priravo.ui.fragment.otp.QuestionListFragment;
import com.tormetra.priravo.ui.fragment.otp.QuestionListFragment_Factory;
import com.tormetra.priravo.ui.fragment.otp.QuestionListFragment_MembersInjector;
import com.tormetra.priravo.ui.fragment.otp.QuizItemFragment;
import com.tormetra.priravo.ui.fragment.otp.QuizItemFragment_Factory;
import com.tormetra.priravo.ui.fragment.otp.QuizItemFragment_MembersInjector;
import com.tormetra.priravo.ui.fragment.otp.TextItemFragment;
import com.tormetra.priravo.ui.fragment.otp.TextItemFragment_Factory;
import com.tormetra.priravo.ui.fragment.otp.TextItemFragment_MembersInjector;
import com.tormetra.priravo.ui.fragment.otp.VideoItemFragment;
import com.tormetra.priravo.ui.fragment.otp.VideoItemFragment_Factory;
import com.tormetra.priravo.ui.fragment.otp.VideoItemFragment_MembersInjector;
import com.tormetra.priravo.ui.fragment.otp.WebPageItemFragment;
import com.tormetra.priravo.ui.fragment.otp.WebPageItemFragment_Factory;
import com.tormetra.priravo.ui.fragment.otp.WebPageItemFragment_MembersInjector;
import com.tormetra.priravo.ui.fragment.questionAnswer.AllQuestionFragment;
import com.tormetra.priravo.ui.fragment.questionAnswer.AllQuestionFragment_MembersInjector;
import com.tormetra.priravo.ui.fragment.questionAnswer.AskQuestionFragment;
import com.tormetra.priravo.ui.fragment.questionAnswer.AskQuestionFragment_MembersInjector;
import com.tormetra.priravo.ui.fragment.questionAnswer.MyQuestionFragment;
import com.tormetra.priravo.ui.fragment.questionAnswer.MyQuestionFragment_MembersInjector;
import com.tormetra.priravo.ui.fragment.questionAnswer.QuestionDetailFragment;
import com.tormetra.priravo.ui.fragment.questionAnswer.QuestionDetailFragment_MembersInjector;
import com.tormetra.priravo.ui.fragment.questionAnswer.QuestionNotificationDialogFragment;
import com.tormetra.priravo.ui.fragment.questionAnswer.QuestionNotificationDialogFragment_MembersInjector;
import com.tormetra.priravo.ui.fragment.questionAnswer.TrendingQuestionFragment;
import com.tormetra.priravo.ui.fragment.questionAnswer.TrendingQuestionFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerDataComponent implements DataComponent {
  /**
   * Adapter over the ApplicationComponent's context(). The data store factory is its only reader
   * in this class. All provider fields are public and non-final, but each injector and factory
   * keeps the provider object it was given in initialize, so assigning a new value to a field
   * afterwards does not change anything already built.
   */
  public Provider<Context> contextProvider;

  /**
   * The shared mapper. It is read by the database helper, the data store factory and nearly every
   * DataModule repository, and all of them receive this one provider, whose DoubleCheck wrapper
   * yields a single DataMapper per component.
   */
  public Provider<DataMapper> dataMapperProvider;

  /**
   * Adapter over ApplicationComponent.daoSession(). Nothing here caches it, so each get() asks the
   * application component again. Its only reader in this class is the database helper factory.
   */
  public Provider<DaoSession> daoSessionProvider;

  public Provider<DatabaseHelper> databaseHelperProvider;

  /**
   * Adapter over ApplicationComponent.cache(). Its only reader in this class is the data store
   * factory.
   */
  public Provider<CacheImpl> cacheProvider;

  /**
   * Root of the DataModule side of the graph. Every DataModule repository takes this provider, so
   * all of them reach the same DataStoreFactory within one component.
   */
  public Provider<DataStoreFactory> dataStoreFactoryProvider;

  /**
   * One question notification repository per component. Four use cases sit on it: notification
   * count, save, update and the notification list, so they all operate on the same repository
   * object.
   */
  public Provider<IQuestionNotificationRepository> questionNotificationRepositoryProvider;

  /**
   * Adapter over ApplicationComponent.threadExecutor(). Every use case factory in this class takes
   * it together with postExecutionThreadProvider. The executor is not cached here, so any sharing
   * comes from the application component.
   */
  public Provider<ThreadExecutor> threadExecutorProvider;

  /**
   * Adapter over ApplicationComponent.postExecutionThread(). It is passed as the last source to
   * every use case factory, next to the thread executor.
   */
  public Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * The count use case behind every question notification count presenter. Because DoubleCheck
   * wraps it, all those presenters are fed from one UseCase object per component.
   */
  public Provider<UseCase> questionNotificationCountUseCaseProvider;

  /**
   * The most widely shared presenter source in this class. It is handed to the base activity
   * injector and to the injectors of many activities, from the splash screen to the coupon screen,
   * and each of those injectors lists it first. It is not wrapped, so this class adds no caching
   * of its own to the presenter.
   */
  public Provider<QuestionNotificationCountPresenter>
      questionNotificationCountPresenterProvider;

  /**
   * Typed only as IBaseRepository. It is built from the store factory and the mapper, and its only
   * reader is latestContentUseCaseProvider.
   */
  public Provider<IBaseRepository> latestContentRepositoryProvider;

  public Provider<UseCase> latestContentUseCaseProvider;

  public Provider<LatestContentPresenter> latestContentPresenterProvider;

  /**
   * Also typed as IBaseRepository. Its factory receives only the data store factory, with no
   * mapper.
   */
  public Provider<IBaseRepository> deletedContentRepositoryProvider;

  public Provider<UseCase> deleteContentUseCaseProvider;

  /**
   * Shared by the splash screen and feed list fragment injectors. It is unwrapped, unlike the
   * latest content presenter that sits beside it in both injectors.
   */
  public Provider<DeletedContentPresenter> deletedContentPresenterProvider;

  /**
   * The deprecated IPostRepository. Eight use cases read it: favourites sync, deprecated post
   * list, share count, favourite update, download start, view count, similar posts and single
   * post.
   */
  public Provider<IPostRepository> postRepositoryProvider;

  public Provider<UseCase> favouritesSyncUseCaseProvider;

  /**
   * This one deprecated post list use case feeds three presenters: sync favourites, places list
   * and the deprecated PostListPresenter. All three therefore run against the same UseCase object.
   */
  public Provider<UseCase> deprecatedPostListUseCaseProvider;

  public Provider<SyncFavouritesPresenter> syncFavouritesPresenterProvider;

  /**
   * Fills a splash screen with four presenters: notification count, latest content, deleted
   * content and favourites sync. Two of them, latest content and sync favourites, come through
   * DoubleCheck-wrapped providers.
   */
  public MembersInjector<SplashScreenActivity> splashScreenActivityMembersInjector;

  public Provider<UseCase> postShareCountUseCaseProvider;

  public Provider<PostShareCountPresenter> postShareCountPresenterProvider;

  /**
   * Built on the same deprecated post list use case as PostListPresenter, so the places list and
   * the deprecated post list share one UseCase.
   */
  public Provider<PlacesListPresenter> placesListPresenterProvider;

  public Provider<UseCase> favouriteUpdateUseCaseProvider;

  /**
   * The deprecated favourite presenter, reused by the places, audio, article and video detail
   * injectors. The newer PostFavouritePresenter lives in postFavouriteScreenPresenterProvider.
   */
  public Provider<PostFavouritePresenter> postFavouritePresenterProvider;

  public MembersInjector<PlacesDetailActivity> placesDetailActivityMembersInjector;

  /**
   * Read by two use cases, country list and destination blocks, so country pickers and destination
   * detail screens reach the same repository object.
   */
  public Provider<ICountryRepository> countryRepositoryProvider;

  public Provider<UseCase> countryUseCaseProvider;

  /**
   * Reused by six injectors: onboarding activity, country fragment, country widget fragment, the
   * newer destination fragment, destination detail activity and home activity.
   */
  public Provider<CountryListPresenter> countryListPresenterProvider;

  public MembersInjector<OnBoardActivity> onBoardActivityMembersInjector;

  public MembersInjector<CountryFragment> countryFragmentMembersInjector;

  /**
   * Built on the deprecated post repository. Its presenter is injected both into the deprecated
   * audio detail activity and into PostDetailActivity.
   */
  public Provider<UseCase> downloadStartUseCaseProvider;

  /**
   * Adapter over ApplicationComponent.appPreferences(). It is read by four DataModule repositories
   * (widget component, newer post list, forex and Firebase auth) and by the audio operations
   * presenter.
   */
  public Provider<AppPreferences> appPreferencesProvider;

  /**
   * Takes the download start use case and the preferences adapter. Nothing in this class caches
   * the preferences it reads.
   */
  public Provider<AudioOperationsPresenter> audioOperationsPresenterProvider;

  public Provider<UseCase> postViewCountUseCaseProvider;

  public Provider<PostViewCountPresenter> postViewCountPresenterProvider;

  public Provider<UseCase> similarPostListUseCaseProvider;

  public Provider<SimilarPostPresenter> similarPostPresenterProvider;

  /**
   * Takes six sources, more than any other deprecated detail screen: notification count, share
   * count, audio operations, favourite, view count and similar posts.
   */
  public MembersInjector<AudioDetailActivity> audioDetailActivityMembersInjector;

  /**
   * Takes the same sources as the audio detail injector, minus audio operations and similar posts:
   * four in all.
   */
  public MembersInjector<ArticleDetailActivity> articleDetailActivityMembersInjector;

  /**
   * Takes the article injector's four sources plus the similar post presenter. Here similar posts
   * comes third in the constructor, not last as in the audio injector.
   */
  public MembersInjector<VideoDetailActivity> videoDetailActivityMembersInjector;

  public Provider<ITagRepository> tagRepositoryProvider;

  public Provider<UseCase> tagListUseCaseProvider;

  public Provider<TagListPresenter> tagListPresenterProvider;

  public MembersInjector<TagListActivity> tagListActivityMembersInjector;

  /**
   * The deprecated PostListPresenter, read by the feed list fragment and the search list activity
   * injectors. The newer presenter with the same simple name is held in
   * postListScreenPresenterProvider.
   */
  public Provider<PostListPresenter> postListPresenterProvider;

  public MembersInjector<FeedListFragment> feedListFragmentMembersInjector;

  public Provider<ISectionRepository> sectionCategoryRepositoryProvider;

  public Provider<UseCase> sectionCategoryUseCaseProvider;

  /**
   * One source for four deprecated screens: the journey fragment, destination fragment, info
   * fragment and category detail activity.
   */
  public Provider<CategoryPresenter> categoryPresenterProvider;

  public MembersInjector<JourneyFragment> journeyFragmentMembersInjector;

  public MembersInjector<DestinationFragment> destinationFragmentMembersInjector;

  public MembersInjector<CategoryDetailActivity> categoryDetailActivityMembersInjector;

  public Provider<UseCase> saveQuestionNotificationUseCaseProvider;

  public Provider<QuestionNotificationReceivedPresenter>
      questionNotificationReceivedPresenterProvider;

  /**
   * Backs the save, delete and has-notification use cases. All three reach the FCM listener
   * service through their presenters.
   */
  public Provider<IPushNotificationRepository> pushNotificationRepositoryProvider;

  public Provider<UseCase> savePushNotificationUseCaseProvider;

  public Provider<PushNotificationSavePresenter> pushNotificationSavePresenterProvider;

  public Provider<UseCase> deletePushNotificationUseCaseProvider;

  public Provider<PushNotificationDeletePresenter> pushNotificationDeletePresenterProvider;

  public Provider<UseCase> hasPushNotificationUseCaseProvider;

  public Provider<PushNotificationHasPresenter> pushNotificationHasPresenterProvider;

  /**
   * Gives the messaging service one presenter for received question notifications and three for
   * push notifications: save, delete and a has check.
   */
  public MembersInjector<MyFcmListenerService> myFcmListenerServiceMembersInjector;

  public Provider<INotificationRepository> notificationRepositoryProvider;

  public Provider<UseCase> notificationUseCaseProvider;

  public Provider<NotificationListPresenter> notificationListPresenterProvider;

  public MembersInjector<NotificationsFragment> notificationsFragmentMembersInjector;

  public MembersInjector<InfoFragment> infoFragmentMembersInjector;

  public Provider<UseCase> singlePostUseCaseProvider;

  public Provider<SinglePostPresenter> singlePostPresenterProvider;

  public MembersInjector<FacebookParseActivity> facebookParseActivityMembersInjector;

  public MembersInjector<SearchListActivity> searchListActivityMembersInjector;

  /**
   * The IHomeRepository from DataModule. It is separate from otpHomeRepositoryProvider, which
   * adapts a HomeRepository from the application component.
   */
  public Provider<IHomeRepository> homeRepositoryProvider;

  public Provider<UseCase> homeUseCaseProvider;

  public Provider<HomePresenter> homePresenterProvider;

  /**
   * The widget component repository, one of the four repositories that also read app preferences.
   */
  public Provider<IWidgetComponentRepository> componentRepositoryProvider;

  public Provider<UseCase> countryWidgetUseCaseProvider;

  public Provider<CountryWidgetPresenter> countryWidgetPresenterProvider;

  /**
   * Pairs the home presenter with the country widget presenter. Neither is wrapped, but the
   * country widget presenters they create still share the single country widget use case.
   */
  public MembersInjector<HomeFragment> homeFragmentMembersInjector;

  public MembersInjector<CountryWidgetFragment> countryWidgetFragmentMembersInjector;

  public Provider<IJourneyRepository> journeyRepositoryProvider;

  public Provider<UseCase> journeyUseCaseProvider;

  public Provider<JourneyPresenter> journeyPresenterProvider;

  /**
   * Injector for the newer JourneyFragment in ui.fragment. It is written with its full name
   * because the simple name is taken by the deprecated import, and it uses JourneyPresenter rather
   * than the category presenter.
   */
  public MembersInjector<com.tormetra.priravo.ui.fragment.JourneyFragment>
      journeyScreenFragmentMembersInjector;

  /**
   * This is com.tormetra.repository.IPostRepository. The imported IPostRepository held in
   * postRepositoryProvider is the deprecated interface. They are different types and are not
   * interchangeable.
   */
  public Provider<com.tormetra.repository.IPostRepository> postListRepositoryProvider;

  public Provider<UseCase> postListUseCaseProvider;

  /**
   * The newer PostListPresenter, fully qualified because of the deprecated import. It is read by
   * the feed activity, news fragment and feed fragment injectors.
   */
  public Provider<com.tormetra.priravo.presenter.PostListPresenter> postListScreenPresenterProvider;

  public MembersInjector<FeedActivity> feedActivityMembersInjector;

  public Provider<IPodcastRepository> podcastRepositoryProvider;

  public Provider<UseCase> podcastListUseCaseProvider;

  public Provider<PodcastListPresenter> podcastListPresenterProvider;

  public MembersInjector<PodcastsActivity> podcastsActivityMembersInjector;

  /**
   * Injector for the newer DestinationFragment. It takes the country list presenter, while the
   * deprecated DestinationFragment takes the category presenter.
   */
  public MembersInjector<com.tormetra.priravo.ui.fragment.DestinationFragment>
      destinationScreenFragmentMembersInjector;

  /**
   * Built on the newer post repository, like the favourite, share, user actions sync and search
   * use cases: six use cases in all read postListRepositoryProvider.
   */
  public Provider<UseCase> postDetailUseCaseProvider;

  public Provider<PostDetailPresenter> postDetailPresenterProvider;

  public Provider<UseCase> postFavouriteUseCaseProvider;

  /**
   * The newer favourite presenter over postFavouriteUseCaseProvider. Among the stored injectors,
   * only the post detail injector reads it.
   */
  public Provider<com.tormetra.priravo.presenter.PostFavouritePresenter>
      postFavouriteScreenPresenterProvider;

  public Provider<UseCase> postShareUseCaseProvider;

  public Provider<PostSharePresenter> postSharePresenterProvider;

  /**
   * Takes five sources: notification count, post detail, newer favourite, audio operations and
   * share presenters.
   */
  public MembersInjector<PostDetailActivity> postDetailActivityMembersInjector;

  /**
   * Reads the country repository; no separate destination repository exists here.
   */
  public Provider<UseCase> destinationBlocksUseCaseProvider;

  public Provider<DestinationBlocksPresenter> destinationBlocksPresenterProvider;

  public MembersInjector<DestinationDetailActivity> destinationDetailActivityMembersInjector;

  /**
   * Runs on the newer post repository. Its only route to a consumer is the wrapped sync presenter
   * used by MyTaskService.
   */
  public Provider<UseCase> userActionsSyncUseCaseProvider;

  public Provider<UserActionsSyncPresenter> userActionsSyncPresenterProvider;

  public MembersInjector<MyTaskService> myTaskServiceMembersInjector;

  public Provider<IChannelRepository> channelRepositoryProvider;

  public Provider<UseCase> channelUseCaseProvider;

  public Provider<ChannelListPresenter> channelListPresenterProvider;

  public MembersInjector<ChannelFragment> channelFragmentMembersInjector;

  public Provider<UseCase> searchPostsUseCaseProvider;

  public Provider<SearchPostListPresenter> searchPostListPresenterProvider;

  public MembersInjector<SearchActivity> searchActivityMembersInjector;

  public MembersInjector<NewsFragment> newsFragmentMembersInjector;

  public MembersInjector<FeedFragment> feedFragmentMembersInjector;

  /**
   * Backs two flows: the favourite posts use case read by FavouritePostFragment, and the
   * send-user-info use case behind the onboarding presenter.
   */
  public Provider<IUserAccountRepository> userAccountRepositoryProvider;

  public Provider<UseCase> favouritePostsUseCaseProvider;

  public Provider<UserAccountPresenter> userAccountPresenterProvider;

  public MembersInjector<FavouritePostFragment> favouritePostFragmentMembersInjector;

  /**
   * Backs two use cases: screenDataUseCaseProvider, used by the block and feed screen fragments,
   * and screenUseCaseProvider, used by the home activity presenter.
   */
  public Provider<IScreenRepository> screenRepositoryProvider;

  public Provider<UseCase> screenDataUseCaseProvider;

  public Provider<ScreenDataPresenter> screenDataPresenterProvider;

  public MembersInjector<BlockScreenFragment> blockScreenFragmentMembersInjector;

  public MembersInjector<FeedScreenFragment> feedScreenFragmentMembersInjector;

  public Provider<UseCase> sendUserInfoUseCaseProvider;

  /**
   * Its only stored reader is the HomeActivity injector.
   */
  public Provider<OnBoardingPresenter> onBoardingPresenterProvider;

  public Provider<UseCase> screenUseCaseProvider;

  public Provider<HomeActivityPresenter> homeActivityPresenterProvider;

  /**
   * Takes four presenters: notification count, onboarding, home activity and country list.
   */
  public MembersInjector<HomeActivity> homeActivityMembersInjector;

  public Provider<IInfoRepository> infoRepositoryProvider;

  public Provider<UseCase> infoUseCaseProvider;

  public Provider<InfoPresenter> infoPresenterProvider;

  /**
   * Injector for the newer InfoFragment. It uses InfoPresenter, while the deprecated InfoFragment
   * uses the category presenter.
   */
  public MembersInjector<com.tormetra.priravo.ui.fragment.InfoFragment> infoScreenFragmentMembersInjector;

  public Provider<IForexChartRepository> forexRepositoryProvider;

  public Provider<UseCase> forexChartUseCaseProvider;

  /**
   * The shared source for both the chart and converter fragment injectors. It is unwrapped, but
   * both reach the one forex chart use case.
   */
  public Provider<ForexChartPresenter> forexChartPresenterProvider;

  public MembersInjector<ForexChartFragment> forexChartFragmentMembersInjector;

  public MembersInjector<ForexConverterFragment> forexConverterFragmentMembersInjector;

  /**
   * Typed as IJwtTokenRepository. Like the newer post repository, it is built with app preferences
   * as well as the store factory and mapper.
   */
  public Provider<IJwtTokenRepository> firebaseAuthRepositoryProvider;

  public Provider<UseCase> firebaseAuthUseCaseProvider;

  /**
   * Read by the ask question and my question fragment injectors.
   */
  public Provider<FirebaseAuthPresenter> firebaseAuthPresenterProvider;

  /**
   * Typed as IQuestionRepository. Seven use cases read this one repository: ask, list, trending,
   * detail, my list, edit and delete.
   */
  public Provider<IQuestionRepository> askQuestionRepositoryProvider;

  public Provider<UseCase> askQuestionUseCaseProvider;

  public Provider<AskQuestionPresenter> askQuestionPresenterProvider;

  public MembersInjector<AskQuestionFragment> askQuestionFragmentMembersInjector;

  public Provider<UseCase> questionListUseCaseProvider;

  public Provider<AllQuestionPresenter> allQuestionPresenterProvider;

  public MembersInjector<AllQuestionFragment> allQuestionFragmentMembersInjector;

  public Provider<UseCase> trendingQuestionListUseCaseProvider;

  public Provider<TrendingQuestionPresenter> trendingQuestionPresenterProvider;

  public MembersInjector<TrendingQuestionFragment> trendingQuestionFragmentMembersInjector;

  public Provider<UseCase> questionDetailUseCaseProvider;

  public Provider<QuestionDetailPresenter> questionDetailPresenterProvider;

  /**
   * Uses the question notification repository, not the question repository, so it shares that
   * repository object with the count, save and list notification use cases.
   */
  public Provider<UseCase> updateQuestionNotificationUseCaseProvider;

  public Provider<QuestionNotificationUpdatePresenter> questionNotificationUpdatePresenterProvider;

  /**
   * Takes the detail presenter and the update presenter. The activity injector takes the same two,
   * with the notification count presenter placed first.
   */
  public MembersInjector<QuestionDetailFragment> questionDetailFragmentMembersInjector;

  public MembersInjector<QuestionDetailActivity> questionDetailActivityMembersInjector;

  public Provider<UseCase> myQuestionListUseCaseProvider;

  public Provider<MyQuestionPresenter> myQuestionPresenterProvider;

  public Provider<UseCase> editQuestionUseCaseProvider;

  public Provider<EditQuestionPresenter> editQuestionPresenterProvider;

  public Provider<UseCase> deleteQuestionUseCaseProvider;

  public Provider<DeleteQuestionPresenter> deleteQuestionPresenterProvider;

  /**
   * Takes four sources: my question list, Firebase auth, edit and delete presenters.
   */
  public MembersInjector<MyQuestionFragment> myQuestionFragmentMembersInjector;

  public Provider<UseCase> questionNotificationUseCaseProvider;

  public Provider<QuestionNotificationListPresenter> questionNotificationListPresenterProvider;

  public MembersInjector<QuestionNotificationDialogFragment>
      questionNotificationDialogFragmentMembersInjector;

  /**
   * Injects only the notification count presenter.
   */
  public MembersInjector<BaseActivity> baseActivityMembersInjector;

  /**
   * Built from the data store factory alone. Five use cases read it: provider, service type,
   * provider detail, provider branch and service detail.
   */
  public Provider<IFSDRepository> fsdRepositoryProvider;

  public Provider<UseCase> fsdProviderUseCaseProvider;

  public Provider<FSDProviderPresenter> fsdProviderPresenterProvider;

  public Provider<UseCase> fsdServiceTypeUseCaseProvider;

  public Provider<FSDServiceTypePresenter> fsdServiceTypePresenterProvider;

  /**
   * Takes three sources: notification count, FSD provider and FSD service type presenters.
   */
  public MembersInjector<FSDMainAcitivity> fsdMainActivityMembersInjector;

  public Provider<UseCase> fsdProviderDetailUseCaseProvider;

  public Provider<FSDProviderDetailPresenter> fsdProviderDetailPresenterProvider;

  public MembersInjector<FSDProviderDetailActivity> fsdProviderDetailActivityMembersInjector;

  public Provider<UseCase> fsdProviderBranchUseCaseProvider;

  public Provider<FSDProviderBranchPresenter> fsdProviderBranchPresenterProvider;

  public MembersInjector<FSDProviderBranchFragment> fsdProviderBranchFragmentMembersInjector;

  public Provider<UseCase> fsdServiceDetailUseCaseProvider;

  public Provider<FSDServiceDetailPresenter> fsdServiceDetailPresenterProvider;

  /**
   * The account, loan, remittance and insurance detail injectors take identical sources in
   * identical order: notification count, provider, service type and service detail presenters.
   */
  public MembersInjector<FSDAccountDetailActivity> fsdAccountDetailActivityMembersInjector;

  public MembersInjector<FSDLoanDetailActivity> fsdLoanDetailActivityMembersInjector;

  public MembersInjector<FSDRemittanceDetailActivity> fsdRemittanceDetailActivityMembersInjector;

  public MembersInjector<FSDInsuranceDetailActivity> fsdInsuranceDetailActivityMembersInjector;

  /**
   * From here on the course repositories are adapted from the ApplicationComponent rather than
   * built from DataModule, and none is wrapped by DoubleCheck. Whether two readers see the same
   * object is decided by what the application component returns.
   */
  public Provider<CourseListRepository> courseListRepositoryProvider;

  /**
   * Read by four injectors: course list, course view, OTP home main and my courses.
   */
  public Provider<HomeRepository> otpHomeRepositoryProvider;

  public MembersInjector<CourseListFragment> courseListFragmentMembersInjector;

  public Provider<CategoryListRepository> categoryListRepositoryProvider;

  public MembersInjector<CategoryListFragment> categoryListFragmentMembersInjector;

  /**
   * Read by the course view and item pager activity injectors and by all five item fragment
   * injectors: text, video, audio, quiz and web page.
   */
  public Provider<ItemRepository> itemRepositoryProvider;

  /**
   * Read by the course view activity injector and the question list fragment injector.
   */
  public Provider<QuestionListRepository> questionListRepositoryProvider;

  /**
   * The one DataModule repository in the course section, and it is DoubleCheck-wrapped. Six use
   * cases share it: course enrollment, delete enrollment, item progress, user answers, create user
   * and coupon redemption.
   */
  public Provider<IOtpRepository> otpRepositoryProvider;

  public Provider<UseCase> postCourseEnrollmentUseCaseProvider;

  public Provider<CourseEnrollmentPresenter> courseEnrollmentPresenterProvider;

  public Provider<UseCase> deleteCourseEnrollmentUseCaseProvider;

  public Provider<DeleteCourseEnrollmentPresenter> deleteCourseEnrollmentPresenterProvider;

  /**
   * Its factory was given a no-op members injector, so no fields of the adapter are injected here.
   */
  public Provider<ItemListAdapter> itemListAdapterProvider;

  public Provider<ItemListRepository> itemListRepositoryProvider;

  public MembersInjector<ItemListFragment> itemListFragmentMembersInjector;

  /**
   * The first link of a chain: item list fragment provider, chapter list adapter injector, chapter
   * list adapter provider, chapter list fragment injector, chapter list fragment provider, and
   * finally the course view injector.
   */
  public Provider<ItemListFragment> itemListFragmentProvider;

  public MembersInjector<ChapterListAdapter> chapterListAdapterMembersInjector;

  public Provider<ChapterListAdapter> chapterListAdapterProvider;

  public Provider<ChapterListRepository> chapterListRepositoryProvider;

  public MembersInjector<ChapterListFragment> chapterListFragmentMembersInjector;

  public Provider<ChapterListFragment> chapterListFragmentProvider;

  public Provider<CourseRepository> courseRepositoryProvider;

  public Provider<ItemProgressRepository> itemProgressRepositoryProvider;

  /**
   * Takes nine sources, mixing presenters, repository adapters and the chapter list fragment
   * provider.
   */
  public MembersInjector<CourseViewActivity> courseViewActivityMembersInjector;

  /**
   * Read by the item pager activity injector and the item progress job service injector.
   */
  public Provider<OfflineManagerRepository> offlineManagerRepositoryProvider;

  public MembersInjector<TextItemFragment> textItemFragmentMembersInjector;

  public Provider<TextItemFragment> textItemFragmentProvider;

  public Provider<YouTubePlayerSupportFragment> youTubePlayerFragmentProvider;

  public MembersInjector<VideoItemFragment> videoItemFragmentMembersInjector;

  public Provider<VideoItemFragment> videoItemFragmentProvider;

  public MembersInjector<AudioItemFragment> audioItemFragmentMembersInjector;

  public Provider<AudioItemFragment> audioItemFragmentProvider;

  public Provider<QuestionListAdapter> questionListAdapterProvider;

  public MembersInjector<QuestionListFragment> questionListFragmentMembersInjector;

  /**
   * Nested inside the quiz item fragment injector, which is how quiz items obtain question list
   * fragments.
   */
  public Provider<QuestionListFragment> questionListFragmentProvider;

  public MembersInjector<QuizItemFragment> quizItemFragmentMembersInjector;

  public Provider<QuizItemFragment> quizItemFragmentProvider;

  public MembersInjector<WebPageItemFragment> webPageItemFragmentMembersInjector;

  public Provider<WebPageItemFragment> webPageItemFragmentProvider;

  public Provider<UseCase> postItemProgressUseCaseProvider;

  /**
   * Read by both the item pager activity and the item progress job service, so both reach the one
   * item progress use case.
   */
  public Provider<PostItemProgressPresenter> postItemProgressPresenterProvider;

  public Provider<UseCase> postUserAnswersUseCaseProvider;

  public Provider<PostUserAnswersPresenter> postUserAnswersPresenterProvider;

  /**
   * Takes ten sources, the most of any injector in this class: five item fragment providers, two
   * repository adapters, two presenters and the notification count presenter.
   */
  public MembersInjector<ItemPagerActivity> itemPagerActivityMembersInjector;

  public MembersInjector<OTPHomeMainFragment> otpHomeMainFragmentMembersInjector;

  public Provider<UseCase> createKhaltiUserUseCaseProvider;

  public Provider<CreateKhaltiUserPresenter> createKhaltiUserPresenterProvider;

  public Provider<HomeMyCourseAdapter> homeMyCourseAdapterProvider;

  public Provider<EnrollmentListAdapter> enrollmentListAdapterProvider;

  public MembersInjector<MyCoursesFragment> myCoursesFragmentMembersInjector;

  public Provider<MyCoursesFragment> myCoursesFragmentProvider;

  public Provider<MyCertificateListRepository> myCertificateListRepositoryProvider;

  public Provider<MyCertificateAdapter> myCertificateAdapterProvider;

  public MembersInjector<MyCertificateFragment> myCertificateFragmentMembersInjector;

  public Provider<MyCertificateFragment> myCertificateFragmentProvider;

  /**
   * Shared by the rewards and redeemed rewards fragment injectors, as is myRewardAdapterProvider.
   */
  public Provider<MyRewardListRepository> myRewardListRepositoryProvider;

  public Provider<MyRewardAdapter> myRewardAdapterProvider;

  public MembersInjector<MyRewardsFragment> myRewardsFragmentMembersInjector;

  public Provider<MyRewardsFragment> myRewardsFragmentProvider;

  public MembersInjector<MyRedeemedRewardsFragment> myRedeemedRewardsFragmentMembersInjector;

  public Provider<MyRedeemedRewardsFragment> myRedeemedRewardsFragmentProvider;

  /**
   * Hands the profile adapter four fragment providers: my courses, certificates, rewards and
   * redeemed rewards. The pager activity injector takes the same four directly.
   */
  public MembersInjector<UserProfileAdapter> userProfileAdapterMembersInjector;

  public Provider<UserProfileAdapter> userProfileAdapterProvider;

  public MembersInjector<UserProfileActivity> userProfileActivityMembersInjector;

  public MembersInjector<UserProfilePagerActivity> userProfilePagerActivityMembersInjector;

  public Provider<CertificateRepository> certificateRepositoryProvider;

  public MembersInjector<CertificateActivity> certificateActivityMembersInjector;

  public Provider<UseCase> redeemKhaltiCouponUseCaseProvider;

  public Provider<RedeemKhaltiCouponPresenter> redeemKhaltiCouponPresenterProvider;

  public Provider<UserRewardRepository> userRewardRepositoryProvider;

  public MembersInjector<CouponActivity> couponActivityMembersInjector;

  /**
   * Takes the offline manager adapter and the item progress presenter, the same two objects the
   * item pager activity reads.
   */
  public MembersInjector<ItemProgressJobService> itemProgressJobServiceMembersInjector;

  /**
   * Wires the whole graph at once. It expects a builder that has been through build(): both
   * modules set and applicationComponent non-null.
   */
  public DaggerDataComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for wiring. The ApplicationComponent must be set before build(); the two modules
   * are defaulted if left unset.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The same as builder(): each call returns a new, independent builder.
   */
  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Hands the activity to its stored injector, which fills it from the notification count, FSD
   * provider and FSD service type presenter providers.
   */
  @Override
  public void inject(FSDMainAcitivity activity) {
    fsdMainActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Uses the insurance injector, whose four sources match those of the account, loan and
   * remittance injectors.
   */
  @Override
  public void inject(FSDInsuranceDetailActivity activity) {
    fsdInsuranceDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Fills the activity with the notification count presenter and the provider detail presenter.
   */
  @Override
  public void inject(FSDProviderDetailActivity activity) {
    fsdProviderDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Fills the fragment from forexChartPresenterProvider, the same source the converter fragment
   * injector reads.
   */
  @Override
  public void inject(ForexChartFragment fragment) {
    forexChartFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Fills the branch fragment with the FSD provider branch presenter.
   */
  @Override
  public void inject(FSDProviderBranchFragment fragment) {
    fsdProviderBranchFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Fills the fragment with the presenter over the question list use case, which reads the shared
   * question repository.
   */
  @Override
  public void inject(AllQuestionFragment fragment) {
    allQuestionFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Fills the fragment with the Firebase auth presenter and the ask question presenter.
   */
  @Override
  public void inject(AskQuestionFragment fragment) {
    askQuestionFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Targets the imported deprecated DestinationFragment, so the fragment gets the category
   * presenter. The newer ui.fragment.DestinationFragment is served by
   * destinationScreenFragmentMembersInjector.
   */
  @Override
  public void injectDestinationFragment(DestinationFragment fragment) {
    destinationFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Targets the deprecated NotificationsFragment and fills it with the notification list presenter
   * over the deprecated INotificationRepository.
   */
  @Override
  public void injectNotificationsFragment(NotificationsFragment fragment) {
    notificationsFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Builds the graph top-down in one pass, reading provider fields already assigned above each
   * statement, so a binding must stay below everything it takes. Moving dataStoreFactoryProvider
   * above contextProvider, for example, would pass a still-null field into its factory.
   * Application adapters come first, each DataModule repository and use case is wrapped by
   * DoubleCheck, and presenters and injectors are plain factories unless a comment says otherwise.
   */
  private void initialize(final Builder builder) {
    // The activity provider is built but never stored.
    DoubleCheck.provider(new ActivityModule_ProvideActivityFactory(builder.activityModule));

    // Each adapter in this method copies builder.applicationComponent in its instance initializer,
    // so reassigning the builder's field later does not reach it. Each get() asks the component
    // again.
    this.contextProvider = new Factory<Context>() {
      private final ApplicationComponent applicationComponent;
      {
        this.applicationComponent = builder.applicationComponent;
      }

      @Override
      public Context get() {
        // Preconditions.checkNotNull returns the value unchanged when it is non-null. A null from
        // the application component fails here, with this message, at first use rather than at
        // build time.
        return Preconditions.checkNotNull(
            applicationComponent.context(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // DataMapper_Factory.INSTANCE is one shared factory. DoubleCheck creates the mapper on the
    // first get() and returns that object on every later call, from any thread.
    this.dataMapperProvider = DoubleCheck.provider(DataMapper_Factory.INSTANCE);

    // Uses the same adapter pattern as contextProvider, over daoSession(). It must exist before
    // the database helper factory below captures it.
    this.daoSessionProvider = new Factory<DaoSession>() {
      private final ApplicationComponent applicationComponent;
      {
        this.applicationComponent = builder.applicationComponent;
      }

      @Override
      public DaoSession get() {
        return Preconditions.checkNotNull(
            applicationComponent.daoSession(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Needs daoSessionProvider and dataMapperProvider already set. Unlike those two neighbours, it
    // is passed on without DoubleCheck.provider. Its only consumer here is dataStoreFactoryProvider.
    this.databaseHelperProvider = new DatabaseHelper_Factory(daoSessionProvider, dataMapperProvider);

    this.cacheProvider = new Factory<CacheImpl>() {
      private final ApplicationComponent applicationComponent;
      {
        this.applicationComponent = builder.applicationComponent;
      }

      @Override
      public CacheImpl get() {
        return Preconditions.checkNotNull(
            applicationComponent.cache(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Must come after all four providers it takes. Wrapping makes the factory build lazily on
    // first use, and the repositories below then reuse that one instance.
    this.dataStoreFactoryProvider =
        DoubleCheck.provider(
            new DataModule_ProvideDataStoreFactoryFactory(
                builder.dataModule,
                contextProvider,
                dataMapperProvider,
                databaseHelperProvider,
                cacheProvider));

    // The first repository in the method. Later DataModule repositories follow the same shape: the
    // module, the shared store factory, usually the mapper, and sometimes app preferences.
    this.questionNotificationRepositoryProvider =
        DoubleCheck.provider(
            new DataModule_ProvideQuestionNotificationRepositoryFactory(
                builder.dataModule, dataStoreFactoryProvider, dataMapperProvider));

    // Assigned after the first repository but before the first use case, which is the earliest
    // statement that reads it.
    this.threadExecutorProvider = new Factory<ThreadExecutor>() {
      private final ApplicationComponent applicationComponent;
      {
        this.applicationComponent = builder.applicationComponent;
      }

      @Override
      public ThreadExecutor get() {
        return Preconditions.checkNotNull(
            applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.postExecutionThreadProvider = new Factory<PostExecutionThread>() {
      private final ApplicationComponent applicationComponent;
      {
        this.applicationComponent = builder.applicationComponent;
      }

      @Override
      public PostExecutionThread get() {
        return Preconditions.checkNotNull(
            applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // The usual use case wiring: a repository, the worker executor and the post-execution thread,
    // all assigned above. DoubleCheck keeps one use case per component.
    this.questionNotificationCountUseCaseProvider =
        DoubleCheck.provider(
            new DataModule_ProvideGetQuestionNotificationCountUseCaseFactory(
                builder.dataModule,
                questionNotificationRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    // Plain factory with no DoubleCheck, unlike the use case it reads.
    this.questionNotificationCountPresenterProvider =
        new QuestionNotificationCountPresenter_Factory(questionNotificationCountUseCaseProvider);

    this.latestContentRepositoryProvider =
        DoubleCheck.provider(
            new DataModule_ProvideLatestContentDataRepositoryFactory(
                builder.dataModule, dataStoreFactoryProvider, dataMapperProvider));

    this.latestContentUseCaseProvider =
        DoubleCheck.provider(
            new DataModule_ProvideLatestContentUseCaseFactory(
                builder.dataModule,
                latestContentRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    // Unlike most presenters here, this one is wrapped through DoubleCheck.provider. The splash screen
    // injector and the feed list fragment injector both receive this same provider object.
    this.latestContentPresenterProvider =
        DoubleCheck.provider(new LatestContentPresenter_Factory(latestContentUseCaseProvider));

    // Only the store factory is passed, because this repository's factory takes no mapper.
    this.deletedContentRepositoryProvider =
        DoubleCheck.provider(
            new DataModule_ProvideDeletedContentRepositoryFactory(
                builder.dataModule, dataStoreFactoryProvider));

    this.deleteContentUseCaseProvider =
        DoubleCheck.provider(
            new DataModule_ProvideDeleteContentUseCaseFactory(
                builder.dataModule,
                deletedContentRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    // Plain factory reading the wrapped delete content use case.
    this.deletedContentPresenterProvider =
        new DeletedContentPresenter_Factory(deleteContentUseCaseProvider);

    // Must precede the eight use cases that read it, the first being favourites sync just below.
    this.postRepositoryProvider =
        DoubleCheck.provider(
            new DataModule_ProvidePostDataRepositoryFactory(
                builder.dataModule, dataStoreFactoryProvider, dataMapperProvider));

    this.favouritesSyncUseCaseProvider =
        DoubleCheck.provider(
            new DataModule_ProvideFavouritesSyncUseCaseFactory(
                builder.dataModule,
                postRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.deprecatedPostListUseCaseProvider =
        DoubleCheck.provider(
            new DataModule_ProvideDeprecaPostListUseCaseFactory(
                builder.dataModule,
                postRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    // Wrapped through DoubleCheck.provider like latestContentPresenterProvider. It reads two use cases
    // built on the deprecated post repository: favourites sync and the deprecated post list.
    this.syncFavouritesPresenterProvider =
        DoubleCheck.provider(
            new SyncFavouritesPresenter_Factory(
                favouritesSyncUseCaseProvider, deprecatedPostListUseCaseProvider));

    // Needs all four presenter providers above, including the two wrapped ones. Placed any
    // earlier, it would capture null fields.
    this.splashScreenActivityMembersInjector =
        new SplashScreenActivity_MembersInjector(
            questionNotificationCountPresenterProvider,
            latestContentPresenterProvider,
            deletedContentPresenterProvider,
            syncFavouritesPresenterProvider);

    this.postShareCountUseCaseProvider =
        DoubleCheck.provider(
            new DataModule_ProvidePostShareCountUseCaseFactory(
                builder.dataModule,
                postRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    // Its provider is reused later by the audio, article and video detail injectors, not only the
    // places injector below.
    this.postShareCountPresenterProvider =
        new PostShareCountPresenter_Factory(postShareCountUseCaseProvider);

    // Reads the deprecated list use case already built for the sync favourites presenter.
    this.placesListPresenterProvider =
        new PlacesListPresenter_Factory(deprecatedPostListUseCaseProvider);

    this.favouriteUpdateUseCaseProvider =
        DoubleCheck.provider(
            new DataModule_ProvideFavouriteUpdateUseCaseFactory(
                builder.dataModule,
                postRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.postFavouritePresenterProvider =
        new PostFavouritePresenter_Factory(favouriteUpdateUseCaseProvider);

    // Takes four presenters. The share count and favourite providers were built just above for it
    // and are reused by later detail screens.
    this.placesDetailActivityMembersInjector =
        new PlacesDetailActivity_MembersInjector(
            questionNotificationCountPresenterProvider,
            postShareCountPresenterProvider,
            placesListPresenterProvider,
            postFavouritePresenterProvider);

    this.countryRepositoryProvider =
        DoubleCheck.provider(
            new DataModule_ProvideCountryRepositoryFactory(
                builder.dataModule, dataStoreFactoryProvider, dataMapperProvider));

    this.countryUseCaseProvider =
        DoubleCheck.provider(
            new DataModule_ProvideCountryUseCaseFactory(
                builder.dataModule,
                countryRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.countryListPresenterProvider =
        new CountryListPresenter_Factory(countryUseCaseProvider);

    // Reads the country list presenter defined immediately above, which must therefore come first.
    this.onBoardActivityMembersInjector =
        new OnBoardActivity_MembersInjector(
            questionNotificationCountPresenterProvider, countryListPresenterProvider);

    this.countryFragmentMembersInjector =
        new CountryFragment_MembersInjector(countryListPresenterProvider);

    this.downloadStartUseCaseProvider =
        DoubleCheck.provider(
            new DataModule_ProvideDownloadStartUseCaseFactory(
                builder.dataModule,
                postRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    // Created just before its first reader, the audio operations presenter. The widget, newer post
    // list, forex and Firebase auth repositories further down depend on it being assigned already.
    this.appPreferencesProvider = new Factory<AppPreferences>() {
      private final ApplicationComponent applicationComponent;
      {
        this.applicationComponent = builder.applicationComponent;
      }

      @Override
      public AppPreferences get() {
        return Preconditions.checkNotNull(
            applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.audioOperationsPresenterProvider =
        new AudioOperationsPresenter_Factory(
            downloadStartUseCaseProvider, appPreferencesProvider);

    this.postViewCountUseCaseProvider =
        DoubleCheck.provider(
            new DataModule_ProvidePostViewCountUseCaseFactory(
                builder.dataModule,
                postRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.postViewCountPresenterProvider =
        new PostViewCountPresenter_Factory(postViewCountUseCaseProvider);

    this.similarPostListUseCaseProvider =
        DoubleCheck.provider(
            new DataModule_ProvideSimilarPostListUseCaseFactory(
                builder.dataModule,
                postRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.similarPostPresenterProvider =
        new SimilarPostPresenter_Factory(similarPostListUseCaseProvider);

    // Needs the audio operations, view count and similar post providers built in the three steps
    // above.
    this.audioDetailActivityMembersInjector =
        new AudioDetailActivity_MembersInjector(
            questionNotificationCountPresenterProvider,
            postShareCountPresenterProvider,
            audioOperationsPresenterProvider,
            postFavouritePresenterProvider,
            postViewCountPresenterProvider,
            similarPostPresenterProvider);

    this.articleDetailActivityMembersInjector =
        new ArticleDetailActivity_MembersInjector(
            questionNotificationCountPresenterProvider,
            postShareCountPresenterProvider,
            postFavouritePresenterProvider,
            postViewCountPresenterProvider);

    this.videoDetailActivityMembersInjector =
        new VideoDetailActivity_MembersInjector(
            questionNotificationCountPresenterProvider,
            postShareCountPresenterProvider,
            similarPostPresenterProvider,
            postFavouritePresenterProvider,
            postViewCountPresenterProvider);

    this.tagRepositoryProvider =
        DoubleCheck.provider(
            new DataModule_ProvideTagDataRepositoryFactory(
                builder.dataModule, dataStoreFactoryProvider, dataMapperProvider));

    this.tagListUseCaseProvider =
        DoubleCheck.provider(
            new DataModule_ProvideTagListUseCaseFactory(
                builder.dataModule,
                tagRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.tagListPresenterProvider = new TagListPresenter_Factory(tagListUseCaseProvider);

    this.tagListActivityMembersInjector =
        new TagListActivity_MembersInjector(
            questionNotificationCountPresenterProvider, tagListPresenterProvider);

    // Reads deprecatedPostListUseCaseProvider, which was assigned before the splash injector.
    this.postListPresenterProvider =
        new PostListPresenter_Factory(deprecatedPostListUseCaseProvider);

    // Reuses the wrapped latest content presenter provider already given to the splash screen,
    // together with the deprecated list presenter and the deleted content presenter.
    this.feedListFragmentMembersInjector =
        new FeedListFragment_MembersInjector(
            latestContentPresenterProvider, postListPresenterProvider, deletedContentPresenterProvider);

    this.sectionCategoryRepositoryProvider =
        DoubleCheck.provider(
            new DataModule_ProvideSectionCategoryRepositoryFactory(
                builder.dataModule, dataStoreFactoryProvider, dataMapperProvider));

    this.sectionCategoryUseCaseProvider =
        DoubleCheck.provider(
            new DataModule_ProvideSectionCategoryUseCaseFactory(
                builder.dataModule,
                sectionCategoryRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    // One provider object for four deprecated screens, so the three injectors below and the info
    // fragment injector read the same source.
    this.categoryPresenterProvider =
        new CategoryPresenter_Factory(sectionCategoryUseCaseProvider);

    this.journeyFragmentMembersInjector =
        new JourneyFragment_MembersInjector(categoryPresenterProvider);

    this.destinationFragmentMembersInjector =
        new DestinationFragment_MembersInjector(categoryPresenterProvider);

    this.categoryDetailActivityMembersInjector =
        new CategoryDetailActivity_MembersInjector(
            questionNotificationCountPresenterProvider, categoryPresenterProvider);

    // The save use case reads the same question notification repository as the count use case
    // built first.
    this.saveQuestionNotificationUseCaseProvider =
        DoubleCheck.provider(
            new DataModule_ProvideSaveQuestionNotificationUseCaseFactory(
                builder.dataModule,
                questionNotificationRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.questionNotificationReceivedPresenterProvider =
        new QuestionNotificationReceivedPresenter_Factory(saveQuestionNotificationUseCaseProvider);

    this.pushNotificationRepositoryProvider =
        DoubleCheck.provider(
            new DataModule_ProvidePushNotificationRepositoryFactory(
                builder.dataModule, dataStoreFactoryProvider, dataMapperProvider));

    this.savePushNotificationUseCaseProvider =
        DoubleCheck.provider(
            new DataModule_ProvideSavePushNotificationUseCaseFactory(
                builder.dataModule,
                pushNotificationRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.pushNotificationSavePresenterProvider =
        new PushNotificationSavePresenter_Factory(savePushNotificationUseCaseProvider);

    this.deletePushNotificationUseCaseProvider =
        DoubleCheck.provider(
            new DataModule_ProvideDeletePushNotificationUseCaseFactory(
                builder.dataModule,
                pushNotificationRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.pushNotificationDeletePresenterProvider =
        new PushNotificationDeletePresenter_Factory(deletePushNotificationUseCaseProvider);

    this.hasPushNotificationUseCaseProvider =
        DoubleCheck.provider(
            new DataModule_ProvideHasPushNotificationUseCaseFactory(
                builder.dataModule,
                pushNotificationRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.pushNotificationHasPresenterProvider =
        new PushNotificationHasPresenter_Factory(hasPushNotificationUseCaseProvider);

    // Must follow the three push presenters and the received-notification presenter built in the
    // preceding steps.
    this.myFcmListenerServiceMembersInjector =
        new MyFcmListenerService_MembersInjector(
            questionNotificationReceivedPresenterProvider,
            pushNotificationSavePresenterProvider,
            pushNotificationDeletePresenterProvider,
            pushNotificationHasPresenterProvider);

    this.notificationRepositoryProvider =
        DoubleCheck.provider(
            new DataModule_ProvideNotificationRepositoryFactory(
                builder.dataModule, dataStoreFactoryProvider, dataMapperProvider));

    this.notificationUseCaseProvider =
        DoubleCheck.provider(
            new DataModule_ProvideNotificationUseCaseFactory(
                builder.dataModule,
                notificationRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.notificationListPresenterProvider =
        new NotificationListPresenter_Factory(notificationUseCaseProvider);

    this.notificationsFragmentMembersInjector =
        new NotificationsFragment_MembersInjector(notificationListPresenterProvider);

    // The deprecated InfoFragment takes the category presenter, like the journey, destination and
    // category detail injectors.
    this.infoFragmentMembersInjector = new InfoFragment_MembersInjector(categoryPresenterProvider);

    this.singlePostUseCaseProvider =
        DoubleCheck.provider(
            new DataModule_ProvideSinglePostUseCaseFactory(
                builder.dataModule,
                postRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.singlePostPresenterProvider =
        new SinglePostPresenter_Factory(singlePostUseCaseProvider);

    this.facebookParseActivityMembersInjector =
        new FacebookParseActivity_MembersInjector(
            questionNotificationCountPresenterProvider, singlePostPresenterProvider);

    // Uses the deprecated PostListPresenter, not the search presenter built later for
    // SearchActivity.
    this.searchListActivityMembersInjector =
        new SearchListActivity_MembersInjector(
            questionNotificationCountPresenterProvider, postListPresenterProvider);

    this.homeRepositoryProvider =
        DoubleCheck.provider(
            new DataModule_ProvideHomeRepositoryFactory(
                builder.dataModule, dataStoreFactoryProvider, dataMapperProvider));

    this.homeUseCaseProvider =
        DoubleCheck.provider(
            new DataModule_ProvideHomeUseCaseFactory(
                builder.dataModule,
                homeRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.homePresenterProvider = new HomePresenter_Factory(homeUseCaseProvider);

    // One of the repositories that also takes app preferences, so it must stay below
    // appPreferencesProvider.
    this.componentRepositoryProvider =
        DoubleCheck.provider(
            new DataModule_ProvideComponentRepositoryFactory(
                builder.dataModule,
                dataStoreFactoryProvider,
                dataMapperProvider,
                appPreferencesProvider));

    this.countryWidgetUseCaseProvider =
        DoubleCheck.provider(
            new DataModule_ProvideCountryWidgetUseCaseFactory(
                builder.dataModule,
                componentRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.countryWidgetPresenterProvider =
        new CountryWidgetPresenter_Factory(countryWidgetUseCaseProvider);

    this.homeFragmentMembersInjector =
        new HomeFragment_MembersInjector(homePresenterProvider, countryWidgetPresenterProvider);

    // Needs both the country widget presenter and the country list presenter built earlier.
    this.countryWidgetFragmentMembersInjector =
        new CountryWidgetFragment_MembersInjector(
            countryWidgetPresenterProvider, countryListPresenterProvider);

    this.journeyRepositoryProvider =
        DoubleCheck.provider(
            new DataModule_ProvideIJourneyRepositoryFactory(
                builder.dataModule, dataStoreFactoryProvider, dataMapperProvider));

    this.journeyUseCaseProvider =
        DoubleCheck.provider(
            new DataModule_ProvideJourneyUseCaseFactory(
                builder.dataModule,
                journeyRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.journeyPresenterProvider = new JourneyPresenter_Factory(journeyUseCaseProvider);

    // Fully qualified because JourneyFragment is imported as the deprecated class.
    this.journeyScreenFragmentMembersInjector =
        new com.tormetra.priravo.ui.fragment.JourneyFragment_MembersInjector(journeyPresenterProvider);

    // The newer post repository. Its interface differs from that of postRepositoryProvider, and
    // like the widget repository it also reads app preferences.
    this.postListRepositoryProvider =
        DoubleCheck.provider(
            new DataModule_ProvidePostRepositoryFactory(
                builder.dataModule, dataStoreFactoryProvider, dataMapperProvider, appPreferencesProvider));

    this.postListUseCaseProvider =
        DoubleCheck.provider(
            new DataModule_ProvidePostListUseCaseFactory(
                builder.dataModule,
                postListRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    // Fully qualified because the simple name PostListPresenter is already imported for the
    // deprecated presenter.
    this.postListScreenPresenterProvider =
        new com.tormetra.priravo.presenter.PostListPresenter_Factory(postListUseCaseProvider);

    this.feedActivityMembersInjector =
        new FeedActivity_MembersInjector(
            questionNotificationCountPresenterProvider, postListScreenPresenterProvider);

    this.podcastRepositoryProvider =
        DoubleCheck.provider(
            new DataModule_ProvidePodcastRepositoryFactory(
                builder.dataModule, dataStoreFactoryProvider, dataMapperProvider));

    this.podcastListUseCaseProvider =
        DoubleCheck.provider(
            new DataModule_ProvidePodcastListUseCaseFactory(
                builder.dataModule,
                podcastRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.podcastListPresenterProvider = new PodcastListPresenter_Factory(podcastListUseCaseProvider);

    this.podcastsActivityMembersInjector =
        new PodcastsActivity_MembersInjector(
            questionNotificationCountPresenterProvider, podcastListPresenterProvider);

    // Fully qualified for the same reason as the journey injector. It reads
    // countryListPresenterProvider, assigned well above.
    this.destinationScreenFragmentMembersInjector =
        new com.tormetra.priravo.ui.fragment.DestinationFragment_MembersInjector(
            countryListPresenterProvider);

    this.postDetailUseCaseProvider =
        DoubleCheck.provider(
            new DataModule_ProvidePostDetailUseCaseFactory(
                builder.dataModule,
                postListRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.postDetailPresenterProvider = new PostDetailPresenter_Factory(postDetailUseCaseProvider);

    this.postFavouriteUseCaseProvider =
        DoubleCheck.provider(
            new DataModule_ProvidePostFavouriteUseCaseFactory(
                builder.dataModule,
                postListRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.postFavouriteScreenPresenterProvider =
        new com.tormetra.priravo.presenter.PostFavouritePresenter_Factory(
            postFavouriteUseCaseProvider);

    this.postShareUseCaseProvider =
        DoubleCheck.provider(
            new DataModule_ProvidePostShareUseCaseFactory(
                builder.dataModule,
                postListRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.postSharePresenterProvider = new PostSharePresenter_Factory(postShareUseCaseProvider);

    // Needs audioOperationsPresenterProvider from the deprecated section, so it has to stay below
    // that section.
    this.postDetailActivityMembersInjector =
        new PostDetailActivity_MembersInjector(
            questionNotificationCountPresenterProvider,
            postDetailPresenterProvider,
            postFavouriteScreenPresenterProvider,
            audioOperationsPresenterProvider,
            postSharePresenterProvider);

    // Built but never stored.
    new com.tormetra.priravo.ui.activity.AudioDetailActivity_MembersInjector(
        questionNotificationCountPresenterProvider,
        postDetailPresenterProvider,
        postFavouriteScreenPresenterProvider,
        audioOperationsPresenterProvider,
        postSharePresenterProvider);

    // Reuses the country repository built for the onboarding flow.
    this.destinationBlocksUseCaseProvider =
        DoubleCheck.provider(
            new DataModule_ProvideDestinationBlocksUseCaseFactory(
                builder.dataModule,
                countryRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.destinationBlocksPresenterProvider =
        new DestinationBlocksPresenter_Factory(destinationBlocksUseCaseProvider);

    this.destinationDetailActivityMembersInjector =
        new DestinationDetailActivity_MembersInjector(
            questionNotificationCountPresenterProvider,
            destinationBlocksPresenterProvider,
            countryListPresenterProvider);

    this.userActionsSyncUseCaseProvider =
        DoubleCheck.provider(
            new DataModule_ProveUserActionsSyncUseCaseFactory(
                builder.dataModule,
                postListRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    // Wrapped through DoubleCheck.provider. Its only consumer here is the MyTaskService injector.
    this.userActionsSyncPresenterProvider =
        DoubleCheck.provider(new UserActionsSyncPresenter_Factory(userActionsSyncUseCaseProvider));

    // Takes the wrapped sync presenter, so every injection through it reads one presenter per
    // component.
    this.myTaskServiceMembersInjector =
        new MyTaskService_MembersInjector(userActionsSyncPresenterProvider);

    this.channelRepositoryProvider =
        DoubleCheck.provider(
            new DataModule_ProvideChannelRepositoryFactory(
                builder.dataModule, dataStoreFactoryProvider, dataMapperProvider));

    this.channelUseCaseProvider =
        DoubleCheck.provider(
            new DataModule_ProvideChannelUseCaseFactory(
                builder.dataModule,
                channelRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.channelListPresenterProvider = new ChannelListPresenter_Factory(channelUseCaseProvider);

    this.channelFragmentMembersInjector =
        new ChannelFragment_MembersInjector(channelListPresenterProvider);

    this.searchPostsUseCaseProvider =
        DoubleCheck.provider(
            new DataModule_ProvideSearchPostsUseCaseFactory(
                builder.dataModule,
                postListRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.searchPostListPresenterProvider =
        new SearchPostListPresenter_Factory(searchPostsUseCaseProvider);

    this.searchActivityMembersInjector =
        new SearchActivity_MembersInjector(
            questionNotificationCountPresenterProvider, searchPostListPresenterProvider);

    // The news and feed fragment injectors both take the newer post list presenter that the feed
    // activity uses.
    this.newsFragmentMembersInjector =
        new NewsFragment_MembersInjector(postListScreenPresenterProvider);

    this.feedFragmentMembersInjector =
        new FeedFragment_MembersInjector(postListScreenPresenterProvider);

    this.userAccountRepositoryProvider =
        DoubleCheck.provider(
            new DataModule_ProvideUserAccountRepositoryFactory(
                builder.dataModule, dataStoreFactoryProvider, dataMapperProvider));

    this.favouritePostsUseCaseProvider =
        DoubleCheck.provider(
            new DataModule_ProvideFaouritePostsUseCaseFactory(
                builder.dataModule,
                userAccountRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.userAccountPresenterProvider = new UserAccountPresenter_Factory(favouritePostsUseCaseProvider);

    this.favouritePostFragmentMembersInjector =
        new FavouritePostFragment_MembersInjector(userAccountPresenterProvider);

    this.screenRepositoryProvider =
        DoubleCheck.provider(
            new DataModule_ProvideScreenRepositoryFactory(
                builder.dataModule, dataStoreFactoryProvider, dataMapperProvider));

    this.screenDataUseCaseProvider =
        DoubleCheck.provider(
            new DataModule_ProvideScreenDataUseCaseFactory(
                builder.dataModule,
                screenRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.screenDataPresenterProvider = new ScreenDataPresenter_Factory(screenDataUseCaseProvider);

    // The block screen and feed screen injectors both read the screen data presenter defined just
    // above.
    this.blockScreenFragmentMembersInjector =
        new BlockScreenFragment_MembersInjector(screenDataPresenterProvider);

    this.feedScreenFragmentMembersInjector =
        new FeedScreenFragment_MembersInjector(screenDataPresenterProvider);

    this.sendUserInfoUseCaseProvider =
        DoubleCheck.provider(
            new DataModule_ProvideSendUserInfoUseCaseFactory(
                builder.dataModule,
                userAccountRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.onBoardingPresenterProvider =
        new OnBoardingPresenter_Factory(sendUserInfoUseCaseProvider);

    // The second use case on the screen repository. It feeds only the home activity presenter.
    this.screenUseCaseProvider =
        DoubleCheck.provider(
            new DataModule_ProvideScreenUseCaseFactory(
                builder.dataModule,
                screenRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.homeActivityPresenterProvider = new HomeActivityPresenter_Factory(screenUseCaseProvider);

    // Placed after all four of its presenter providers, the latest being
    // homeActivityPresenterProvider on the line above.
    this.homeActivityMembersInjector =
        new HomeActivity_MembersInjector(
            questionNotificationCountPresenterProvider,
            onBoardingPresenterProvider,
            homeActivityPresenterProvider,
            countryListPresenterProvider);

    this.infoRepositoryProvider =
        DoubleCheck.provider(
            new DataModule_ProvideInfoRepositoryFactory(
                builder.dataModule, dataStoreFactoryProvider, dataMapperProvider));

    this.infoUseCaseProvider =
        DoubleCheck.provider(
            new DataModule_ProvideInfoUseCaseFactory(
                builder.dataModule,
                infoRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.infoPresenterProvider = new InfoPresenter_Factory(infoUseCaseProvider);

    this.infoScreenFragmentMembersInjector =
        new com.tormetra.priravo.ui.fragment.InfoFragment_MembersInjector(infoPresenterProvider);

    // Also takes app preferences, in the same argument position as the newer post list repository.
    this.forexRepositoryProvider =
        DoubleCheck.provider(
            new DataModule_ProvideForexRepositoryFactory(
                builder.dataModule,
                dataStoreFactoryProvider,
                dataMapperProvider,
                appPreferencesProvider));

    this.forexChartUseCaseProvider =
        DoubleCheck.provider(
            new DataModule_ProvideForexChartUseCaseFactory(
                builder.dataModule,
                forexRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.forexChartPresenterProvider = new ForexChartPresenter_Factory(forexChartUseCaseProvider);

    // The chart and converter injectors are both built from forexChartPresenterProvider.
    this.forexChartFragmentMembersInjector =
        new ForexChartFragment_MembersInjector(forexChartPresenterProvider);

    this.forexConverterFragmentMembersInjector =
        new ForexConverterFragment_MembersInjector(forexChartPresenterProvider);

    this.firebaseAuthRepositoryProvider =
        DoubleCheck.provider(
            new DataModule_ProvidePostFirebaseAuthRepositoryFactory(
                builder.dataModule,
                dataStoreFactoryProvider,
                dataMapperProvider,
                appPreferencesProvider));

    this.firebaseAuthUseCaseProvider =
        DoubleCheck.provider(
            new DataModule_ProvidePostFirebaseAuthUseCaseFactory(
                builder.dataModule,
                firebaseAuthRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.firebaseAuthPresenterProvider =
        new FirebaseAuthPresenter_Factory(firebaseAuthUseCaseProvider);

    this.askQuestionRepositoryProvider =
        DoubleCheck.provider(
            new DataModule_ProvideAskQuestionRepositoryFactory(
                builder.dataModule, dataStoreFactoryProvider, dataMapperProvider));

    this.askQuestionUseCaseProvider =
        DoubleCheck.provider(
            new DataModule_ProvideAskQuestionUseCaseFactory(
                builder.dataModule,
                askQuestionRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.askQuestionPresenterProvider =
        new AskQuestionPresenter_Factory(askQuestionUseCaseProvider);

    // Needs the Firebase auth presenter from the step before the question repository.
    this.askQuestionFragmentMembersInjector =
        new AskQuestionFragment_MembersInjector(
            firebaseAuthPresenterProvider, askQuestionPresenterProvider);

    this.questionListUseCaseProvider =
        DoubleCheck.provider(
            new DataModule_ProvideQuestionListUseCaseFactory(
                builder.dataModule,
                askQuestionRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.allQuestionPresenterProvider =
        new AllQuestionPresenter_Factory(questionListUseCaseProvider);

    this.allQuestionFragmentMembersInjector =
        new AllQuestionFragment_MembersInjector(allQuestionPresenterProvider);

    this.trendingQuestionListUseCaseProvider =
        DoubleCheck.provider(
            new DataModule_ProvideTrendingQuestionListUseCaseFactory(
                builder.dataModule,
                askQuestionRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.trendingQuestionPresenterProvider =
        new TrendingQuestionPresenter_Factory(trendingQuestionListUseCaseProvider);

    this.trendingQuestionFragmentMembersInjector =
        new TrendingQuestionFragment_MembersInjector(trendingQuestionPresenterProvider);

    this.questionDetailUseCaseProvider =
        DoubleCheck.provider(
            new DataModule_ProvideQuestionDetailUseCaseFactory(
                builder.dataModule,
                askQuestionRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.questionDetailPresenterProvider =
        new QuestionDetailPresenter_Factory(questionDetailUseCaseProvider);

    // Reads questionNotificationRepositoryProvider, assigned near the start of the method, rather
    // than the ask question repository used by its neighbours.
    this.updateQuestionNotificationUseCaseProvider =
        DoubleCheck.provider(
            new DataModule_ProvideUpdateQuestionNotificationUseCaseFactory(
                builder.dataModule,
                questionNotificationRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.questionNotificationUpdatePresenterProvider =
        new QuestionNotificationUpdatePresenter_Factory(
            updateQuestionNotificationUseCaseProvider);

    this.questionDetailFragmentMembersInjector =
        new QuestionDetailFragment_MembersInjector(
            questionDetailPresenterProvider, questionNotificationUpdatePresenterProvider);

    // Takes the same detail and update presenters as the fragment injector above, with the count
    // presenter first.
    this.questionDetailActivityMembersInjector =
        new QuestionDetailActivity_MembersInjector(
            questionNotificationCountPresenterProvider,
            questionDetailPresenterProvider,
            questionNotificationUpdatePresenterProvider);

    this.myQuestionListUseCaseProvider =
        DoubleCheck.provider(
            new DataModule_ProvideMyQuestionListUseCaseFactory(
                builder.dataModule,
                askQuestionRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.myQuestionPresenterProvider = new MyQuestionPresenter_Factory(myQuestionListUseCaseProvider);

    this.editQuestionUseCaseProvider =
        DoubleCheck.provider(
            new DataModule_ProvideEditQuestionUseCaseFactory(
                builder.dataModule,
                askQuestionRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.editQuestionPresenterProvider = new EditQuestionPresenter_Factory(editQuestionUseCaseProvider);

    this.deleteQuestionUseCaseProvider =
        DoubleCheck.provider(
            new DataModule_ProvideDeleteQuestionUseCaseFactory(
                builder.dataModule,
                askQuestionRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.deleteQuestionPresenterProvider =
        new DeleteQuestionPresenter_Factory(deleteQuestionUseCaseProvider);

    // Its four sources come from four places: my question list, Firebase auth, edit and delete.
    // All are assigned above.
    this.myQuestionFragmentMembersInjector =
        new MyQuestionFragment_MembersInjector(
            myQuestionPresenterProvider,
            firebaseAuthPresenterProvider,
            editQuestionPresenterProvider,
            deleteQuestionPresenterProvider);

    this.questionNotificationUseCaseProvider =
        DoubleCheck.provider(
            new DataModule_ProvideQuestionNotificationUseCaseFactory(
                builder.dataModule,
                questionNotificationRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.questionNotificationListPresenterProvider =
        new QuestionNotificationListPresenter_Factory(questionNotificationUseCaseProvider);

    this.questionNotificationDialogFragmentMembersInjector =
        new QuestionNotificationDialogFragment_MembersInjector(
            questionNotificationListPresenterProvider);

    // Assigned late, but it only needs the count presenter, which exists from the start of the
    // method.
    this.baseActivityMembersInjector =
        new BaseActivity_MembersInjector(questionNotificationCountPresenterProvider);

    // Takes the store factory alone, with no mapper.
    this.fsdRepositoryProvider =
        DoubleCheck.provider(new DataModule_ProvideFSDRepositoryFactory(builder.dataModule, dataStoreFactoryProvider));

    this.fsdProviderUseCaseProvider =
        DoubleCheck.provider(
            new DataModule_ProvideFSDProviderFactory(
                builder.dataModule,
                fsdRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.fsdProviderPresenterProvider =
        new FSDProviderPresenter_Factory(fsdProviderUseCaseProvider);

    this.fsdServiceTypeUseCaseProvider =
        DoubleCheck.provider(
            new DataModule_ProvideFSDServiceTypeFactory(
                builder.dataModule,
                fsdRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.fsdServiceTypePresenterProvider =
        new FSDServiceTypePresenter_Factory(fsdServiceTypeUseCaseProvider);

    // Needs the FSD provider and service type presenters built in the two steps above.
    this.fsdMainActivityMembersInjector =
        new FSDMainAcitivity_MembersInjector(
            questionNotificationCountPresenterProvider,
            fsdProviderPresenterProvider,
            fsdServiceTypePresenterProvider);

    this.fsdProviderDetailUseCaseProvider =
        DoubleCheck.provider(
            new DataModule_ProvideFSDProviderDetailFactory(
                builder.dataModule,
                fsdRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.fsdProviderDetailPresenterProvider =
        new FSDProviderDetailPresenter_Factory(fsdProviderDetailUseCaseProvider);

    this.fsdProviderDetailActivityMembersInjector =
        new FSDProviderDetailActivity_MembersInjector(
            questionNotificationCountPresenterProvider, fsdProviderDetailPresenterProvider);

    this.fsdProviderBranchUseCaseProvider =
        DoubleCheck.provider(
            new DataModule_ProvideFSDProviderBranchFactory(
                builder.dataModule,
                fsdRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.fsdProviderBranchPresenterProvider =
        new FSDProviderBranchPresenter_Factory(fsdProviderBranchUseCaseProvider);

    this.fsdProviderBranchFragmentMembersInjector =
        new FSDProviderBranchFragment_MembersInjector(fsdProviderBranchPresenterProvider);

    this.fsdServiceDetailUseCaseProvider =
        DoubleCheck.provider(
            new DataModule_ProvideFSDServiceDetailFactory(
                builder.dataModule,
                fsdRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.fsdServiceDetailPresenterProvider =
        new FSDServiceDetailPresenter_Factory(fsdServiceDetailUseCaseProvider);

    // This injector and the next three share four provider objects: the provider, service type and
    // service detail presenters together with the count presenter.
    this.fsdAccountDetailActivityMembersInjector =
        new FSDAccountDetailActivity_MembersInjector(
            questionNotificationCountPresenterProvider,
            fsdProviderPresenterProvider,
            fsdServiceTypePresenterProvider,
            fsdServiceDetailPresenterProvider);

    this.fsdLoanDetailActivityMembersInjector =
        new FSDLoanDetailActivity_MembersInjector(
            questionNotificationCountPresenterProvider,
            fsdProviderPresenterProvider,
            fsdServiceTypePresenterProvider,
            fsdServiceDetailPresenterProvider);

    this.fsdRemittanceDetailActivityMembersInjector =
        new FSDRemittanceDetailActivity_MembersInjector(
            questionNotificationCountPresenterProvider,
            fsdProviderPresenterProvider,
            fsdServiceTypePresenterProvider,
            fsdServiceDetailPresenterProvider);

    this.fsdInsuranceDetailActivityMembersInjector =
        new FSDInsuranceDetailActivity_MembersInjector(
            questionNotificationCountPresenterProvider,
            fsdProviderPresenterProvider,
            fsdServiceTypePresenterProvider,
            fsdServiceDetailPresenterProvider);

    // Course section adapters use the same pattern as contextProvider, here asking for
    // courseListRepository() on each get().
    this.courseListRepositoryProvider = new Factory<CourseListRepository>() {
      private final ApplicationComponent applicationComponent;
      {
        this.applicationComponent = builder.applicationComponent;
      }

      @Override
      public CourseListRepository get() {
        return Preconditions.checkNotNull(
            applicationComponent.courseListRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.otpHomeRepositoryProvider = new Factory<HomeRepository>() {
      private final ApplicationComponent applicationComponent;
      {
        this.applicationComponent = builder.applicationComponent;
      }

      @Override
      public HomeRepository get() {
        return Preconditions.checkNotNull(
            applicationComponent.homeRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Takes the two adapters defined just above, the course list and OTP home repositories.
    this.courseListFragmentMembersInjector =
        new CourseListFragment_MembersInjector(
            courseListRepositoryProvider, otpHomeRepositoryProvider);

    this.categoryListRepositoryProvider = new Factory<CategoryListRepository>() {
      private final ApplicationComponent applicationComponent;
      {
        this.applicationComponent = builder.applicationComponent;
      }

      @Override
      public CategoryListRepository get() {
        return Preconditions.checkNotNull(
            applicationComponent.categoryListRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.categoryListFragmentMembersInjector =
        new CategoryListFragment_MembersInjector(categoryListRepositoryProvider);

    this.itemRepositoryProvider = new Factory<ItemRepository>() {
      private final ApplicationComponent applicationComponent;
      {
        this.applicationComponent = builder.applicationComponent;
      }

      @Override
      public ItemRepository get() {
        return Preconditions.checkNotNull(
            applicationComponent.itemRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.questionListRepositoryProvider = new Factory<QuestionListRepository>() {
      private final ApplicationComponent applicationComponent;
      {
        this.applicationComponent = builder.applicationComponent;
      }

      @Override
      public QuestionListRepository get() {
        return Preconditions.checkNotNull(
            applicationComponent.questionListRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // The only DoubleCheck-wrapped repository in the course section, built from the store factory
    // and the mapper.
    this.otpRepositoryProvider =
        DoubleCheck.provider(
            new DataModule_ProvideOtpRepositoryFactory(
                builder.dataModule, dataStoreFactoryProvider, dataMapperProvider));

    this.postCourseEnrollmentUseCaseProvider =
        DoubleCheck.provider(
            new DataModule_ProvidePostCourseEnrollmentUseCaseFactory(
                builder.dataModule,
                otpRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.courseEnrollmentPresenterProvider =
        new CourseEnrollmentPresenter_Factory(postCourseEnrollmentUseCaseProvider);

    this.deleteCourseEnrollmentUseCaseProvider =
        DoubleCheck.provider(
            new DataModule_ProvideDeleteCourseEnrollmentUseCaseFactory(
                builder.dataModule,
                otpRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.deleteCourseEnrollmentPresenterProvider =
        new DeleteCourseEnrollmentPresenter_Factory(deleteCourseEnrollmentUseCaseProvider);

    // MembersInjectors.noOp() is an injector that does nothing, so this adapter factory injects no
    // fields. The question list, home course, enrollment, certificate and reward adapters below
    // are built the same way.
    this.itemListAdapterProvider =
        new ItemListAdapter_Factory(MembersInjectors.<ItemListAdapter>noOp());

    this.itemListRepositoryProvider = new Factory<ItemListRepository>() {
      private final ApplicationComponent applicationComponent;
      {
        this.applicationComponent = builder.applicationComponent;
      }

      @Override
      public ItemListRepository get() {
        return Preconditions.checkNotNull(
            applicationComponent.itemListRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Needs both the adapter provider and the item list repository adapter. The fragment provider
    // built next wraps this injector.
    this.itemListFragmentMembersInjector =
        new ItemListFragment_MembersInjector(itemListAdapterProvider, itemListRepositoryProvider);

    // The fragment factory is given this injector, so fragments it creates can be filled with
    // their adapter and repository.
    this.itemListFragmentProvider =
        new ItemListFragment_Factory(itemListFragmentMembersInjector);

    // Each step of the chain to the course view injector reads the field set by the step before
    // it, so these assignments cannot be reordered.
    this.chapterListAdapterMembersInjector =
        new ChapterListAdapter_MembersInjector(itemListFragmentProvider);

    this.chapterListAdapterProvider =
        new ChapterListAdapter_Factory(chapterListAdapterMembersInjector);

    this.chapterListRepositoryProvider = new Factory<ChapterListRepository>() {
      private final ApplicationComponent applicationComponent;
      {
        this.applicationComponent = builder.applicationComponent;
      }

      @Override
      public ChapterListRepository get() {
        return Preconditions.checkNotNull(
            applicationComponent.chapterListRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.chapterListFragmentMembersInjector =
        new ChapterListFragment_MembersInjector(
            chapterListAdapterProvider, chapterListRepositoryProvider);

    this.chapterListFragmentProvider =
        new ChapterListFragment_Factory(chapterListFragmentMembersInjector);

    this.courseRepositoryProvider = new Factory<CourseRepository>() {
      private final ApplicationComponent applicationComponent;
      {
        this.applicationComponent = builder.applicationComponent;
      }

      @Override
      public CourseRepository get() {
        return Preconditions.checkNotNull(
            applicationComponent.courseRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.itemProgressRepositoryProvider = new Factory<ItemProgressRepository>() {
      private final ApplicationComponent applicationComponent;
      {
        this.applicationComponent = builder.applicationComponent;
      }

      @Override
      public ItemProgressRepository get() {
        return Preconditions.checkNotNull(
            applicationComponent.itemProgressRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // All nine sources must already be assigned, which is why this injector follows the course and
    // item progress adapters.
    this.courseViewActivityMembersInjector =
        new CourseViewActivity_MembersInjector(
            questionNotificationCountPresenterProvider,
            itemRepositoryProvider,
            questionListRepositoryProvider,
            courseEnrollmentPresenterProvider,
            deleteCourseEnrollmentPresenterProvider,
            chapterListFragmentProvider,
            courseRepositoryProvider,
            itemProgressRepositoryProvider,
            otpHomeRepositoryProvider);

    this.offlineManagerRepositoryProvider = new Factory<OfflineManagerRepository>() {
      private final ApplicationComponent applicationComponent;
      {
        this.applicationComponent = builder.applicationComponent;
      }

      @Override
      public OfflineManagerRepository get() {
        return Preconditions.checkNotNull(
            applicationComponent.offlineManagerRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.textItemFragmentMembersInjector =
        new TextItemFragment_MembersInjector(itemRepositoryProvider);

    this.textItemFragmentProvider =
        new TextItemFragment_Factory(textItemFragmentMembersInjector);

    // Built from DataModule without DoubleCheck.provider. Only the video item fragment injector reads it.
    this.youTubePlayerFragmentProvider =
        new DataModule_ProvideYoutubePlayerFragmentFactory(builder.dataModule);

    // Reads youTubePlayerFragmentProvider from the step above, together with the item repository
    // adapter.
    this.videoItemFragmentMembersInjector =
        new VideoItemFragment_MembersInjector(
            youTubePlayerFragmentProvider, itemRepositoryProvider);

    this.videoItemFragmentProvider =
        new VideoItemFragment_Factory(videoItemFragmentMembersInjector);

    this.audioItemFragmentMembersInjector =
        new AudioItemFragment_MembersInjector(itemRepositoryProvider);

    this.audioItemFragmentProvider =
        new AudioItemFragment_Factory(audioItemFragmentMembersInjector);

    this.questionListAdapterProvider =
        new QuestionListAdapter_Factory(MembersInjectors.<QuestionListAdapter>noOp());

    this.questionListFragmentMembersInjector =
        new QuestionListFragment_MembersInjector(
            questionListAdapterProvider, questionListRepositoryProvider);

    this.questionListFragmentProvider =
        new QuestionListFragment_Factory(questionListFragmentMembersInjector);

    // Nests the question list fragment provider, so it must come after that provider.
    this.quizItemFragmentMembersInjector =
        new QuizItemFragment_MembersInjector(itemRepositoryProvider, questionListFragmentProvider);

    this.quizItemFragmentProvider =
        new QuizItemFragment_Factory(quizItemFragmentMembersInjector);

    this.webPageItemFragmentMembersInjector =
        new WebPageItemFragment_MembersInjector(itemRepositoryProvider);

    this.webPageItemFragmentProvider =
        new WebPageItemFragment_Factory(webPageItemFragmentMembersInjector);

    this.postItemProgressUseCaseProvider =
        DoubleCheck.provider(
            new DataModule_ProvidePostItemProgressUseCaseFactory(
                builder.dataModule,
                otpRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.postItemProgressPresenterProvider =
        new PostItemProgressPresenter_Factory(postItemProgressUseCaseProvider);

    this.postUserAnswersUseCaseProvider =
        DoubleCheck.provider(
            new DataModule_ProvidePostUserAnswersUseCaseFactory(
                builder.dataModule,
                otpRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.postUserAnswersPresenterProvider =
        new PostUserAnswersPresenter_Factory(postUserAnswersUseCaseProvider);

    // Collects the five item fragment providers built above, the offline manager adapter, and the
    // item progress and user answers presenters, so all ten fields must be set first.
    this.itemPagerActivityMembersInjector =
        new ItemPagerActivity_MembersInjector(
            questionNotificationCountPresenterProvider,
            itemRepositoryProvider,
            offlineManagerRepositoryProvider,
            textItemFragmentProvider,
            videoItemFragmentProvider,
            audioItemFragmentProvider,
            quizItemFragmentProvider,
            webPageItemFragmentProvider,
            postItemProgressPresenterProvider,
            postUserAnswersPresenterProvider);

    this.otpHomeMainFragmentMembersInjector =
        new OTPHomeMainFragment_MembersInjector(otpHomeRepositoryProvider);

    this.createKhaltiUserUseCaseProvider =
        DoubleCheck.provider(
            new DataModule_ProvideCreateKhaltiUserUseCaseFactory(
                builder.dataModule,
                otpRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.createKhaltiUserPresenterProvider =
        new CreateKhaltiUserPresenter_Factory(createKhaltiUserUseCaseProvider);

    this.homeMyCourseAdapterProvider =
        new HomeMyCourseAdapter_Factory(MembersInjectors.<HomeMyCourseAdapter>noOp());

    this.enrollmentListAdapterProvider =
        new EnrollmentListAdapter_Factory(MembersInjectors.<EnrollmentListAdapter>noOp());

    // Takes the OTP home repository adapter and the two no-op-injected adapters defined just
    // above.
    this.myCoursesFragmentMembersInjector =
        new MyCoursesFragment_MembersInjector(
            otpHomeRepositoryProvider, homeMyCourseAdapterProvider, enrollmentListAdapterProvider);

    this.myCoursesFragmentProvider =
        new MyCoursesFragment_Factory(myCoursesFragmentMembersInjector);

    this.myCertificateListRepositoryProvider = new Factory<MyCertificateListRepository>() {
      private final ApplicationComponent applicationComponent;
      {
        this.applicationComponent = builder.applicationComponent;
      }

      @Override
      public MyCertificateListRepository get() {
        return Preconditions.checkNotNull(
            applicationComponent.myCertificateListRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.myCertificateAdapterProvider =
        new MyCertificateAdapter_Factory(MembersInjectors.<MyCertificateAdapter>noOp());

    this.myCertificateFragmentMembersInjector =
        new MyCertificateFragment_MembersInjector(
            myCertificateListRepositoryProvider, myCertificateAdapterProvider);

    this.myCertificateFragmentProvider =
        new MyCertificateFragment_Factory(myCertificateFragmentMembersInjector);

    this.myRewardListRepositoryProvider = new Factory<MyRewardListRepository>() {
      private final ApplicationComponent applicationComponent;
      {
        this.applicationComponent = builder.applicationComponent;
      }

      @Override
      public MyRewardListRepository get() {
        return Preconditions.checkNotNull(
            applicationComponent.myRewardListRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.myRewardAdapterProvider =
        new MyRewardAdapter_Factory(MembersInjectors.<MyRewardAdapter>noOp());

    // The rewards and redeemed rewards injectors take identical sources, the reward list
    // repository and the reward adapter, so both fragments see the same provider objects.
    this.myRewardsFragmentMembersInjector =
        new MyRewardsFragment_MembersInjector(
            myRewardListRepositoryProvider, myRewardAdapterProvider);

    this.myRewardsFragmentProvider =
        new MyRewardsFragment_Factory(myRewardsFragmentMembersInjector);

    this.myRedeemedRewardsFragmentMembersInjector =
        new MyRedeemedRewardsFragment_MembersInjector(
            myRewardListRepositoryProvider, myRewardAdapterProvider);

    this.myRedeemedRewardsFragmentProvider =
        new MyRedeemedRewardsFragment_Factory(myRedeemedRewardsFragmentMembersInjector);

    // Needs all four profile fragment providers, so it follows the last of them,
    // myRedeemedRewardsFragmentProvider.
    this.userProfileAdapterMembersInjector =
        new UserProfileAdapter_MembersInjector(
            myCoursesFragmentProvider,
            myCertificateFragmentProvider,
            myRewardsFragmentProvider,
            myRedeemedRewardsFragmentProvider);

    this.userProfileAdapterProvider =
        new UserProfileAdapter_Factory(userProfileAdapterMembersInjector);

    this.userProfileActivityMembersInjector =
        new UserProfileActivity_MembersInjector(
            questionNotificationCountPresenterProvider,
            createKhaltiUserPresenterProvider,
            userProfileAdapterProvider);

    // Takes the four fragment providers directly, the same objects the profile adapter injector
    // received.
    this.userProfilePagerActivityMembersInjector =
        new UserProfilePagerActivity_MembersInjector(
            questionNotificationCountPresenterProvider,
            myCoursesFragmentProvider,
            myCertificateFragmentProvider,
            myRewardsFragmentProvider,
            myRedeemedRewardsFragmentProvider);

    // Built but never stored.
    new RewardDetailActivity_MembersInjector(questionNotificationCountPresenterProvider);

    this.certificateRepositoryProvider = new Factory<CertificateRepository>() {
      private final ApplicationComponent applicationComponent;
      {
        this.applicationComponent = builder.applicationComponent;
      }

      @Override
      public CertificateRepository get() {
        return Preconditions.checkNotNull(
            applicationComponent.certificateRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.certificateActivityMembersInjector =
        new CertificateActivity_MembersInjector(
            questionNotificationCountPresenterProvider, certificateRepositoryProvider);

    // Reads the shared course section repository, like the create user use case.
    this.redeemKhaltiCouponUseCaseProvider =
        DoubleCheck.provider(
            new DataModule_ProvideRedeemKhaltiCouponUseCaseFactory(
                builder.dataModule,
                otpRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.redeemKhaltiCouponPresenterProvider =
        new RedeemKhaltiCouponPresenter_Factory(redeemKhaltiCouponUseCaseProvider);

    this.userRewardRepositoryProvider = new Factory<UserRewardRepository>() {
      private final ApplicationComponent applicationComponent;
      {
        this.applicationComponent = builder.applicationComponent;
      }

      @Override
      public UserRewardRepository get() {
        return Preconditions.checkNotNull(
            applicationComponent.userRewardRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.couponActivityMembersInjector =
        new CouponActivity_MembersInjector(
            questionNotificationCountPresenterProvider,
            redeemKhaltiCouponPresenterProvider,
            userRewardRepositoryProvider);

    // The final step. The job service shares the offline manager adapter and the item progress
    // presenter source with the item pager activity.
    this.itemProgressJobServiceMembersInjector =
        new ItemProgressJobService_MembersInjector(
            offlineManagerRepositoryProvider, postItemProgressPresenterProvider);
  }

  /**
   * Collects the two modules and the application component. Its public fields are read directly by
   * initialize while build() constructs the component.
   */
  public static final class Builder {
    /**
     * Defaults to new DataModule() in build() when left null. Every DataModule factory in
     * initialize receives this one instance.
     */
    public DataModule dataModule;

    /**
     * Defaults to new ActivityModule() in build() when left null, and is read once in initialize.
     */
    public ActivityModule activityModule;

    /**
     * Required. build() throws if it is still null, because every adapter in initialize reads from
     * it.
     */
    public ApplicationComponent applicationComponent;

    public Builder() {}

    /**
     * Checks in this order: default the activity module, default the data module, then require the
     * application component. Given only setApplicationComponent, it builds with two fresh modules.
     * With nothing set, it throws IllegalStateException whose message is the component's canonical
     * name followed by " must be set". Each call creates a new component with its own DoubleCheck
     * instances, and a second build reuses the modules stored on the builder by the first.
     */
    public DataComponent build() {
      if (activityModule == null) {
        this.activityModule = new ActivityModule();
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDataComponent(this);
    }

    /**
     * Rejects null with a bare NullPointerException, so through the setters a field can only stay
     * unset, never be set back to null. Returns this for chaining.
     */
    public Builder setActivityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException();
      }
      this.activityModule = activityModule;
      return this;
    }

    /**
     * Same null rule as setActivityModule. A supplied module replaces the default that build()
     * would otherwise create.
     */
    public Builder setDataModule(DataModule dataModule) {
      if (dataModule == null) {
        throw new NullPointerException();
      }
      this.dataModule = dataModule;
      return this;
    }

    /**
     * Must be called before build(). The component given here is the one captured by every adapter
     * in initialize.
     */
    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      if (applicationComponent == null) {
        throw new NullPointerException();
      }
      this.applicationComponent = applicationComponent;
      return this;
    }

    /**
     * Dagger's names for the three setters above; each does the same as its setter.
     */
    public Builder activityModule(ActivityModule activityModule) {
      return setActivityModule(activityModule);
    }

    public Builder dataModule(DataModule dataModule) {
      return setDataModule(dataModule);
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      return setApplicationComponent(applicationComponent);
    }
  }
}
