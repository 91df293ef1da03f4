package com.tormetra.repository;

/**
 * Deprecated and empty, so nothing can be called through it.
 */
@Deprecated
public interface INewsRepository {
}
