/*
 * Fixes IBaseRepository's entity type to Notification, adding no methods of its own.
 */
package com.tormetra.repository.deprecated;

import com.tormetra.model.Notification;
import com.tormetra.repository.IBaseRepository;

public interface INotificationRepository extends IBaseRepository<Notification> {
}
