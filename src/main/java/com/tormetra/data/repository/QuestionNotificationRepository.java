/*
 * Loads the question notifications stored in the local database for one user and turns them into
 * QuestionNotification models. The database helper's getQuestionNotifications supplies an untyped
 * list for the uid, and DataMapper.transformQuestionNotificationFromDb maps each emitted list. No
 * cache or network source is involved.
 */
package com.tormetra.data.repository;

import com.tormetra.data.entity.mapper.DataMapper;
import com.tormetra.data.repository.datasource.DataStoreFactory;
import com.tormetra.model.QuestionNotification;
import com.tormetra.repository.IQuestionNotificationRepository;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class QuestionNotificationRepository implements IQuestionNotificationRepository {

    public final DataMapper dataMapper;
    public final DataStoreFactory dataStoreFactory;

    public QuestionNotificationRepository(final DataStoreFactory dataStoreFactory, final DataMapper dataMapper) {
        this.dataMapper = dataMapper;
        this.dataStoreFactory = dataStoreFactory;
    }

    @Override
    public Observable<List<QuestionNotification>> getQuestionNotifications(final String uid) {
        return dataStoreFactory.createDatabaseDataStore()
                .databaseHelper.getQuestionNotifications(uid).map(new Func1<List, List<QuestionNotification>>() {
                    @Override
                    public List<QuestionNotification> call(List notifications) {
                        return dataMapper.transformQuestionNotificationFromDb(notifications);
                    }
                });
    }
}
