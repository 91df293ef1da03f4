package com.norvofen.everestdb.common;

/**
 * Turns a snapshot into the model it holds.
 */
public interface BaseSnapshotParser<S, T> {
    T parse(S snapshot);
}
