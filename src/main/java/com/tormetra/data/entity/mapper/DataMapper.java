/*
 * Converts in both directions between the back-end entities, the greenDAO rows and the model
 * classes the screens use. Each transform is a field-by-field copy, with a few derived values: the
 * list data type of a post from its type string, priority from a row's position, the featured flag
 * and counters of a database row, and the error built from a failed Retrofit response. Single-item
 * mappers mostly return null for null input, and list mappers return a new empty list for null.
 * transformJwtUser is the only one that writes anything, putting the signed-in user into the
 * preferences.
 */
package com.tormetra.data.entity.mapper;

import com.google.gson.Gson;
import com.tormetra.data.database.dao.DbNotification;
import com.tormetra.data.database.dao.DbPost;
import com.tormetra.data.database.dao.DbQuestionNotification;
import com.tormetra.data.entity.BlockEntity;
import com.tormetra.data.entity.ChannelEntity;
import com.tormetra.data.entity.CountryEntity;
import com.tormetra.data.entity.InfoEntity;
import com.tormetra.data.entity.JwtUserEntity;
import com.tormetra.data.entity.LatestContentEntity;
import com.tormetra.data.entity.NoticeEntity;
import com.tormetra.data.entity.PaginatedEntity;
import com.tormetra.data.entity.PodcastEntity;
import com.tormetra.data.entity.PodcastResponseEntity;
import com.tormetra.data.entity.PostDataEntity;
import com.tormetra.data.entity.PostEntity;
import com.tormetra.data.entity.PostResponseEntity;
import com.tormetra.data.entity.ScreenBlockEntity;
import com.tormetra.data.entity.ScreenEntity;
import com.tormetra.data.entity.ScreenFeedEntity;
import com.tormetra.data.entity.SyncDataEntity;
import com.tormetra.data.entity.UserInfoEntity;
import com.tormetra.data.exception.RetrofitErrorException;
import com.tormetra.data.utils.AppPreferences;
import com.tormetra.model.Block;
import com.tormetra.model.Category;
import com.tormetra.model.Channel;
import com.tormetra.model.Country;
import com.tormetra.model.Info;
import com.tormetra.model.JwtUser;
import com.tormetra.model.LatestContent;
import com.tormetra.model.Notice;
import com.tormetra.model.Notification;
import com.tormetra.model.PaginatedData;
import com.tormetra.model.Podcast;
import com.tormetra.model.PodcastResponse;
import com.tormetra.model.Post;
import com.tormetra.model.PostData;
import com.tormetra.model.PostResponse;
import com.tormetra.model.QuestionNotification;
import com.tormetra.model.ScreenDataModel;
import com.tormetra.model.ScreenModel;
import com.tormetra.model.SuccessResponse;
import com.tormetra.model.SyncData;
import com.tormetra.model.UserInfoModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Response;
import rx.Observable;

/**
 * Turns what the back-ends and the database hold (entities, greenDAO rows) into the models the
 * screens show, and models into what is sent or stored. Lists map element by element; a null
 * list maps to an empty one.
 */
@Singleton
public class DataMapper {

    /**
     * Used to write the JwtUser into the preferences; toError builds its own Gson because a static
     * method can't reach this instance field.
     */
    public final Gson gson = new Gson();

    @Inject
    public DataMapper() {
    }

    // ---- posts ----

