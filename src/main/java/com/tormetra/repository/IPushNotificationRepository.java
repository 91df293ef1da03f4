/*
 * Declares one deletion taking two second-based values, the current time and a span.
 */
package com.tormetra.repository;

import rx.Observable;

/**
 * Push notifications already shown.
 */
public interface IPushNotificationRepository {

    Observable<Boolean> deleteOldNotifications(long nowInSec, long memoryInSec);
}
