/*
 * Wires the app's data layer for Dagger. It builds a DataStoreFactory, then repositories on top of
 * it (most also take a DataMapper, a few also AppPreferences), then UseCase objects that pair a
 * repository with a ThreadExecutor and a PostExecutionThread. Every use case is bound as the same
 * UseCase type, so each one is told apart only by its @Named string, and an injection site must
 * repeat that string exactly. A module instance also carries request values set through its
 * constructor overloads, and several providers copy those values into the objects they build at
 * the moment they run. No provider here carries a scope annotation, so every request for one of
 * these bindings calls its method again and gets a new object.
 */
package com.tormetra.priravo.di.module;

import android.content.Context;

import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.tormetra.data.cache.CacheImpl;
import com.tormetra.data.database.DatabaseHelper;
import com.tormetra.data.entity.mapper.DataMapper;
import com.tormetra.data.repository.ChannelRepository;
import com.tormetra.data.repository.ComponentRepository;
import com.tormetra.data.repository.CountryRepository;
import com.tormetra.data.repository.FSDRepository;
import com.tormetra.data.repository.ForexChartRepository;
import com.tormetra.data.repository.HomeRepository;
import com.tormetra.data.repository.InfoRepository;
import com.tormetra.data.repository.JourneyRepository;
import com.tormetra.data.repository.JwtTokenRepository;
import com.tormetra.data.repository.NewsRepository;
import com.tormetra.data.repository.PodcastRepository;
import com.tormetra.data.repository.PushNotificationRepository;
import com.tormetra.data.repository.QuestionNotificationRepository;
import com.tormetra.data.repository.QuestionRepository;
import com.tormetra.data.repository.ScreenRepository;
import com.tormetra.data.repository.UserAccountRepository;
import com.tormetra.data.repository.datasource.DataStoreFactory;
import com.tormetra.data.repository.deprecated.DeletedContentRepository;
import com.tormetra.data.repository.deprecated.LatestContentRepository;
import com.tormetra.data.repository.deprecated.NotificationRepository;
import com.tormetra.data.repository.deprecated.PostRepository;
import com.tormetra.data.repository.deprecated.SectionCategoryRepository;
import com.tormetra.data.repository.deprecated.TagRepository;
import com.tormetra.data.repository.otp.OtpRepository;
import com.tormetra.data.utils.AppPreferences;
import com.tormetra.data.utils.Logger;
import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.interactor.AskQuestionUseCase;
import com.tormetra.interactor.DeletePushNotificationUseCase;
import com.tormetra.interactor.DeleteQuestionUseCase;
import com.tormetra.interactor.EditQuestionUseCase;
import com.tormetra.interactor.GetChannelUseCase;
import com.tormetra.interactor.GetCountryUseCase;
import com.tormetra.interactor.GetDestinationBlocksUseCase;
import com.tormetra.interactor.GetFSDProviderBranchListUseCase;
import com.tormetra.interactor.GetFSDProviderDetailUseCase;
import com.tormetra.interactor.GetFSDProviderListUseCase;
import com.tormetra.interactor.GetFSDServiceDetailUseCase;
import com.tormetra.interactor.GetFSDServiceTypeListUseCase;
import com.tormetra.interactor.GetFavouritePostUseCase;
import com.tormetra.interactor.GetForexChartUseCase;
import com.tormetra.interactor.GetHomeBlocksUseCase;
import com.tormetra.interactor.GetInfoUseCase;
import com.tormetra.interactor.GetJourneyUseCase;
import com.tormetra.interactor.GetMyQuestionListUseCase;
import com.tormetra.interactor.GetNewsBlocksUseCase;
import com.tormetra.interactor.GetPodcastListUseCase;
import com.tormetra.interactor.GetPostDetailUseCase;
import com.tormetra.interactor.GetQuestionDetailUseCase;
import com.tormetra.interactor.GetQuestionListUseCase;
import com.tormetra.interactor.GetQuestionNotificationCountUseCase;
import com.tormetra.interactor.GetQuestionNotificationListUseCase;
import com.tormetra.interactor.GetScreenDataUseCase;
import com.tormetra.interactor.GetScreensUseCase;
import com.tormetra.interactor.GetSearchPostsUseCase;
import com.tormetra.interactor.GetSendUserInfoUseCase;
import com.tormetra.interactor.GetTrendingQuestionListUseCase;
import com.tormetra.interactor.GetWidgetComponentUseCase;
import com.tormetra.interactor.HasPushNotificationUseCase;
import com.tormetra.interactor.Otp.CreateKhaltiUserUseCase;
import com.tormetra.interactor.Otp.DeleteCourseEnrollmentUseCase;
import com.tormetra.interactor.Otp.PostCourseEnrollmentUseCase;
import com.tormetra.interactor.Otp.PostItemProgressUseCase;
import com.tormetra.interactor.Otp.PostUserAnswersUseCase;
import com.tormetra.interactor.Otp.RedeemKhaltiCouponUseCase;
import com.tormetra.interactor.PostFavouriteUseCase;
import com.tormetra.interactor.PostFirebaseAuthUseCase;
import com.tormetra.interactor.PostShareUseCase;
import com.tormetra.interactor.SavePushNotificationUseCase;
import com.tormetra.interactor.SaveQuestionNotificationListUseCase;
import com.tormetra.interactor.SyncUserActionsUseCase;
import com.tormetra.interactor.UpdateQuestionNotificationIsReadUseCase;
import com.tormetra.interactor.UseCase;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.interactor.deprecated.DeletedContentUseCase;
import com.tormetra.interactor.deprecated.DownloadAudioUseCase;
import com.tormetra.interactor.deprecated.GetLatestContentUseCase;
import com.tormetra.interactor.deprecated.GetNotificationListUseCase;
import com.tormetra.interactor.deprecated.GetPostListUseCase;
import com.tormetra.interactor.deprecated.GetSectionCategoryUseCase;
import com.tormetra.interactor.deprecated.GetSimilarPostsUseCase;
import com.tormetra.interactor.deprecated.GetSinglePostUseCase;
import com.tormetra.interactor.deprecated.GetTagListUseCase;
import com.tormetra.interactor.deprecated.SaveNotificationListUseCase;
import com.tormetra.interactor.deprecated.SyncFavouritesUseCase;
import com.tormetra.interactor.deprecated.UpdateDownloadStatusUseCase;
import com.tormetra.interactor.deprecated.UpdateFavouriteStateUseCase;
import com.tormetra.interactor.deprecated.UpdatePostShareCountUseCase;
import com.tormetra.interactor.deprecated.UpdatePostViewCountUseCase;
import com.tormetra.repository.IBaseRepository;
import com.tormetra.repository.IChannelRepository;
import com.tormetra.repository.ICountryRepository;
import com.tormetra.repository.IFSDRepository;
import com.tormetra.repository.IForexChartRepository;
import com.tormetra.repository.IHomeRepository;
import com.tormetra.repository.IInfoRepository;
import com.tormetra.repository.IJourneyRepository;
import com.tormetra.repository.IJwtTokenRepository;
import com.tormetra.repository.INewsRepository;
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
import com.tormetra.priravo.MyApplication;
import com.tormetra.util.MyConstants;