    public Post transformPost(PostEntity entity) {
        // A null post gives null, which the list version below skips.
        if (entity == null) {
            return null;
        }
        Post post = new Post();
        post.setId(entity.getId());
        post.setTitle(entity.getTitle());
        post.setDescription(entity.getDescription());
        post.setType(entity.getType());
        // Derived from the type string rather than read from the JSON, so a post of type "Place"
        // gets 6 here and in transformPostFromDb alike.
        post.setDataType(dataTypeOf(entity.getType()));
        post.setCategory(entity.getCategory());
        post.setSlug(entity.getSlug());
        post.setCreatedAt(entity.getCreatedAt());
        post.setFeaturedImage(entity.getFeaturedImage());
        post.setPhotoCredit(entity.getPhotoCredit());
        post.setTotalViews(entity.getTotalViews());
        post.setTotalLikes(entity.getTotalLikes());
        post.setTotalShare(entity.getTotalShares());
        post.setLikes(entity.getLikes());
        post.setShare(entity.getShares());
        post.setPriority(entity.getPriority());
        // A missing data object stays null on the post, because transformPostData returns null for
        // null.
        post.setData(transformPostData(entity.getData()));
        // The list is mapped only when present, so a post without similar_posts keeps the model's
        // own default instead of an empty list. Each similar post goes through this same method,
        // recursing as deep as the JSON nests.
        if (entity.getSimilarPosts() != null) {
            post.setSimilarPosts(transformPost(entity.getSimilarPosts()));
        }
        return post;
    }

    /**
     * The list data type of a post type, as the post lists and their adapter read it: audio 1,
     * video 2, text 3, news 4, place 6; 0 for any other type.
     */
    public static int dataTypeOf(String type) {
        // A null type gives 0, the same as an unknown one.
        if (type == null) {
            return 0;
        }
        // Lower-casing makes the match ignore case: "Audio", "AUDIO" and "audio" all give 1.
        switch (type.toLowerCase()) {
            case "audio":
                return 1;
            case "video":
                return 2;
            case "text":
                return 3;
            case "news":
                return 4;
            case "place":
                return 6;
            default:
                return 0;
        }
    }

    /**
     * Builds a fresh list on each call. Null input gives an empty list and null elements are
     * dropped, so [a, null, b] gives two posts.
     */
    public List<Post> transformPost(List<PostEntity> entities) {
        List<Post> posts = new ArrayList<>();
        if (entities != null) {
            for (PostEntity entity : entities) {
                Post post = transformPost(entity);
                if (post != null) {
                    posts.add(post);
                }
            }
        }
        return posts;
    }

    /**
     * Copies all eight type-specific fields, so a PostData from the network carries the address,
     * phone numbers and coordinates that the database path does not keep.
     */
    public PostData transformPostData(PostDataEntity entity) {
        if (entity == null) {
            return null;
        }
        PostData data = new PostData();
        data.setThumbnail(entity.getThumbnail());
        data.setDuration(entity.getDuration());
        data.setMediaUrl(entity.getMediaUrl());
        data.setContent(entity.getContent());
        data.setAddress(entity.getAddress());
        data.setPhoneNumbers(entity.getPhoneNumbers());
        data.setLatitude(entity.getLatitude());
        data.setLongitude(entity.getLongitude());
        return data;
    }

    public PostResponse transformPostResponse(PostResponseEntity entity) {
        if (entity == null) {
            return null;
        }
        // Both page numbers come from JSON ints, so they read 0 when their keys are missing.
        PostResponse response = new PostResponse(entity.getCurrentPage(), entity.getLastPage());
        response.setData(transformPost(entity.getData()));
        response.setLimit(entity.getPerPage());
        response.setTotal(entity.getTotal());
        return response;
    }

