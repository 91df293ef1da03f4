package com.tormetra.data.repository;

import com.tormetra.data.database.dao.DbPushNotificationDao;
import com.tormetra.data.entity.mapper.DataMapper;
import com.tormetra.data.repository.datasource.DataStoreFactory;
import com.tormetra.repository.IPushNotificationRepository;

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
    public Observable<Boolean> deleteOldNotifications(final long nowInSec, final long memoryInSec) {
        // Deferred, so the DELETE runs on each subscription rather than when the method is called.
        return Observable.defer(new Func0<Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call() {
                final long expiredTime = nowInSec - memoryInSec;

                // builds and runs a DELETE query on the notifications' creation time
                final QueryBuilder queryBuilder = dataStoreFactory.createDatabaseDataStore()
                        .databaseHelper.daoSession.dbPushNotificationDao.queryBuilder();
                // Rows created before the computed expiredTime value are selected.
                final WhereCondition condition = DbPushNotificationDao.Properties.CreatedAt.lt(expiredTime);
                queryBuilder.where(condition);
                // buildDelete fails with DaoException for a builder holding JOINs; the statement
                // runs in a transaction of its own unless this thread is already inside one.
                final DeleteQuery query = queryBuilder.buildDelete();
                query.executeDeleteWithoutDetachingEntities();

                return ScalarSynchronousObservable.create(true);
            }
        });
    }
}