import dagger.Module;
import dagger.Provides;

import java.util.List;

import javax.inject.Named;

import org.priravo.trainingplatform.course.model.Course;

/**
 * The providers are instance methods that read this object's fields, so the component has to be
 * given a DataModule instance, and each distinct set of ids or filters needs its own instance. The
 * fields are public and mutable, so any change made after construction but before injection is
 * what the providers see.
 */
@Module
public class DataModule {
    /**
     * Read only by the sectionCategory provider. Without an initializer it stays null unless one
     * of the two constructors that take a DataParent sets it.
     */
    public MyConstants.DataParent dataParent;
    /**
     * Slug handed to the similar-posts use case and the deprecated post list use case. It stays
     * null for every constructor that does not take one.
     */
    public String postSlug;
    /**
     * Parent block id read by the sectionCategory and deprecated postList providers. Null means
     * the constructor used did not take one, and that null is passed on unchanged.
     */
    public Long parentBlockId = null;
    /**
     * The most widely read field. It is copied into the single post, view count, share count,
     * download start, favourite update, similar posts, podcast repository, post_list, post,
     * destination-blocks, post_share and screen-data bindings. Any binding among these built from
     * a module whose constructor left it null receives null.
     */
    public Long blockId = null;
    /**
     * Tag filter passed only to the deprecated postList use case. Null, rather than an empty list,
     * is what reaches it when no tag constructor was used.
     */
    public List<String> tagNames = null;
    /**
     * Category filter shared by the similar-posts and deprecated postList use cases. The list
     * reference is stored as given, not copied.
     */
    public List<String> categoryNames = null;
    /**
     * Display flags for the deprecated postList use case. Both default to false, and only the
     * two-boolean constructor changes them.
     */
    public boolean showTitle = false;
    public boolean showImage = false;
    /**
     * Passed as the first argument of GetSectionCategoryUseCase. It defaults to false unless the
     * DataParent constructor sets it.
     */
    public boolean enabled = false;
    /**
     * Course id handed with blockId to the newer GetPostListUseCase (post_list). Only the
     * long-and-String constructor sets it.
     */
    public String courseId;
    /**
     * Sort order for the deprecated postList use case. It stays null unless the sortOrder
     * constructor is used.
     */
    public String sortOrder = null;

    /**
     * Leaves every field at its default of null or false. This suits bindings that read no module
     * state, but any block-based use case built from this instance gets a null blockId.
     */
    public DataModule() {
    }

    /**
     * Sets exactly the three fields the sectionCategory provider reads: enabled, parentBlockId and
     * dataParent.
     */
    public DataModule(MyConstants.DataParent dataParent, boolean enabled, Long parentBlockId) {
        this.dataParent = dataParent;
        this.enabled = enabled;
        this.parentBlockId = parentBlockId;
    }

    /**
     * Sets blockId, parentBlockId, dataParent and postSlug together. categoryNames stays null, so
     * a similar-posts use case built from this module gets a slug but no categories.
     */
    public DataModule(Long blockId, Long parentBlockId, MyConstants.DataParent dataParent, String postSlug) {
        this.blockId = blockId;
        this.parentBlockId = parentBlockId;
        this.dataParent = dataParent;
        this.postSlug = postSlug;
    }

    /**
     * Supplies exactly the three values GetSimilarPostsUseCase takes from the module: postSlug,
     * categoryNames and blockId.
     */
    public DataModule(Long blockId, String postSlug, List<String> categoryNames) {
        this.blockId = blockId;
        this.postSlug = postSlug;
        this.categoryNames = categoryNames;
    }

    /**
     * Accepts a boxed Long, so a null id is allowed here and is passed on as null. A call with a
     * single long argument also lands here through autoboxing.
     */
    public DataModule(Long blockId) {
        this.blockId = blockId;
    }

    /**
     * Sets only tagNames, for a deprecated post list filtered by tags with no parent block.
     */
    public DataModule(List<String> tagNames) {
        this.tagNames = tagNames;
    }

