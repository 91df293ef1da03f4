package com.tormetra.repository;

/**
 * Declares no methods; it marks the repository type only.
 */
public interface IQuestionNotificationRepository {
}
