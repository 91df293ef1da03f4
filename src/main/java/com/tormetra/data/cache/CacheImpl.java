/*
 * Stores each back-end reply as a Gson JSON string under a string key in a DiskCache inside the
 * app's cache directory, and parses it back with the Type it is read as. The getter and putter for
 * one kind of data build the same key, so changing the key text on only one side turns every read
 * into a miss. read turns any I/O or parsing failure into null plus a log line, and write skips
 * null values and logs I/O failures, so neither throws to its caller. A getter answers a miss in
 * one of three ways: null, an empty Observable, or a new empty object or list.
 */
package com.tormetra.data.cache;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tormetra.data.entity.BlockEntity;
import com.tormetra.data.entity.ChannelEntity;
import com.tormetra.data.entity.CountryEntity;
import com.tormetra.data.entity.InfoEntity;
import com.tormetra.data.entity.PodcastResponseEntity;
import com.tormetra.data.entity.PostEntity;
import com.tormetra.data.entity.ScreenBlockEntity;
import com.tormetra.data.entity.ScreenEntity;
import com.tormetra.data.entity.ScreenFeedEntity;
import com.tormetra.data.utils.Logger;
import com.tormetra.model.FSDProvider;
import com.tormetra.model.FSDProviderBranchResponse;
import com.tormetra.model.FSDProviderResponse;
import com.tormetra.model.FSDService;
import com.tormetra.model.FSDServiceType;
import com.tormetra.model.ForexChart.ForexChartSegment;
import com.tormetra.model.Post;
import com.tormetra.model.Question;
import com.tormetra.model.QuestionResponse;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * The app's cache of what the back-ends last sent, kept as JSON on disk so it is there when the
 * device is offline. The repositories show the cached copy first and the network copy after it.
 * Every read returns null (or an empty observable) when nothing is cached or the entry cannot be
 * read.
 */
public class CacheImpl {

    /**
     * Lives under Context.getCacheDir(), which Android may clear when storage is low, so every
     * read must cope with a miss.
     */
    public static final String DIRECTORY = "data-cache";

    public final DiskCache diskCache;
    /**
     * One Gson with default settings both writes and reads, so field names match on both sides.
     */
    public final Gson gson = new Gson();

    public CacheImpl(Context context) {
        this.diskCache = new DiskCache(new File(context.getCacheDir(), DIRECTORY));
    }

    // ---- generic entries ----

    public <T> T read(String key, Type type) {
        try {
            DiskCache.StringEntry entry = diskCache.getString(key);
            // entry.value holds the JSON string; a missing entry returns null before Gson is
            // called.
            return entry == null ? null : gson.<T>fromJson(entry.value, type);
        } catch (IOException | RuntimeException e) {
            // RuntimeException is caught too, so malformed JSON, or a shape Gson cannot map to the
            // type, becomes a miss instead of a crash.
            Logger.error("CacheImpl", "cannot read " + key + ": " + e);
            return null;
        }
    }

    public void write(String key, Object value) {
        // Putting null never clears an entry: the previous value stays and will still be read.
        if (value == null) {
            return;
        }
        try {
            diskCache.put(key, gson.toJson(value));
        } catch (IOException e) {
            Logger.error("CacheImpl", "cannot write " + key + ": " + e);
        }
    }

    /**
     * getParameterized keeps the element type at runtime; with plain List.class, Gson would fill
     * the list with maps instead of the given class.
     */
    public static Type listOf(Class<?> type) {
        return TypeToken.getParameterized(List.class, type).getType();
    }

    // ---- favourites ----

    /**
     * Never null: an empty list when there are no favourites.
     */
    public List<Post> getFavouritePosts() {
        List<Post> posts = read("favourite-post", listOf(Post.class));
        return posts == null ? new ArrayList<Post>() : posts;
    }

    // ---- posts ----

    public static String postsKey(int type, String categoryId) {
        // Type 2 and category "5" give "posts-2-5"; a null category gives "posts-2-null", which is
        // an entry of its own.
        return "posts-" + type + "-" + categoryId;
    }

    public Observable<List<PostEntity>> getPosts(int type, String categoryId) {
        List<PostEntity> posts = read(postsKey(type, categoryId), listOf(PostEntity.class));
        // On a miss, the Observable completes without an item, so a concat of cache then network
        // emits only the network result.
        return posts == null ? Observable.<List<PostEntity>>empty() : Observable.just(posts);
    }

    public void putPosts(int type, String categoryId, List<PostEntity> posts) {
        write(postsKey(type, categoryId), posts);
    }

    public Observable<PostEntity> getPost(long id) {
        PostEntity post = read("post-" + id, PostEntity.class);
        return post == null ? Observable.<PostEntity>empty() : Observable.just(post);
    }

    public void putPost(PostEntity post) {
        // A post without an id is not stored, which keeps a shared "post-null" entry from forming.
        if (post != null && post.getId() != null) {
            write("post-" + post.getId(), post);
        }
    }

    // ---- screens and blocks ----

    public List<ScreenEntity> getScreens() {
        return read("screens", listOf(ScreenEntity.class));
    }

    public void putScreens(List<ScreenEntity> screens) {
        write("screens", screens);
    }

    public ScreenBlockEntity getScreenData(long screenId) {
        // CacheImpl$11 supplies the ScreenBlockEntity type; the prefix and id join with no
        // separator, so screen 12 is kept under "screen-data12".
        return read("screen-data" + screenId, new CacheImpl$11(this).getType());
    }

    public void putScreenData(long screenId, ScreenBlockEntity entity) {
        write("screen-data" + screenId, entity);
    }