    /**
     * A post row of the database as a post; position is where it stands in its list (its
     * priority, so earlier rows rank higher when sorted by priority).
     */
    public Post transformPostFromDb(DbPost dbPost, int position) {
        // A null row gives null, which the list version skips.
        if (dbPost == null) {
            return null;
        }
        Post post = new Post();
        post.setId(dbPost.getId());
        post.setTitle(dbPost.getTitle());
        post.setDescription(dbPost.getDescription());
        post.setType(dbPost.getType());
        post.setDataType(dataTypeOf(dbPost.getType()));
        post.setCategory(dbPost.getCategory());
        post.setCreatedAt(dbPost.getCreatedAt());
        post.setFeaturedImage(dbPost.getFeaturedImage());
        // likes and share come from the same row counters as totalLikes and totalShare below, so
        // for a row read here the numeric and text forms agree.
        post.setLikes(dbPost.getFavouriteCount());
        post.setShare(dbPost.getShareCount());
        // Each count is turned into text only when present, because String.valueOf on a null
        // Integer would give the string "null"; a null count stays null.
        post.setTotalViews(dbPost.getViewCount() == null ? null : String.valueOf(dbPost.getViewCount()));
        post.setTotalLikes(dbPost.getFavouriteCount() == null ? null : String.valueOf(dbPost.getFavouriteCount()));
        post.setTotalShare(dbPost.getShareCount() == null ? null : String.valueOf(dbPost.getShareCount()));
        post.setIsFavourite(dbPost.getFavourite());
        // Negated: rows at positions 0, 1 and 2 get priority 0, -1 and -2.
        post.setPriority(-position);
        // The row holds only four of the data fields, so address, phone numbers and coordinates
        // are left unset on a post read from the database.
        PostData data = new PostData();
        data.setContent(dbPost.getContent());
        data.setMediaUrl(dbPost.getMediaUrl());
        data.setThumbnail(dbPost.getThumbnail());
        data.setDuration(dbPost.getDuration());
        post.setData(data);
        return post;
    }

    public List<Post> transformPostFromDb(List<DbPost> dbPosts) {
        List<Post> posts = new ArrayList<>();
        if (dbPosts != null) {
            // An index loop, because the index is the position passed on as priority. A null row
            // is skipped but still uses up its index, so the positions can have gaps.
            for (int i = 0; i < dbPosts.size(); i++) {
                Post post = transformPostFromDb(dbPosts.get(i), i);
                if (post != null) {
                    posts.add(post);
                }
            }
        }
        return posts;
    }

    /**
     * A post from the back-end as a database row; the counters and flags the app keeps are left to
     * the caller.
     */
    public DbPost transformPostToDb(PostEntity entity) {
        // entity must not be null: its id is read at once, with no check.
        DbPost dbPost = new DbPost(entity.getId());
        dbPost.setTitle(entity.getTitle());
        dbPost.setDescription(entity.getDescription());
        dbPost.setType(entity.getType());
        dbPost.setCategory(entity.getCategory());
        dbPost.setFeaturedImage(entity.getFeaturedImage());
        dbPost.setCreatedAt(entity.getCreatedAt());
        // updatedAt also gets the creation time, since the entity carries no separate update time.
        dbPost.setUpdatedAt(entity.getCreatedAt());
        // Featured comes from priority: 1 or more marks the row featured, and 0 or less does not.
        dbPost.setFeatured(entity.getPriority() > 0);
        // Each post stored through this method is marked "publish".
        dbPost.setStatus("publish");
        PostDataEntity data = entity.getData();
        // Without a data object, the four content fields keep the row's own defaults.
        if (data != null) {
            dbPost.setContent(data.getContent());
            dbPost.setMediaUrl(data.getMediaUrl());
            dbPost.setThumbnail(data.getThumbnail());
            dbPost.setDuration(data.getDuration());
        }
        // Views come only from the text count. Shares and likes prefer the numeric field and fall
        // back to parsing the text: shares null with total_shares "8" stores 8, and both missing
        // stores null.
        dbPost.setViewCount(parseCount(entity.getTotalViews()));
        dbPost.setShareCount(entity.getShares() != null ? entity.getShares() : parseCount(entity.getTotalShares()));
        dbPost.setFavouriteCount(entity.getLikes() != null ? entity.getLikes() : parseCount(entity.getTotalLikes()));
        return dbPost;
    }

