package com.tormetra.repository;

/**
 * Distinct from the deprecated IPostRepository, which does declare paging methods.
 */
public interface IPostRepository {
}
