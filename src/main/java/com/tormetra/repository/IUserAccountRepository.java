package com.tormetra.repository;

/**
 * Empty interface; account operations live in implementing classes alone.
 */
public interface IUserAccountRepository {
}
