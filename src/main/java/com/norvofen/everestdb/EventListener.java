package com.norvofen.everestdb;

/**
 * Receives either a value or the error that prevented it.
 */
public interface EventListener<T> {
    void onEvent(T value, Exception error);
}