    /**
     * Overload choice matters here. Java tries matches without boxing first, so new DataModule(5L,
     * null) picks the (long, String) constructor and sets courseId to null. A Long variable with a
     * null second argument picks this one and sets parentBlockId instead.
     */
    public DataModule(Long parentBlockId, List<String> tagNames) {
        this.parentBlockId = parentBlockId;
        this.tagNames = tagNames;
    }

    /**
     * Sets only the two display flags read by the deprecated postList use case. All ids and
     * filters stay null.
     */
    public DataModule(boolean showTitle, boolean showImage) {
        this.showTitle = showTitle;
        this.showImage = showImage;
    }

    /**
     * Pairs a sort order with category names for the deprecated postList use case. blockId and
     * parentBlockId stay null.
     */
    public DataModule(String sortOrder, List<String> categoryNames) {
        this.sortOrder = sortOrder;
        this.categoryNames = categoryNames;
    }

    /**
     * The primitive long is autoboxed into the Long field. If a caller passes a null Long variable
     * together with a String, this is the only overload that applies, and unboxing that null
     * throws NullPointerException before the body runs.
     */
    public DataModule(long blockId, String courseId) {
        this.courseId = courseId;
        this.blockId = blockId;
    }

    @Provides
    @Named("temp-course-list")
    public String tempCourseListPath() {
        return "businesses/taf123/public/category/-LBAXN5eygyhjokB3ZKT/courses";
    }

    /**
     * Supplies a default-constructed Course each time it is requested. It reads no module fields.
     */
    @Provides
    @Named("dummy-course")
    public Course provideDummyCourse() {
        return new Course();
    }

    /**
     * Every request gets its own new UseCaseData, so a caller that fills one in does not affect
     * another caller's copy.
     */
    @Provides
    @Named("empty-use-case-data")
    public UseCaseData provideEmptyUseCaseData() {
        return new UseCaseData();
    }

    @Provides
    @Named("latest")
    public UseCase provideLatestContentUseCase(@Named("latest") IBaseRepository repository,
                                               ThreadExecutor threadExecutor,
                                               PostExecutionThread postExecutionThread) {
        return new GetLatestContentUseCase(repository, threadExecutor, postExecutionThread);
    }

    /**
     * The "latest" repository is built from the factory and mapper only; it takes no module state.
     */
    @Provides
    @Named("latest")
    public IBaseRepository provideLatestContentRepository(DataStoreFactory dataStoreFactory,
                                                          DataMapper mapper) {
        return new LatestContentRepository(dataStoreFactory, mapper);
    }