    /**
     * Turns a count sent as text into an Integer: " 42 " gives 42 after trimming, while null, "",
     * "4.2" or a number too large for an int gives null instead of throwing.
     */
    public static Integer parseCount(String count) {
        if (count == null) {
            return null;
        }
        try {
            return Integer.valueOf(count.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public LatestContent transformLatestContent(LatestContentEntity entity) {
        if (entity == null) {
            return null;
        }
        LatestContent content = new LatestContent();
        content.setPosts(transformPost(entity.getPosts()));
        content.setLastUpdated(entity.getLastUpdated());
        return content;
    }

    // ---- sync ----

    public List<SyncDataEntity> transformSyncData(List<SyncData> syncData) {
        // Every input entry becomes one entity, with no filtering; filtering is left to
        // transformUnSyncedData. Elements are read directly, so the list must hold no nulls.
        List<SyncDataEntity> entities = new ArrayList<>();
        if (syncData != null) {
            for (SyncData data : syncData) {
                SyncDataEntity entity = new SyncDataEntity();
                entity.setId(data.getId());
                entity.setFavourite(data.getFavourite());
                entity.setViewCount(data.getViewCount());
                entity.setShareCount(data.getShareCount());
                entities.add(entity);
            }
        }
        return entities;
    }

    /**
     * Keeps only the rows that have something to send: a known id and a favourite flag or counts.
     */
    public List<SyncDataEntity> transformUnSyncedData(List<SyncDataEntity> entities) {
        List<SyncDataEntity> result = new ArrayList<>();
        if (entities != null) {
            for (SyncDataEntity entity : entities) {
                // An entry passes when it has an id and at least one change. Id 7 with favourite
                // null, views 0 and shares 2 is kept. Id 7 with favourite null and both counts 0
                // is dropped, and so is any entry without an id.
                if (entity.getId() != null && (entity.getFavourite() != null
                        || entity.getViewCount() > 0 || entity.getShareCount() > 0)) {
                    result.add(entity);
                }
            }
        }
        return result;
    }

    // ---- screens and blocks ----

    public List<ScreenModel> transformScreenEntity(List screens) {
        List<ScreenModel> models = new ArrayList<>();
        if (screens != null) {
            for (Object o : screens) {
                // The list is raw, so each element is cast; anything other than a ScreenEntity
                // throws ClassCastException here.
                ScreenEntity entity = (ScreenEntity) o;
                ScreenModel model = new ScreenModel();
                model.setId(entity.getId());
                model.setTitle(entity.getTitle());
                model.setType(entity.getType());
                model.setEndPoint(entity.getEndPoint());
                model.setOrder(entity.getOrder());
                model.setIcon(entity.getIcon());
                // Screens are added in input order; nothing here sorts them by order.
                models.add(model);
            }
        }
        return models;
    }

    public Notice transformNotice(NoticeEntity entity) {
        if (entity == null) {
            return null;
        }
        Notice notice = new Notice();
        notice.setId(entity.getId());
        notice.setTitle(entity.getTitle());
        notice.setDescription(entity.getDescription());
        notice.setImage(entity.getImage());
        notice.setUrl(entity.getUrl());
        notice.setPriority(entity.getPriority());
        return notice;
    }

    public Block transformBlockEntity(BlockEntity entity) {
        // No null check, unlike most single-item mappers here; the list version below drops nulls
        // before calling this.
        Block block = new Block();
        block.setId(entity.getId());
        block.setTitle(entity.getTitle());
        block.setDescription(entity.getDescription());
        block.setLayout(entity.getLayout());
        block.setViewMoreTitle(entity.getViewMoreTitle());
        block.setShowViewMore(entity.isShowViewMore());
        block.setLink(entity.getLink());
        block.setPosition(entity.getPosition());
        block.setPriority(entity.getPriority());
        // A null post list stays null rather than becoming the empty list transformPost would
        // return, which keeps "not sent" apart from "sent empty".
        block.setData(entity.getData() == null ? null : transformPost(entity.getData()));
        block.setNotice(transformNotice(entity.getNotice()));
        // Courses and vacancies are passed through as they are, without mapping.
        block.setCourses(entity.getCourses());
        block.setVacancies(entity.getVacancies());
        return block;
    }

    public List<Block> transformBlockEntity(List<BlockEntity> entities) {
        List<Block> blocks = new ArrayList<>();
        if (entities != null) {
            for (BlockEntity entity : entities) {
                // Null blocks are dropped before the single-block mapper is called, because it
                // reads its argument without a check.
                if (entity != null) {
                    blocks.add(transformBlockEntity(entity));
                }
            }
        }
        return blocks;
    }

    /**
     * Never null: nothing cached gives a model without data.
     */
    public ScreenDataModel transformScreenBlockData(ScreenBlockEntity entity) {
        ScreenDataModel model = new ScreenDataModel();
        if (entity != null) {
            // Blocks go through the list mapper, so a null block list becomes empty and null
            // blocks are dropped.
            model.setData(transformBlockEntity(entity.getData()));
            model.setNotice(transformNotice(entity.getNotice()));
        }
        return model;
    }

    /**
     * Never null: nothing cached gives a model without data.
     */
    public ScreenDataModel transformScreenFeedData(ScreenFeedEntity entity) {
        ScreenDataModel model = new ScreenDataModel();
        if (entity != null) {
            model.setData(transformBlockEntity(entity.getData()));
            model.setNotice(transformNotice(entity.getNotice()));
            // The page numbers are set only when an entity exists; for a null entity they keep the
            // model's defaults.
            model.setCurrentPage(entity.getCurrentPage());
            model.setLastPage(entity.getLastPage());
        }
        return model;
    }

    // ---- podcasts, countries, channels, info ----

    public PodcastResponse transformPodcastResponse(PodcastResponseEntity entity) {
        if (entity == null) {
            return null;
        }
        PodcastResponse response = new PodcastResponse(entity.getId());
        response.setTitle(entity.getTitle());
        PaginatedEntity<PodcastEntity> page = entity.getData();
        // With no page, the response carries no data at all. With a page but no items, it carries
        // an empty podcast list together with the page numbers.
        if (page != null) {
            PaginatedData<Podcast> data = new PaginatedData<>();
            List<Podcast> podcasts = new ArrayList<>();
            if (page.getData() != null) {
                for (PodcastEntity podcastEntity : page.getData()) {
                    Podcast podcast = new Podcast();
                    // the list type ListAdapter draws a podcast row with
                    podcast.setDataType(12);
                    podcast.setId(podcastEntity.getId());
                    podcast.setTitle(podcastEntity.getTitle());
                    podcast.setDescription(podcastEntity.getDescription());
                    podcast.setImage(podcastEntity.getImage());
                    podcast.setMediaUrl(podcastEntity.getMediaUrl());
                    podcast.setDuration(podcastEntity.getDuration());
                    podcast.setCreatedAt(podcastEntity.getCreatedAt());
                    podcasts.add(podcast);
                }
            }
            data.setData(podcasts);
            // The four page numbers are copied one to one; missing keys read as 0.
            data.setCurrentPage(page.getCurrentPage());
            data.setLastPage(page.getLastPage());
            data.setPerPage(page.getPerPage());
            data.setTotal(page.getTotal());
            response.setData(data);
        }
        return response;
    }

    public List<Country> transformCountry(List<CountryEntity> entities) {
        List<Country> countries = new ArrayList<>();
        if (entities != null) {
            for (CountryEntity entity : entities) {
                // Each country is copied one to one in input order; elements are read without a
                // null check, so the list must hold no nulls.
                Country country = new Country();
                country.setId(entity.getId());
                country.setTitle(entity.getTitle());
                country.setTitleEnglish(entity.getTitleEnglish());
                country.setIcon(entity.getIcon());
                country.setFeaturedImage(entity.getFeaturedImage());
                country.setFirstInformation(entity.getFirstInformation());
                country.setAllInformation(entity.getAllInformation());
                country.setCode(entity.getCode());
                countries.add(country);
            }
        }
        return countries;
    }

    public List<Channel> transformChannel(List<ChannelEntity> entities) {
        List<Channel> channels = new ArrayList<>();
        if (entities != null) {
            for (ChannelEntity entity : entities) {
                // Channels keep their input order; as with countries, each element is read without
                // a null check.
                Channel channel = new Channel();
                channel.setId(entity.getId());
                channel.setTitle(entity.getTitle());
                channel.setDescription(entity.getDescription());
                channel.setImageUrl(entity.getImageUrl());
                channel.setStreamUrl(entity.getStreamUrl());
                channels.add(channel);
            }
        }
        return channels;
    }

    public Info transformInfo(InfoEntity entity) {
        // The Info is built only from title and content; a null entity gives null rather than an
        // empty Info.
        return entity == null ? null : new Info(entity.getTitle(), entity.getContent());
    }

    // ---- user ----

    public UserInfoEntity transformUserInfo(UserInfoModel model) {
        // Always returns a new entity, empty for a null model. firebaseId is not set here, so it
        // stays null unless the caller fills it in before sending.
        UserInfoEntity entity = new UserInfoEntity();
        if (model != null) {
            entity.setName(model.getName());
            entity.setBirthday(model.getBirthday());
            entity.setGender(model.getGender());
            entity.setDestinedCountry(model.getDestinedCountry());
            entity.setOriginalLocation(model.getOriginalLocation());
            entity.setWorkStatus(model.getWorkStatus());
        }
        return entity;
    }

    /**
     * A successful sign-in answer becomes the JwtUser, which is also kept in the preferences under
     * "jwt-user" (where the screens read it). Any other answer becomes a RetrofitErrorException.
     */
    public Observable<JwtUser> transformJwtUser(Response response, AppPreferences appPreferences) {
        // Each of the three failures (no response, a status outside 200 to 299, or an empty body)
        // becomes an error Observable, so subscribers see onError rather than a null user.
        if (response == null || !response.isSuccessful() || response.body() == null) {
            return Observable.error(toError(response));
        }
        // Response is a raw type, so the body is cast; a body of any other class throws
        // ClassCastException.
        JwtUserEntity entity = (JwtUserEntity) response.body();
        JwtUser jwtUser = new JwtUser();
        jwtUser.setFirebaseId(entity.getFirebaseId());
        jwtUser.setJwtToken(entity.getToken());
        jwtUser.setName(entity.getName());
        jwtUser.setEmail(entity.getEmail());
        jwtUser.setPhotoUrl(entity.getPhotoUrl());
        // Without preferences, the user is still returned but not stored. commit() writes
        // synchronously on the calling thread and finishes before the user is emitted.
        if (appPreferences != null) {
            appPreferences.preferences.edit().putString("jwt-user", gson.toJson(jwtUser)).commit();
        }
        return Observable.just(jwtUser);
    }

    /**
     * The error a failed back-end answer stands for, with the back-end's "message" when it sent
     * one.
     */
    public static RetrofitErrorException toError(Response response) {
        if (response == null) {
            // A missing response gets code 0, which no HTTP status uses, so it stays apart from
            // real server answers.
            return new RetrofitErrorException(0, "No response");
        }
        // Starts from the HTTP reason phrase and replaces it only when the error body parses as
        // JSON with a non-null message. {"message":"Token expired"} on a 401 gives code 401 with
        // "Token expired".
        String message = response.message();
        try {
            if (response.errorBody() != null) {
                // The error body can be read only once, so nothing else can read it after this
                // call.
                String body = response.errorBody().string();
                ErrorBody error = new Gson().fromJson(body, ErrorBody.class);
                if (error != null && error.message != null) {
                    message = error.message;
                }
            }
        } catch (IOException | RuntimeException ignored) {
            // keep the HTTP status message
        }
        return new RetrofitErrorException(response.code(), message);
    }

    /**
     * The minimal shape of a JSON error body: only message is read, and Gson ignores any other
     * keys.
     */
    public static class ErrorBody {
        public String message;
    }

    // ---- notifications ----

    public List<QuestionNotification> transformQuestionNotificationFromDb(List notifications) {
        List<QuestionNotification> result = new ArrayList<>();
        if (notifications != null) {
            // The list is raw, so each element is cast to a DbQuestionNotification; an element of
            // another type throws ClassCastException.
            for (Object o : notifications) {
                DbQuestionNotification row = (DbQuestionNotification) o;
                QuestionNotification notification = new QuestionNotification();
                notification.setId(row.getId());
                notification.setTitle(row.getTitle());
                notification.setDescription(row.getDescription());
                notification.setCreatedAt(row.getCreatedAt());
                // A null isRead in the row counts as unread; the write-back below applies the same
                // rule.
                notification.setIsRead(row.getIsRead() != null && row.getIsRead());
                notification.setQuestionId(row.getQuestionId());
                notification.setAnswerId(row.getAnswerId());
                notification.setFirebaseId(row.getFirebaseId());
                notification.setQuestion(row.getQuestion());
                result.add(notification);
            }
        }
        return result;
    }

    public DbQuestionNotification transformQuestionNotificationToDb(QuestionNotification notification) {
        // notification must not be null: its id is read at once.
        DbQuestionNotification row = new DbQuestionNotification(notification.getId());
        row.setTitle(notification.getTitle());
        row.setDescription(notification.getDescription());
        row.setCreatedAt(notification.getCreatedAt());
        row.setIsRead(notification.getIsRead() != null && notification.getIsRead());
        row.setQuestionId(notification.getQuestionId());
        row.setAnswerId(notification.getAnswerId());
        row.setFirebaseId(notification.getFirebaseId());
        row.setQuestion(notification.getQuestion());
        return row;
    }

    public List<Notification> transformNotificationFromDb(List<DbNotification> rows) {
        List<Notification> result = new ArrayList<>();
        if (rows != null) {
            // Rows must not be null; each one is copied in order.
            for (DbNotification row : rows) {
                Notification notification = new Notification();
                notification.setId(row.getId());
                notification.setTitle(row.getTitle());
                notification.setDescription(row.getDescription());
                notification.setPostId(row.getPostId());
                notification.setCreatedAt(row.getCreatedAt());
                result.add(notification);
            }
        }
        return result;
    }

    public List<Category> transformCategoryFromDb(List<String> names) {
        List<Category> categories = new ArrayList<>();
        if (names != null) {
            // The ids are made up here, counting from 1 in list order, so ["News", "Jobs"] gives
            // News id 1 and Jobs id 2; the same name can get a different id if the order changes.
            long id = 1;
            for (String name : names) {
                Category category = new Category();
                category.setId(id++);
                category.setTitle(name);
                // Only a name is available, so the English title repeats it.
                category.setTitleEnglish(name);
                categories.add(category);
            }
        }
        return categories;
    }

    public List<String> transformTags(List<String> tags) {
        // Returns a new list even when one was passed in, so adding to or removing from the result
        // leaves the input list as it was, and the other way round.
        return tags == null ? new ArrayList<String>() : new ArrayList<>(tags);
    }

    // ---- training ----

    /**
     * The training back-end's answer to a progress upload, as the text shown to the user.
     */
    public String transformItemProgress(SuccessResponse response) {
        // A null response gives null text, not an error.
        if (response == null) {
            return null;
        }
        // A failed answer throws instead of returning, with code 0 and the back-end's text as the
        // message; thrown inside an Rx operator, it reaches subscribers as onError.
        if (!response.isSuccess()) {
            throw new RetrofitErrorException(0, response.getSuccessMessage());
        }
        return response.getSuccessMessage();
    }
}