    public ScreenFeedEntity getScreenFeed(long screenId) {
        // Joined the same way as the screen data, so screen 12's feed is kept under
        // "screen-feed12".
        return read("screen-feed" + screenId, ScreenFeedEntity.class);
    }

    public void putScreenFeed(long screenId, ScreenFeedEntity entity) {
        write("screen-feed" + screenId, entity);
    }

    public Observable<List<BlockEntity>> getBlockEntities() {
        return getBlockEntities("journey-blocks");
    }

    /**
     * The caller chooses the key, so journey and other block lists share these methods; the reader
     * and the writer must pass the same string.
     */
    public Observable<List<BlockEntity>> getBlockEntities(String key) {
        List<BlockEntity> blocks = read(key, listOf(BlockEntity.class));
        return blocks == null ? Observable.<List<BlockEntity>>empty() : Observable.just(blocks);
    }

    public void putBlockEntities(String key, List<BlockEntity> blocks) {
        write(key, blocks);
    }

    // ---- podcasts, countries, channels, info, forex ----

    public PodcastResponseEntity getPodcastResponse(Long podcastId) {
        // The boxed id is turned into text, so a null id reads and writes "podcast-null".
        return read("podcast-" + podcastId, PodcastResponseEntity.class);
    }

    public void putPodcastResponse(Long podcastId, PodcastResponseEntity entity) {
        write("podcast-" + podcastId, entity);
    }

    public List<CountryEntity> getCountries() {
        return read("countries", listOf(CountryEntity.class));
    }

    public void putCountries(List<CountryEntity> countries) {
        write("countries", countries);
    }

    public List<ChannelEntity> getChannels() {
        return read("channels", listOf(ChannelEntity.class));
    }

    public void putChannels(List<ChannelEntity> channels) {
        write("channels", channels);
    }

    public InfoEntity getInfo(String key) {
        return read("info-" + key, InfoEntity.class);
    }

    public void putInfo(String key, InfoEntity info) {
        write("info-" + key, info);
    }

    public ForexChartSegment getForexChart(String key) {
        return read("forex-chart-" + key, ForexChartSegment.class);
    }

    public void putForexChart(String key, ForexChartSegment segment) {
        write("forex-chart-" + key, segment);
    }

    // ---- questions ----

    public List<Question> getFeedQuestions() {
        return read("questions-feed", listOf(Question.class));
    }

    public void putFeedQuestions(List<Question> questions) {
        write("questions-feed", questions);
    }

    public QuestionResponse getQuestionResponse() {
        // A single key serves every QuestionResponse, so the entry holds only the last one put,
        // whatever cursor it came from.
        return read("questions", QuestionResponse.class);
    }

    public void putQuestionResponse(QuestionResponse response) {
        write("questions", response);
    }

    public List<Question> getCategoryQuestions(String categoryId) {
        // Category "3" is kept under "questions-category-3".
        return read("questions-category-" + categoryId, listOf(Question.class));
    }

    public void putCategoryQuestions(String categoryId, List<Question> questions) {
        write("questions-category-" + categoryId, questions);
    }

    /** A question not kept yet reads as an empty one (no content, no timestamp), as the detail screen expects. */
    public Question getQuestion(long questionId) {
        Question question = read("question-" + questionId, Question.class);
        // A new Question is made on each miss, so a caller cannot detect a miss by checking for
        // null.
        return question != null ? question : new Question();
    }

    public void putQuestion(Question question) {
        // Skips questions without an id, as putPost does for posts.
        if (question != null && question.getId() != null) {
            write("question-" + question.getId(), question);
        }
    }

    // ---- FSD ----

    /** An empty service when nothing is cached: GetFSDServiceDetailUseCase emits it to the screen as it is. */
    public FSDService getService(long serviceId) {
        FSDService service = read("fsd-service-" + serviceId, FSDService.class);
        return service == null ? new FSDService() : service;
    }

    public void putService(long serviceId, FSDService service) {
        write("fsd-service-" + serviceId, service);
    }

    /** An empty list when nothing is cached: GetFSDServiceTypeListUseCase emits it to the screen as it is. */
    public List<FSDServiceType> getServiceTypes(String serviceId) {
        List<FSDServiceType> serviceTypes = read("fsd-service-types-" + serviceId, listOf(FSDServiceType.class));
        return serviceTypes == null ? new java.util.ArrayList<FSDServiceType>() : serviceTypes;
    }

    public void putServiceTypes(String serviceId, List<FSDServiceType> serviceTypes) {
        write("fsd-service-types-" + serviceId, serviceTypes);
    }

    public FSDProviderResponse getProviders(String serviceId) {
        // Keyed by service id only: query, location and cursor do not separate entries, so a later
        // search for the same service replaces an earlier one.
        return read("fsd-providers-" + serviceId, FSDProviderResponse.class);
    }

    public void putProviders(String serviceId, FSDProviderResponse response) {
        write("fsd-providers-" + serviceId, response);
    }

    public FSDProvider getProvider(long providerId) {
        return read("fsd-provider-" + providerId, FSDProvider.class);
    }

    public void putProvider(long providerId, FSDProvider provider) {
        write("fsd-provider-" + providerId, provider);
    }

    public FSDProviderBranchResponse getProviderBranches(String providerId) {
        // Keyed by provider id only, so branch results for different queries or cursors overwrite
        // each other.
        return read("fsd-branches-" + providerId, FSDProviderBranchResponse.class);
    }

    public void putProviderBranches(String providerId, FSDProviderBranchResponse response) {
        write("fsd-branches-" + providerId, response);
    }
}
