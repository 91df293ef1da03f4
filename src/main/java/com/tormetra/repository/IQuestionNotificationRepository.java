package com.tormetra.repository;

import com.tormetra.model.QuestionNotification;
import java.util.List;
import rx.Observable;

/**
 * Notifications about answers to the user's questions.
 */
public interface IQuestionNotificationRepository {

    Observable<List<QuestionNotification>> getQuestionNotifications(String uid);
}
