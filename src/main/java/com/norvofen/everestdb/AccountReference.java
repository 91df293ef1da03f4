package com.norvofen.everestdb;

/**
 * Pairs the shared executors with the user id that account callables compare against.
 */
public class AccountReference {
    public AppExecutors executors;
    public String userId;

    public AccountReference(AppExecutors executors, String userId) {
        this.executors = executors;
        this.userId = userId;
    }
}
