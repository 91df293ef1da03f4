package com.tormetra.data.repository;

import android.database.sqlite.SQLiteDatabase;

import com.tormetra.data.database.dao.DbPushNotificationDao;
import com.tormetra.data.entity.mapper.DataMapper;
import com.tormetra.data.repository.datasource.DataStoreFactory;
import com.tormetra.repository.IPushNotificationRepository;

import app.helpers.CommonHelper;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.DaoException;
import de.greenrobot.dao.internal.SqlUtils;
import de.greenrobot.dao.query.AbstractQuery;
import de.greenrobot.dao.query.DeleteQuery;
import de.greenrobot.dao.query.QueryBuilder;
import de.greenrobot.dao.query.WhereCondition;

import rx.Observable;
import rx.functions.Func0;
import rx.internal.util.ScalarSynchronousObservable;

public class PushNotificationRepository implements IPushNotificationRepository {

    public final DataStoreFactory dataStoreFactory;

    public PushNotificationRepository(final DataStoreFactory dataStoreFactory, final DataMapper dataMapper) {
        this.dataStoreFactory = dataStoreFactory;
    }

    @Override
    public Observable<Boolean> deleteOldNotifications(final long days, final long nowInMillis) {
        // Deferred, so the DELETE runs on each subscription rather than when the method is called.
        return Observable.defer(new Func0<Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call() {
                final long expiredTime = days - nowInMillis;

                // builds and runs a DELETE query on the notifications' creation time
                final QueryBuilder queryBuilder = dataStoreFactory.createDatabaseDataStore()
                        .databaseManager.daoSession.dbPushNotificationDao.queryBuilder();
                // Rows are selected by CreatedAt against the computed expiredTime value.
                final WhereCondition condition = DbPushNotificationDao.Properties.CreatedAt.c(expiredTime);
                final WhereCondition[] conditions = new WhereCondition[0];
                queryBuilder.c.a(condition, conditions);
                // A DELETE cannot carry joins, so a builder holding any fails here with
                // DaoException before SQL is generated.
                if (!queryBuilder.f.isEmpty()) {
                    throw new DaoException("JOINs are not supported for DELETE queries");
                }
                final String tableName = queryBuilder.g.b.b;
                final String baseSql = SqlUtils.a(tableName, (String[]) null);
                final StringBuilder sqlBuilder = new StringBuilder(baseSql);
                queryBuilder.a(sqlBuilder, queryBuilder.h);
                // The table-qualified prefix is rewritten to the quoted table name, so the WHERE
                // clause refers to the table directly.
                final String sql = sqlBuilder.toString().replace(CommonHelper.concat(new StringBuilder(), queryBuilder.h, ".\""), "\"" + tableName + "\".\"");
                queryBuilder.a(sql);
                final AbstractDao dao = queryBuilder.g;
                final Object[] values = queryBuilder.e.toArray();
                final AbstractQuery query = (DeleteQuery) new DeleteQuery.QueryData<>(dao, sql, AbstractQuery.a(values), null).b();
                query.a();
                final SQLiteDatabase database = query.a.a;
                // If this thread already holds the database lock, it is inside an outer
                // transaction, so the statement runs there without opening a nested one.
                if (database.isDbLockedByCurrentThread()) {
                    query.a.a.execSQL(query.c, query.d);
                } else {
                    database.beginTransaction();
                    try {
                        query.a.a.execSQL(query.c, query.d);
                        database.setTransactionSuccessful();
                    } finally {
                        // endTransaction in finally rolls back when execSQL throws, because
                        // setTransactionSuccessful is never reached.
                        database.endTransaction();
                    }
                }

                return new ScalarSynchronousObservable<>(true);
            }
        });
    }
}
