/*
 * Turns greenDAO queries and writes into calls the data layer uses. Each read, and each save of
 * push, question or old-list notifications, is wrapped in Observable.fromCallable, while
 * savePosts, deletePosts and markSynced write at once on the caller's thread. Posts from the
 * back-end go through savePosts, which merges them with the stored row. Rows marked synced false
 * keep their local counts until getUnSyncedData hands them out and markSynced sets the flag back
 * after a finished sync. Paged post queries share offset to turn a page number into a row offset.
 */
package com.tormetra.data.database;

import com.tormetra.data.database.dao.DaoSession;
import com.tormetra.data.database.dao.DbNotification;
import com.tormetra.data.database.dao.DbNotificationDao;
import com.tormetra.data.database.dao.DbPost;
import com.tormetra.data.database.dao.DbPostDao;
import com.tormetra.data.database.dao.DbPushNotification;
import com.tormetra.data.database.dao.DbPushNotificationDao;
import com.tormetra.data.database.dao.DbQuestionNotification;
import com.tormetra.data.database.dao.DbQuestionNotificationDao;
import com.tormetra.data.entity.PostEntity;
import com.tormetra.data.entity.SyncDataEntity;
import com.tormetra.data.entity.mapper.DataMapper;
import com.tormetra.model.Notification;
import com.tormetra.model.PushNotification;
import com.tormetra.model.QuestionNotification;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import de.greenrobot.dao.query.QueryBuilder;
import de.greenrobot.dao.query.WhereCondition;
import rx.Observable;

/**
 * Reads and writes the app's greenDAO database: posts kept on the device, push notifications
 * already shown, notifications about answers to the user's questions, and the old notification
 * list. Every read and write runs when the returned observable is subscribed.
 */
public class DatabaseHelper {

    /**
     * Supplies every query with its table's DAO through a field per table; all methods share it,
     * and nothing here opens or closes it.
     */
    public final DaoSession daoSession;
    /**
     * Turns back-end posts and question notifications into database rows for savePosts and
     * saveQuestionNotification.
     */
    public final DataMapper dataMapper;

    @Inject
    public DatabaseHelper(DaoSession daoSession, DataMapper dataMapper) {
        this.daoSession = daoSession;
        this.dataMapper = dataMapper;
    }

    // ---- posts ----

    public static int offset(int pageNo, int pageSize) {
        // Pages count from 1, and 0 or a negative page is read as the first: pageNo 3 with
        // pageSize 20 skips 40 rows, and pageNo 0 skips none.
        return pageNo <= 1 ? 0 : (pageNo - 1) * pageSize;
    }

    public Observable<DbPost> getPost(final Long id) {
        return Observable.fromCallable(new Callable<DbPost>() {
            @Override
            public DbPost call() {
                // Looks the row up by primary key, the same key savePosts loads with before it
                // replaces a row.
                return daoSession.dbPostDao.load(id);
            }
        });
    }

    public Observable<List<DbPost>> getAllPosts() {
        return Observable.fromCallable(new Callable<List<DbPost>>() {
            @Override
            public List<DbPost> call() {
                return daoSession.dbPostDao.queryBuilder()
                        .orderDesc(DbPostDao.Properties.CreatedAt).list();
            }
        });
    }

    /**
     * One page (pageNo from 1) of the newest posts, optionally only those whose title contains
     * title, and only featured ones.
     */
    public Observable<List<DbPost>> getPosts(final int pageNo, final int pageSize, final String title,
                                             final boolean forFeatured) {
        // Passes null for every other filter and for sortBy, so results come newest first.
        return getFilteredPosts(pageNo, pageSize, title, forFeatured, null, null, null, null, null, null);
    }

    public Observable<List<DbPost>> getPostsByFilter(int pageNo, int pageSize, String title,
                                                     List<String> category, List<Long> tag) {
        // Never limits to featured posts and sorts newest first; a null or empty category or tag
        // list applies no filter.
        return getFilteredPosts(pageNo, pageSize, title, false, null, null, category, null, tag, null);
    }

