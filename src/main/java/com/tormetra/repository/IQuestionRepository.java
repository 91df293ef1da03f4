package com.tormetra.repository;

/**
 * Empty interface, so implementations share nothing beyond this type.
 */
public interface IQuestionRepository {
}
