package com.tormetra.repository;

/**
 * Empty interface; callers cannot invoke anything through this type.
 */
public interface IPushNotificationRepository {
}