    /**
     * One page of the posts matching every filter given (null filters are not applied): title
     * contains title, featured only, changed after timeStamp, created on or after dateFrom, in one
     * of the categories, carrying one of the tags, in one of the statuses. sortBy "views",
     * "shares", "favourites" or "title" orders by that, anything else newest first.
     */
    public Observable<List<DbPost>> getFilteredPosts(final int pageNo, final int pageSize, final String title,
                                                     final boolean forFeatured, final Long timeStamp,
                                                     final Long dateFrom, final List<String> category,
                                                     final String sortBy, final List<Long> tag,
                                                     final List<String> postStatus) {
        return Observable.fromCallable(new Callable<List<DbPost>>() {
            @Override
            public List<DbPost> call() {
                // Each where call adds a condition joined by AND, so a row must pass every filter
                // that was given; empty strings and empty lists count as not given.
                QueryBuilder<DbPost> builder = daoSession.dbPostDao.queryBuilder();
                if (title != null && !title.isEmpty()) {
                    builder.where(DbPostDao.Properties.Title.like("%" + title + "%"));
                }
                if (forFeatured) {
                    builder.where(DbPostDao.Properties.Featured.eq(true));
                }
                if (timeStamp != null) {
                    // Strictly greater: a post whose UpdatedAt equals timeStamp is left out, while
                    // the dateFrom check below is inclusive.
                    builder.where(DbPostDao.Properties.UpdatedAt.gt(timeStamp));
                }
                if (dateFrom != null) {
                    builder.where(DbPostDao.Properties.CreatedAt.ge(dateFrom));
                }
                if (category != null && !category.isEmpty()) {
                    builder.where(DbPostDao.Properties.Category.in(category));
                }
                if (postStatus != null && !postStatus.isEmpty()) {
                    builder.where(DbPostDao.Properties.Status.in(postStatus));
                }
                if (tag != null && !tag.isEmpty()) {
                    List<WhereCondition> conditions = new ArrayList<>();
                    for (Long t : tag) {
                        // Each tag id must appear with a comma on both sides in the stored Tags
                        // text, so against ",3,12," the id 3 matches but 1 does not match 12.
                        conditions.add(DbPostDao.Properties.Tags.like("%," + t + ",%"));
                    }
                    // whereOr takes at least two conditions, so a single tag goes through where.
                    // With more tags, the first two are passed alone and the rest as the varargs
                    // array, which makes the tags an OR group inside the AND of the other filters.
                    if (conditions.size() == 1) {
                        builder.where(conditions.get(0));
                    } else {
                        builder.whereOr(conditions.get(0), conditions.get(1),
                                conditions.subList(2, conditions.size()).toArray(new WhereCondition[0]));
                    }
                }
                // The three counters sort highest first and title sorts A to Z; null or any other
                // value falls back to newest first.
                if ("views".equals(sortBy)) {
                    builder.orderDesc(DbPostDao.Properties.ViewCount);
                } else if ("shares".equals(sortBy)) {
                    builder.orderDesc(DbPostDao.Properties.ShareCount);
                } else if ("favourites".equals(sortBy)) {
                    builder.orderDesc(DbPostDao.Properties.FavouriteCount);
                } else if ("title".equals(sortBy)) {
                    builder.orderAsc(DbPostDao.Properties.Title);
                } else {
                    builder.orderDesc(DbPostDao.Properties.CreatedAt);
                }
                // Offset and limit apply after the sort: pageNo 2 with pageSize 10 returns rows 11
                // to 20 of the sorted result.
                return builder.offset(offset(pageNo, pageSize)).limit(pageSize).list();
            }
        });
    }

    /**
     * The distinct categories of the stored posts, optionally only those containing title and
     * only of featured posts; metaValueNumber, when given, keeps only categories of posts created
     * on or after it.
     */
    public Observable<List<String>> getCategories(final String title, final boolean isFeatured,
                                                  final Long metaValueNumber) {
        return Observable.fromCallable(new Callable<List<String>>() {
            @Override
            public List<String> call() {
                // Rows without a category are dropped up front, so the list never holds null.
                QueryBuilder<DbPost> builder = daoSession.dbPostDao.queryBuilder()
                        .where(DbPostDao.Properties.Category.isNotNull());
                if (title != null && !title.isEmpty()) {
                    // The title text is matched against the category itself, not the post title.
                    builder.where(DbPostDao.Properties.Category.like("%" + title + "%"));
                }
                if (isFeatured) {
                    builder.where(DbPostDao.Properties.Featured.eq(true));
                }
                if (metaValueNumber != null) {
                    builder.where(DbPostDao.Properties.CreatedAt.ge(metaValueNumber));
                }
                Set<String> categories = new LinkedHashSet<>();
                // Sorting by category before the LinkedHashSet drops repeats gives each category
                // once, in ascending order.
                for (DbPost post : builder.orderAsc(DbPostDao.Properties.Category).list()) {
                    categories.add(post.getCategory());
                }
                return new ArrayList<>(categories);
            }
        });
    }

