package com.tormetra.repository;

/**
 * Declares no methods, so implementations share nothing beyond this type.
 */
public interface IPodcastRepository {
}
