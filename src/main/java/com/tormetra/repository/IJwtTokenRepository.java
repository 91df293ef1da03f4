package com.tormetra.repository;

/**
 * Declares no methods; token handling is defined by implementations.
 */
public interface IJwtTokenRepository {
}