    /**
     * The distinct tag ids of the stored posts, in the order first seen.
     */
    public Observable<List<String>> getTags() {
        return Observable.fromCallable(new Callable<List<String>>() {
            @Override
            public List<String> call() {
                Set<String> tags = new LinkedHashSet<>();
                // No order is set, so tags come in the order the database returns the rows.
                for (DbPost post : daoSession.dbPostDao.queryBuilder()
                        .where(DbPostDao.Properties.Tags.isNotNull()).list()) {
                    // Tags are comma-separated ids; pieces are trimmed and blank ones skipped, so
                    // ",3, 12," yields "3" and "12".
                    for (String t : post.getTags().split(",")) {
                        if (!t.trim().isEmpty()) {
                            tags.add(t.trim());
                        }
                    }
                }
                return new ArrayList<>(tags);
            }
        });
    }

    /**
     * Stores posts from the back-end, keeping the counters and flags the app changed locally.
     */
    public void savePosts(List<PostEntity> posts) {
        // Runs immediately, not through an observable. A null list does nothing, and entries that
        // are null or have no id are skipped.
        if (posts == null) {
            return;
        }
        for (PostEntity entity : posts) {
            if (entity == null || entity.getId() == null) {
                continue;
            }
            DbPost row = dataMapper.transformPostToDb(entity);
            // The stored row, if any, is read before the replace so that fields the back-end does
            // not own carry over.
            DbPost old = daoSession.dbPostDao.load(entity.getId());
            if (old != null) {
                row.setFavourite(old.getFavourite());
                row.setSynced(old.getSynced());
                row.setDownloadReference(old.getDownloadReference());
                row.setDownloaded(old.getDownloaded());
                // A post sent without tags keeps the tags already stored instead of losing them.
                if (row.getTags() == null) {
                    row.setTags(old.getTags());
                }
                // While the old row is not synced, its view and share counts hold local values the
                // back-end has not received (see getUnSyncedData), so the server's counts must not
                // overwrite them; a null synced flag is treated like true here.
                if (Boolean.FALSE.equals(old.getSynced())) {
                    row.setViewCount(old.getViewCount());
                    row.setShareCount(old.getShareCount());
                }
            } else {
                // A post seen for the first time has nothing local to send, so it starts as
                // synced.
                row.setSynced(true);
            }
            // insertOrReplace writes the whole merged row, replacing any row with the same key.
            daoSession.dbPostDao.insertOrReplace(row);
        }
    }

    public void deletePosts(List<Long> ids) {
        if (ids != null && !ids.isEmpty()) {
            // All deletes run in one transaction; a null or empty list does nothing, and ids
            // without a row delete nothing.
            daoSession.dbPostDao.deleteByKeyInTx(ids);
        }
    }

    /**
     * What the user did to stored posts and the back-end has not heard yet (rows with synced
     * false): the favourite flag and the counts.
     */
    public Observable<List<SyncDataEntity>> getUnSyncedData() {
        return Observable.fromCallable(new Callable<List<SyncDataEntity>>() {
            @Override
            public List<SyncDataEntity> call() {
                List<SyncDataEntity> result = new ArrayList<>();
                for (DbPost post : daoSession.dbPostDao.queryBuilder()
                        .where(DbPostDao.Properties.Synced.eq(false)).list()) {
                    SyncDataEntity entity = new SyncDataEntity();
                    entity.setId(post.getId());
                    entity.setFavourite(post.getFavourite());
                    // Null counters are sent as 0, so the entity never carries a null count; the
                    // favourite flag is passed as stored.
                    entity.setViewCount(post.getViewCount() == null ? 0 : post.getViewCount());
                    entity.setShareCount(post.getShareCount() == null ? 0 : post.getShareCount());
                    result.add(entity);
                }
                return result;
            }
        });
    }

