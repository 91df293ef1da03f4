package com.tormetra.executor;

/**
 * Marker type handed to every use case next to the executor. It declares no methods of its own.
 */
public interface PostExecutionThread {
}
