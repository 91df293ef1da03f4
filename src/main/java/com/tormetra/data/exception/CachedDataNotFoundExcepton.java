package com.tormetra.data.exception;

/**
 * Nothing is cached for the asked data.
 */
public class CachedDataNotFoundExcepton extends Exception {

    public CachedDataNotFoundExcepton() {
        super();
    }

    public CachedDataNotFoundExcepton(String message) {
        super(message);
    }
}