    /**
     * Marks the stored posts of a finished sync as synced.
     */
    public void markSynced(List<SyncDataEntity> synced) {
        // Runs immediately. A null list does nothing, entries without an id are skipped, and ids
        // whose row has since been deleted are ignored.
        if (synced == null) {
            return;
        }
        for (SyncDataEntity entity : synced) {
            if (entity.getId() == null) {
                continue;
            }
            DbPost post = daoSession.dbPostDao.load(entity.getId());
            if (post != null) {
                // Only the flag changes; update rewrites the loaded row as it is, so the local
                // counts stay in place.
                post.setSynced(true);
                daoSession.dbPostDao.update(post);
            }
        }
    }

    // ---- push notifications ----

    public Observable<Boolean> savePushNotification(final PushNotification pushNotification) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The id is left null for the DAO to fill in, so the same hash can be stored more
                // than once; hasPushNotification counts matches instead of relying on one row per
                // hash.
                DbPushNotification row = new DbPushNotification(null, pushNotification.getHash(),
                        pushNotification.getCreatedAt());
                // Emits true unless the returned row id is -1.
                return daoSession.dbPushNotificationDao.insert(row) != -1L;
            }
        });
    }

    /**
     * Whether a notification with this hash arrived within the last expiryTimeInSec seconds
     * before currentTimeInSec.
     */
    public Observable<Boolean> hasPushNotification(final String hash, final long currentTimeInSec,
                                                   final long expiryTimeInSec) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Counts rows with the same hash and a CreatedAt at or after currentTimeInSec -
                // expiryTimeInSec: at 1000 with expiry 300, a row stamped 700 counts and one
                // stamped 699 does not. Both times must be in the unit of the stored CreatedAt.
                long count = daoSession.dbPushNotificationDao.queryBuilder()
                        .where(DbPushNotificationDao.Properties.Hash.eq(hash),
                                DbPushNotificationDao.Properties.CreatedAt.ge(currentTimeInSec - expiryTimeInSec))
                        .buildCount().count();
                return count > 0;
            }
        });
    }

    // ---- question notifications ----

    public Observable<List<DbQuestionNotification>> getQuestionNotifications(final String firebaseId) {
        return Observable.fromCallable(new Callable<List<DbQuestionNotification>>() {
            @Override
            public List<DbQuestionNotification> call() {
                // Only this user's rows, newest first.
                return daoSession.dbQuestionNotificationDao.queryBuilder()
                        .where(DbQuestionNotificationDao.Properties.FirebaseId.eq(firebaseId))
                        .orderDesc(DbQuestionNotificationDao.Properties.CreatedAt).list();
            }
        });
    }

    public Observable<Long> getQuestionNotificationCount(final boolean isRead, final String firebaseId) {
        return Observable.fromCallable(new Callable<Long>() {
            @Override
            public Long call() {
                // Counts the user's rows whose read flag equals isRead, so passing false gives the
                // unread count.
                return daoSession.dbQuestionNotificationDao.queryBuilder()
                        .where(DbQuestionNotificationDao.Properties.IsRead.eq(isRead),
                                DbQuestionNotificationDao.Properties.FirebaseId.eq(firebaseId))
                        .buildCount().count();
            }
        });
    }

    public Observable<Boolean> saveQuestionNotification(final QuestionNotification notification) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                DbQuestionNotification row = dataMapper.transformQuestionNotificationToDb(notification);
                // With insertOrReplace, a row whose key matches a stored one overwrites it instead
                // of adding a second.
                return daoSession.dbQuestionNotificationDao.insertOrReplace(row) != -1L;
            }
        });
    }

    // ---- the old notification list ----

    public Observable<List<DbNotification>> getNotifications() {
        return Observable.fromCallable(new Callable<List<DbNotification>>() {
            @Override
            public List<DbNotification> call() {
                return daoSession.dbNotificationDao.queryBuilder()
                        .orderDesc(DbNotificationDao.Properties.CreatedAt).list();
            }
        });
    }

    public Observable<Boolean> saveNotification(final Notification notification) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The notification's own id is the key, so saving it again replaces the earlier
                // row.
                DbNotification row = new DbNotification(notification.getId(), notification.getTitle(),
                        notification.getDescription(), notification.getPostId(), notification.getCreatedAt());
                return daoSession.dbNotificationDao.insertOrReplace(row) != -1L;
            }
        });
    }
}