    /**
     * Saving received notifications goes through the same unqualified INotificationRepository
     * binding as the "notification" list use case further down.
     */
    @Provides
    @Named("notification_received")
    public UseCase provideSaveNotificationListUseCase(INotificationRepository iNotificationRepository,
                                                      ThreadExecutor threadExecutor,
                                                      PostExecutionThread postExecutionThread) {
        return new SaveNotificationListUseCase(iNotificationRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Unqualified, so any INotificationRepository injection resolves here. It builds a new
     * NotificationRepository each time rather than sharing one.
     */
    @Provides
    public INotificationRepository provideNotificationRepository(DataStoreFactory dataStoreFactory,
                                                                 DataMapper mapper) {
        return new NotificationRepository(dataStoreFactory, mapper);
    }

    /**
     * Uses the deprecated IPostRepository, chosen by its import. The module's blockId is passed
     * first, so this use case is bound to the id the module was built with.
     */
    @Provides
    @Named("single_post")
    public UseCase provideSinglePostUseCase(IPostRepository iPostRepository,
                                            ThreadExecutor threadExecutor,
                                            PostExecutionThread postExecutionThread) {
        return new GetSinglePostUseCase(blockId, iPostRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Builds the use case from the current values of postSlug, categoryNames and blockId. The
     * three-argument constructor sets exactly these.
     */
    @Provides
    @Named("similarPostList")
    public UseCase provideSimilarPostsUseCase(IPostRepository iPostRepository,
                                              ThreadExecutor threadExecutor,
                                              PostExecutionThread postExecutionThread) {
        return new GetSimilarPostsUseCase(this.postSlug, this.categoryNames, this.blockId,
                iPostRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Like the share count and download providers below, it fixes the target post through blockId
     * at creation time, not through a later argument.
     */
    @Provides
    @Named("view_count_update")
    public UseCase provideUpdatePostViewCountUseCase(IPostRepository iPostRepository,
                                                     ThreadExecutor threadExecutor,
                                                     PostExecutionThread postExecutionThread) {
        return new UpdatePostViewCountUseCase(this.blockId, iPostRepository,
                threadExecutor, postExecutionThread);
    }

    /**
     * Same pattern as the view count provider: blockId first, then the deprecated repository and
     * the two executors.
     */
    @Provides
    @Named("share_count_update")
    public UseCase provideUpdatePostShareCountUseCase(IPostRepository iPostRepository,
                                                      ThreadExecutor threadExecutor,
                                                      PostExecutionThread postExecutionThread) {
        return new UpdatePostShareCountUseCase(blockId, iPostRepository, threadExecutor,
                postExecutionThread);
    }

    /**
     * Unlike the "download_complete" provider, this one passes blockId, so the post to download is
     * decided when the module is built.
     */
    @Provides
    @Named("download_start")
    public UseCase provideDownloadAudioUseCase(IPostRepository iPostRepository,
                                               ThreadExecutor threadExecutor,
                                               PostExecutionThread postExecutionThread) {
        return new DownloadAudioUseCase(blockId, iPostRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Being unscoped, each injection point receives its own player fragment instance rather than a
     * shared one.
     */
    @Provides
    public YouTubePlayerSupportFragment provideYouTubePlayerFragment() {
        return new YouTubePlayerSupportFragment();
    }

    /**
     * The parameter qualifier picks the "deleted" repository below, not the "latest" one, although
     * both are bound as IBaseRepository.
     */
    @Provides
    @Named("deleted")
    public UseCase provideDeletedContentUseCase(@Named("deleted") IBaseRepository deletedContentRepository,
                                                ThreadExecutor threadExecutor,
                                                PostExecutionThread postExecutionThread) {
        return new DeletedContentUseCase(deletedContentRepository, threadExecutor, postExecutionThread);
    }

    /**
     * The only IBaseRepository provider here that takes no DataMapper; DeletedContentRepository is
     * built from the factory alone.
     */
    @Provides
    @Named("deleted")
    public IBaseRepository provideDeletedContentRepository(DataStoreFactory dataStoreFactory) {
        return new DeletedContentRepository(dataStoreFactory);
    }

    /**
     * Unqualified, and shared by the save, delete and has push-notification use cases near the
     * end. Each of them gets its own repository instance.
     */
    @Provides
    public IPushNotificationRepository providePushNotificationRepository(DataStoreFactory dataStoreFactory, DataMapper mapper) {
        return new PushNotificationRepository(dataStoreFactory, mapper);
    }

    /**
     * Every repository here depends on this provider. The component must be able to supply the
     * Context, DataMapper, DatabaseHelper and CacheImpl it takes, since Dagger requires a binding
     * for every parameter.
     */
    @Provides
    public DataStoreFactory createDataStoreFactory(Context context, DataMapper mapper,
                                                   DatabaseHelper databaseHelper, CacheImpl cache) {
        // MyApplication.getInstance() is read on each call, so whatever it returns at that moment
        // is what the new factory receives.
        return new DataStoreFactory(context, mapper, databaseHelper, cache, MyApplication.getInstance());
    }

    /**
     * Takes no blockId, so which post's download status changes must come from data given to the
     * use case later, not from this module.
     */
    @Provides
    @Named("download_complete")
    public UseCase provideUpdateDownloadStatusUseCase(IPostRepository iPostRepository,
                                                      ThreadExecutor threadExecutor,
                                                      PostExecutionThread postExecutionThread) {
        return new UpdateDownloadStatusUseCase(iPostRepository, threadExecutor, postExecutionThread);
    }

    /**
     * The argument order differs from its neighbours: blockId and both executors come before the
     * repository, matching this constructor rather than the repository-first pattern.
     */
    @Provides
    @Named("favouriteUpdate")
    public UseCase provideUpdateFavouriteStateUseCase(IPostRepository iPostRepository,
                                                      ThreadExecutor threadExecutor,
                                                      PostExecutionThread postExecutionThread) {
        return new UpdateFavouriteStateUseCase(blockId, threadExecutor, postExecutionThread, iPostRepository);
    }

    /**
     * Also takes the executors before the repository and reads no module fields.
     */
    @Provides
    @Named("favouritesSync")
    public UseCase provideSyncFavouritesUseCase(IPostRepository iPostRepository,
                                                ThreadExecutor threadExecutor,
                                                PostExecutionThread postExecutionThread) {
        return new SyncFavouritesUseCase(threadExecutor, postExecutionThread, iPostRepository);
    }

    /**
     * Favourite posts are read through the user account repository, not a post repository. The
     * same IUserAccountRepository binding also feeds "send-user-info".
     */
    @Provides
    @Named("favourite-posts")
    public UseCase provideFavouritePostUseCase(IUserAccountRepository iUserAccountRepository,
                                               ThreadExecutor threadExecutor,
                                               PostExecutionThread postExecutionThread) {
        return new GetFavouritePostUseCase(iUserAccountRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Shares the INotificationRepository binding with the "notification_received" save use case
     * above.
     */
    @Provides
    @Named("notification")
    public UseCase provideNotificationListUseCase(INotificationRepository iNotificationRepository,
                                                  ThreadExecutor threadExecutor,
                                                  PostExecutionThread postExecutionThread) {
        return new GetNotificationListUseCase(iNotificationRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Passes enabled, parentBlockId and dataParent in that order. These are the three values the
     * DataParent constructor sets; any other constructor leaves dataParent null and enabled false
     * here.
     */
    @Provides
    @Named("sectionCategory")
    public UseCase provideSectionCategoryUseCase(ISectionRepository iSectionCategoryRepository,
                                                 ThreadExecutor threadExecutor,
                                                 PostExecutionThread postExecutionThread) {
        return new GetSectionCategoryUseCase(enabled, parentBlockId, dataParent,
                iSectionCategoryRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Bound under ISectionRepository. The use case above obtains its repository through this
     * provider.
     */
    @Provides
    public ISectionRepository provideSectionCategoryRepository(DataStoreFactory dataStoreFactory,
                                                               DataMapper mapper) {
        return new SectionCategoryRepository(dataStoreFactory, mapper);
    }

    /**
     * Built from the factory and mapper only. Each injection creates a separate repository.
     */
    @Provides
    public IUserAccountRepository provideUserAccountRepository(DataStoreFactory dataStoreFactory, DataMapper mapper) {
        return new UserAccountRepository(dataStoreFactory, mapper);
    }

    /**
     * Unlike the other repositories, this one captures blockId itself. "podcast_list" therefore
     * depends on the module's blockId even though its own provider never reads it.
     */
    @Provides
    public IPodcastRepository providePodcastRepository(DataStoreFactory dataStoreFactory, DataMapper mapper) {
        return new PodcastRepository(this.blockId, dataStoreFactory, mapper);
    }

    /**
     * The use case gets only the repository and executors; any block filtering comes from the
     * blockId already given to PodcastRepository.
     */
    @Provides
    @Named("podcast_list")
    public UseCase providePodcastListUseCase(IPodcastRepository iPodcastRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new GetPodcastListUseCase(iPodcastRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Resolves ITagRepository through the provider directly below and reads no module state.
     */
    @Provides
    @Named("tagList")
    public UseCase provideTagListUseCase(ITagRepository iTagRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new GetTagListUseCase(iTagRepository, threadExecutor, postExecutionThread);
    }

    /**
     * A plain factory-and-mapper repository from the deprecated package.
     */
    @Provides
    public ITagRepository provideTagRepository(DataStoreFactory dataStoreFactory, DataMapper mapper) {
        return new TagRepository(dataStoreFactory, mapper);
    }

    /**
     * Needs an IJourneyRepository, which the next provider builds.
     */
    @Provides
    @Named("journey")
    public UseCase provideJourneyUseCase(IJourneyRepository iJourneyRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new GetJourneyUseCase(iJourneyRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Builds the journey repository from the factory and mapper, with no module state.
     */
    @Provides
    public IJourneyRepository provideJourneyRepository(DataStoreFactory dataStoreFactory,
                                                       DataMapper dataMapper) {
        return new JourneyRepository(dataStoreFactory, dataMapper);
    }

    /**
     * Home blocks come from IHomeRepository alone. No id from the module is passed in.
     */
    @Provides
    @Named("home")
    public UseCase provideHomeBlocksUseCase(IHomeRepository iHomeRepository, ThreadExecutor threadExecutor,
                                            PostExecutionThread postExecutionThread) {
        return new GetHomeBlocksUseCase(iHomeRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Builds the home repository from the factory and mapper each time it is requested.
     */
    @Provides
    public IHomeRepository provideHomeRepository(DataStoreFactory dataStoreFactory, DataMapper mapper) {
        return new HomeRepository(dataStoreFactory, mapper);
    }

    /**
     * The deprecated list use case reads seven module fields at once. Fields a constructor did not
     * set arrive as null or false. For example, new DataModule(List.of("a")) yields a null parent
     * block id, slug, sort order and categories, tags ["a"], and both flags false.
     */
    @Provides
    @Named("postList")
    public UseCase providePostListUseCase(IPostRepository iPostRepository, ThreadExecutor threadExecutor,
                                          PostExecutionThread postExecutionThread) {
        // The argument order must match GetPostListUseCase's constructor exactly. Several of these
        // parameters share a type (two Lists, two booleans), so swapping two of them would still
        // compile.
        return new GetPostListUseCase(parentBlockId, postSlug, showTitle, showImage, sortOrder, categoryNames, tagNames, iPostRepository, threadExecutor, postExecutionThread);
    }

    /**
     * This binds the deprecated IPostRepository. The next method binds
     * com.tormetra.repository.IPostRepository, a different type with the same simple name. Dagger keys
     * on the full type, so both bindings can exist without qualifiers. The newer one must stay
     * fully qualified because the simple name is already imported.
     */
    @Provides
    public IPostRepository providePostRepository(DataStoreFactory dataStoreFactory, DataMapper mapper) {
        return new PostRepository(dataStoreFactory, mapper);
    }

    @Provides
    public com.tormetra.repository.IPostRepository providePostDataRepository(DataStoreFactory dataStoreFactory,
                                                                        DataMapper mapper, AppPreferences appPreferences) {
        // The implementation is also written fully qualified, because the simple name
        // PostRepository already refers to the imported deprecated class.
        return new com.tormetra.data.repository.PostRepository(dataStoreFactory, mapper, appPreferences);
    }

    /**
     * Uses the newer interface and the newer GetPostListUseCase, also written fully qualified
     * because the deprecated one holds the simple name. Only blockId and courseId come from the
     * module.
     */
    @Provides
    @Named("post_list")
    public UseCase provideBlockPostListUseCase(com.tormetra.repository.IPostRepository iPostRepository, ThreadExecutor threadExecutor,
                                               PostExecutionThread postExecutionThread) {
        // Logs the id each time the use case is built; string concatenation turns a null blockId
        // into ">>> BLOCK ID: null".
        Logger.debug("DataModule", ">>> BLOCK ID: " + blockId);
        return new com.tormetra.interactor.GetPostListUseCase(blockId, courseId, iPostRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Fixes the post to load through the module's blockId when the use case is created.
     */
    @Provides
    @Named("post")
    public UseCase providePostDetailUseCase(com.tormetra.repository.IPostRepository iPostRepository, ThreadExecutor threadExecutor,
                                            PostExecutionThread postExecutionThread) {
        return new GetPostDetailUseCase(blockId, iPostRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Takes no module state, so any search terms have to reach the use case some other way.
     */
    @Provides
    @Named("search-posts")
    public UseCase provideSearchPostsUseCase(com.tormetra.repository.IPostRepository iPostRepository, ThreadExecutor threadExecutor,
                                             PostExecutionThread postExecutionThread) {
        return new GetSearchPostsUseCase(iPostRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Country list and destination-blocks share the ICountryRepository binding but get separate
     * repository instances.
     */
    @Provides
    @Named("country_list")
    public UseCase provideCountryUseCase(ICountryRepository iCountryRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new GetCountryUseCase(iCountryRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Differs from "country_list" in passing blockId, so the blocks fetched are tied to the id
     * this module was built with.
     */
    @Provides
    @Named("destination-blocks")
    public UseCase provideDestinationBlocksUseCase(ICountryRepository iCountryRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new GetDestinationBlocksUseCase(blockId, iCountryRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Builds a new CountryRepository from the factory and mapper per request.
     */
    @Provides
    public ICountryRepository provideCountryRepository(DataStoreFactory dataStoreFactory,
                                                       DataMapper dataMapper) {
        return new CountryRepository(dataStoreFactory, dataMapper);
    }

    /**
     * Reads no module fields and depends only on the channel repository below.
     */
    @Provides
    @Named("channel_list")
    public UseCase provideChannelUseCase(IChannelRepository iChannelRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new GetChannelUseCase(iChannelRepository, threadExecutor, postExecutionThread);
    }

    /**
     * A new ChannelRepository is built each time it is requested, from the factory and mapper.
     */
    @Provides
    public IChannelRepository provideChannelRepository(DataStoreFactory dataStoreFactory,
                                                       DataMapper mapper) {
        return new ChannelRepository(dataStoreFactory, mapper);
    }

    /**
     * Pairs the news repository with the two executors and reads no module state.
     */
    @Provides
    @Named("news")
    public UseCase provideNewsBlocksUseCase(INewsRepository iNewsRepository,
                                            ThreadExecutor threadExecutor,
                                            PostExecutionThread postExecutionThread) {
        return new GetNewsBlocksUseCase(iNewsRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Built from the factory and mapper only.
     */
    @Provides
    public INewsRepository provideNewsRepository(DataStoreFactory dataStoreFactory, DataMapper mapper) {
        return new NewsRepository(dataStoreFactory, mapper);
    }

    /**
     * Declared before the use case that needs it; Dagger resolves by type, so the order of
     * provider methods in the class does not matter.
     */
    @Provides
    public IInfoRepository provideInfoRepository(DataStoreFactory dataStoreFactory,
                                                 DataMapper mapper) {
        return new InfoRepository(dataStoreFactory, mapper);
    }

    /**
     * Reads no module fields.
     */
    @Provides
    @Named("info")
    public UseCase provideInfoUseCase(IInfoRepository infoRepository,
                                      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new GetInfoUseCase(infoRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Takes no module state; what the chart shows is decided in the repository and the use case.
     */
    @Provides
    @Named("forexChart")
    public UseCase provideForexChartUseCase(IForexChartRepository iForexChartRepository,
                                            ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new GetForexChartUseCase(iForexChartRepository, threadExecutor, postExecutionThread);
    }

    /**
     * One of the repositories that also takes AppPreferences, so that binding must also be
     * resolvable wherever this one is used.
     */
    @Provides
    public IForexChartRepository provideForexChartRepository(DataStoreFactory dataStoreFactory, DataMapper mapper, AppPreferences appPreferences) {
        return new ForexChartRepository(dataStoreFactory, mapper, appPreferences);
    }

    /**
     * Backed by the JWT token repository below.
     */
    @Provides
    @Named("post-firebase-auth")
    public UseCase providePostFirebaseAuthUseCase(IJwtTokenRepository iJwtTokenRepository,
                                                  ThreadExecutor threadExecutor,
                                                  PostExecutionThread postExecutionThread) {
        return new PostFirebaseAuthUseCase(iJwtTokenRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Another repository that also takes AppPreferences, next to the factory and mapper.
     */
    @Provides
    public IJwtTokenRepository provideJwtTokenRepository(DataStoreFactory dataStoreFactory,
                                                         DataMapper mapper, AppPreferences appPreferences) {
        return new JwtTokenRepository(dataStoreFactory, mapper, appPreferences);
    }

    /**
     * The six OTP use cases from here down to the coupon provider all take the same IOtpRepository
     * binding and executors, with the repository first, and none reads module state.
     */
    @Provides
    @Named("otp_post_course_enrollment")
    public UseCase providePostCourseEnrollmentUseCase(IOtpRepository iOtpRepository,
                                                      ThreadExecutor threadExecutor,
                                                      PostExecutionThread postExecutionThread) {
        return new PostCourseEnrollmentUseCase(iOtpRepository, threadExecutor,
                postExecutionThread);
    }

    /**
     * Same shape as the enrollment post provider; only the use case class and the binding name
     * differ.
     */
    @Provides
    @Named("otp_delete_course_enrollment")
    public UseCase provideDeleteCourseEnrollmentUseCase(IOtpRepository iOtpRepository,
                                                        ThreadExecutor threadExecutor,
                                                        PostExecutionThread postExecutionThread) {
        return new DeleteCourseEnrollmentUseCase(iOtpRepository, threadExecutor,
                postExecutionThread);
    }

    /**
     * Item progress goes through the shared OTP repository. No course or item id is captured from
     * the module.
     */
    @Provides
    @Named("otp_post_item_progress")
    public UseCase providePostItemProgressUseCase(IOtpRepository iOtpRepository,
                                                  ThreadExecutor threadExecutor,
                                                  PostExecutionThread postExecutionThread) {
        return new PostItemProgressUseCase(iOtpRepository, threadExecutor,
                postExecutionThread);
    }

    /**
     * User answers use the same repository and executors as the other OTP use cases.
     */
    @Provides
    @Named("otp_post_user_answers")
    public UseCase providePostUserAnswersUseCase(IOtpRepository iOtpRepository,
                                                 ThreadExecutor threadExecutor,
                                                 PostExecutionThread postExecutionThread) {
        return new PostUserAnswersUseCase(iOtpRepository, threadExecutor,
                postExecutionThread);
    }

    /**
     * Account creation belongs to the OTP group and shares its repository binding.
     */
    @Provides
    @Named("otp_create_khalti_user")
    public UseCase provideCreateKhaltiUserUseCase(IOtpRepository iOtpRepository,
                                                  ThreadExecutor threadExecutor,
                                                  PostExecutionThread postExecutionThread) {
        return new CreateKhaltiUserUseCase(iOtpRepository, threadExecutor,
                postExecutionThread);
    }

    /**
     * The last OTP use case; it reads no module state.
     */
    @Provides
    @Named("otp_redeem_khalti_coupon")
    public UseCase provideRedeemKhaltiCouponUseCase(IOtpRepository iOtpRepository,
                                                    ThreadExecutor threadExecutor,
                                                    PostExecutionThread postExecutionThread) {
        return new RedeemKhaltiCouponUseCase(iOtpRepository, threadExecutor,
                postExecutionThread);
    }

    /**
     * Each OTP use case requested gets its own OtpRepository, built from the factory and mapper.
     */
    @Provides
    public IOtpRepository provideOtpRepository(DataStoreFactory dataStoreFactory,
                                               DataMapper mapper) {
        return new OtpRepository(dataStoreFactory, mapper);
    }

    /**
     * From this provider through service-detail, the FSD use cases take the executors first and
     * the repository last. That is the reverse of the repository-first order used above.
     */
    @Provides
    @Named("provider-list")
    public UseCase provideFSDProviderListUseCase(IFSDRepository fsdRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new GetFSDProviderListUseCase(threadExecutor, postExecutionThread, fsdRepository);
    }

    /**
     * Built from the factory alone, like the deleted-content repository; it takes no DataMapper.
     */
    @Provides
    public IFSDRepository provideFSDRepository(DataStoreFactory dataStoreFactory) {
        return new FSDRepository(dataStoreFactory);
    }

    /**
     * Provider detail, like the list, carries no id from the module.
     */
    @Provides
    @Named("provider-detail")
    public UseCase provideFSDProviderDetailUseCase(IFSDRepository fsdRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new GetFSDProviderDetailUseCase(threadExecutor, postExecutionThread, fsdRepository);
    }

    /**
     * Qualifier strings are matched exactly, including case, so an injection site must use the
     * capital B in this name.
     */
    @Provides
    @Named("provider-Branch-list")
    public UseCase provideFSDProviderBranchListUseCase(IFSDRepository fsdRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new GetFSDProviderBranchListUseCase(threadExecutor, postExecutionThread, fsdRepository);
    }

    /**
     * Same executor-first argument order as the other FSD providers.
     */
    @Provides
    @Named("service-type-list")
    public UseCase provideFSDServiceTypeListUseCase(IFSDRepository fsdRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new GetFSDServiceTypeListUseCase(threadExecutor, postExecutionThread, fsdRepository);
    }

    /**
     * The last FSD use case; it shares the IFSDRepository binding with the four above.
     */
    @Provides
    @Named("service-detail")
    public UseCase provideFSDServiceDetailUseCase(IFSDRepository fsdRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new GetFSDServiceDetailUseCase(threadExecutor, postExecutionThread, fsdRepository);
    }

    /**
     * Shared by the seven question use cases below, each getting a fresh QuestionRepository.
     */
    @Provides
    public IQuestionRepository provideQuestionRepository(DataStoreFactory dataStoreFactory,
                                                         DataMapper mapper) {
        return new QuestionRepository(dataStoreFactory, mapper);
    }

    /**
     * The question use cases here, like the FSD ones, take the executors first and the repository
     * last, and none reads module fields.
     */
    @Provides
    @Named("question-detail")
    public UseCase provideQuestionDetailUseCase(IQuestionRepository questionRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new GetQuestionDetailUseCase(threadExecutor, postExecutionThread, questionRepository);
    }

    /**
     * The question list reads no module fields.
     */
    @Provides
    @Named("question-list")
    public UseCase provideQuestionListUseCase(IQuestionRepository questionRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new GetQuestionListUseCase(threadExecutor, postExecutionThread, questionRepository);
    }

    /**
     * Trending questions use the same repository binding as the plain list.
     */
    @Provides
    @Named("trending-question-list")
    public UseCase provideTrendingQuestionListUseCase(IQuestionRepository questionRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new GetTrendingQuestionListUseCase(threadExecutor, postExecutionThread, questionRepository);
    }

    /**
     * The user's own questions come through the same repository; no user id is captured here.
     */
    @Provides
    @Named("my-question-list")
    public UseCase provideMyQuestionListUseCase(IQuestionRepository questionRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new GetMyQuestionListUseCase(threadExecutor, postExecutionThread, questionRepository);
    }

    /**
     * Editing takes its target from data given to the use case later, since no id is passed in.
     */
    @Provides
    @Named("edit-question")
    public UseCase provideEditQuestionUseCase(IQuestionRepository questionRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new EditQuestionUseCase(threadExecutor, postExecutionThread, questionRepository);
    }

    /**
     * Deletion, like editing, captures no question id from the module.
     */
    @Provides
    @Named("delete-question")
    public UseCase provideDeleteQuestionUseCase(IQuestionRepository questionRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new DeleteQuestionUseCase(threadExecutor, postExecutionThread, questionRepository);
    }

    /**
     * Asking a question uses the same executor-first order as its siblings.
     */
    @Provides
    @Named("ask-question")
    public UseCase provideAskQuestionUseCase(IQuestionRepository questionRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new AskQuestionUseCase(threadExecutor, postExecutionThread, questionRepository);
    }

    /**
     * Uses the newer post repository and passes blockId first, followed by the executors and then
     * the repository.
     */
    @Provides
    @Named("post_share")
    public UseCase providePostShareUseCase(com.tormetra.repository.IPostRepository iPostRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new PostShareUseCase(blockId, threadExecutor, postExecutionThread, iPostRepository);
    }

    /**
     * Unlike post_share, takes no blockId, so the post to favourite is not fixed when the use case
     * is built.
     */
    @Provides
    @Named("post_favourite")
    public UseCase providePostFavouriteUseCase(com.tormetra.repository.IPostRepository iPostRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new PostFavouriteUseCase(threadExecutor, postExecutionThread, iPostRepository);
    }


    /**
     * Sync runs against the newer post repository and reads no module state.
     */
    @Provides
    @Named("actions_sync")
    public UseCase provideSyncUserActionsUseCase(com.tormetra.repository.IPostRepository iPostRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new SyncUserActionsUseCase(threadExecutor, postExecutionThread, iPostRepository);
    }

    ///screenComponent here
    @Provides
    public IScreenRepository provideScreenRepository(DataStoreFactory dataStoreFactory, DataMapper mapper) {
        // A plain factory-and-mapper repository shared by "screen-data" and "screens".
        return new ScreenRepository(dataStoreFactory, mapper);
    }

    /**
     * Passes the module's blockId first, so the screen data fetched is tied to the id this module
     * was built with.
     */
    @Provides
    @Named("screen-data")
    public UseCase provideScreenDataUseCase(IScreenRepository iScreenRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new GetScreenDataUseCase(this.blockId, iScreenRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Reads no module fields, unlike "screen-data" above.
     */
    @Provides
    @Named("screens")
    public UseCase provideScreensUseCase(IScreenRepository iScreenRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new GetScreensUseCase(iScreenRepository, threadExecutor, postExecutionThread);
    }

    /**
     * The binding name differs from the type names; injection sites must ask for this exact string
     * to get the widget component use case.
     */
    @Provides
    @Named("country_widget")
    public UseCase provideWidgetComponentUseCase(IWidgetComponentRepository componentRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new GetWidgetComponentUseCase(componentRepository, threadExecutor, postExecutionThread);
    }

    /**
     * ComponentRepository is bound as IWidgetComponentRepository and also takes AppPreferences.
     */
    @Provides
    public IWidgetComponentRepository provideComponentRepository(DataStoreFactory dataStoreFactory, DataMapper mapper, AppPreferences appPreferences) {
        return new ComponentRepository(dataStoreFactory, mapper, appPreferences);
    }

    /**
     * Shares the IUserAccountRepository binding with "favourite-posts".
     */
    @Provides
    @Named("send-user-info")
    public UseCase provideSendUserInfoUseCase(IUserAccountRepository userAccountRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new GetSendUserInfoUseCase(userAccountRepository, threadExecutor, postExecutionThread);
    }

    /**
     * The save, delete and has push-notification use cases all take the
     * IPushNotificationRepository provided earlier, each with its own instance.
     */
    @Provides
    @Named("push-notification-save")
    public UseCase provideSavePushNotificationUseCase(IPushNotificationRepository pushNotificationRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new SavePushNotificationUseCase(pushNotificationRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Same repository and executors as the save provider.
     */
    @Provides
    @Named("push-notification-delete")
    public UseCase provideDeletePushNotificationUseCase(IPushNotificationRepository pushNotificationRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new DeletePushNotificationUseCase(pushNotificationRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Same repository and executors as the save and delete providers.
     */
    @Provides
    @Named("push-notification-has")
    public UseCase provideHasPushNotificationUseCase(IPushNotificationRepository pushNotificationRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new HasPushNotificationUseCase(pushNotificationRepository, threadExecutor, postExecutionThread);
    }


    /**
     * Question notifications use their own repository, separate from the deprecated
     * INotificationRepository behind the "notification" bindings.
     */
    @Provides
    @Named("question-notification-received")
    public UseCase provideSaveQuestionNotificationListUseCase(IQuestionNotificationRepository iQuestionNotificationRepository,
                                                              ThreadExecutor threadExecutor,
                                                              PostExecutionThread postExecutionThread) {
        return new SaveQuestionNotificationListUseCase(iQuestionNotificationRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Feeds the four question notification use cases; each request builds a new repository from
     * the factory and mapper.
     */
    @Provides
    public IQuestionNotificationRepository provideQuestionNotificationRepository(DataStoreFactory dataStoreFactory,
                                                                                 DataMapper mapper) {
        return new QuestionNotificationRepository(dataStoreFactory, mapper);
    }

    /**
     * Counting reads no module fields; it shares the repository binding with the save, list and
     * update providers.
     */
    @Provides
    @Named("question-notification-count")
    public UseCase provideQuestionNotificationCountUseCase(IQuestionNotificationRepository iQuestionNotificationRepository,
                                                           ThreadExecutor threadExecutor,
                                                           PostExecutionThread postExecutionThread) {
        return new GetQuestionNotificationCountUseCase(iQuestionNotificationRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Listing uses the same repository binding and executors as the count provider.
     */
    @Provides
    @Named("question-notification")
    public UseCase provideQuestionNotificationListUseCase(IQuestionNotificationRepository iQuestionNotificationRepository,
                                                          ThreadExecutor threadExecutor,
                                                          PostExecutionThread postExecutionThread) {
        return new GetQuestionNotificationListUseCase(iQuestionNotificationRepository, threadExecutor, postExecutionThread);
    }


    /**
     * Marking notifications as read captures no notification id here, so which entries change must
     * come from data given to the use case later.
     */
    @Provides
    @Named("question-notification-update")
    public UseCase provideUpdateQuestionNotificationIsReadUseCase(IQuestionNotificationRepository iQuestionNotificationRepository,
                                                                  ThreadExecutor threadExecutor,
                                                                  PostExecutionThread postExecutionThread) {

        return new UpdateQuestionNotificationIsReadUseCase(iQuestionNotificationRepository, threadExecutor, postExecutionThread);
    }
}
