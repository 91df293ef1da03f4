/*
 * Declares one write of an item's progress, keyed by course, chapter and item ids plus the user's
 * id and token, emitting a String.
 */
package com.tormetra.repository;

import org.priravo.trainingplatform.progress.model.ItemProgress;
import rx.Observable;

/**
 * Writes to the training back-end.
 */
public interface IOtpRepository {

    Observable<String> postItemProgress(ItemProgress itemProgress, String courseId, String chapterId, String itemId, String userId, String userToken);
}
