/*
 * Loads notifications from the local database store and converts them to domain models; single
 * lookups are not supported.
 */
package com.tormetra.data.repository.deprecated;

import com.tormetra.data.entity.mapper.DataMapper;
import com.tormetra.data.repository.datasource.DataStoreFactory;
import com.tormetra.model.Notification;
import com.tormetra.repository.deprecated.INotificationRepository;

import java.util.List;

import rx.Observable;

public class NotificationRepository implements INotificationRepository {
    public final DataMapper dataMapper;

    public final DataStoreFactory dataStoreFactory;

    public NotificationRepository(DataStoreFactory dataStoreFactory, DataMapper dataMapper) {
        this.dataMapper = dataMapper;
        this.dataStoreFactory = dataStoreFactory;
    }

    @Override
    public Observable<List<Notification>> fetchPage(int pageNo, int pageSize) {
        // pageNo and pageSize are ignored. The helper's full notification list is read and mapped
        // in one step, and a fresh database store is requested from the factory on each call.
        return dataStoreFactory.createDatabaseDataStore().databaseHelper.getNotifications().map( entity -> dataMapper.transformNotificationFromDb(entity) );
    }

    @Override
    public Observable<Notification> fetchById(Long aLong) {
        throw new UnsupportedOperationException();
    }
}
