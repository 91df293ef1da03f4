package com.tormetra.repository;

/**
 * Declares no methods; it carries a type only and no contract.
 */
public interface IScreenRepository {
}
