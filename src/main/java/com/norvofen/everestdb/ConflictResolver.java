package com.norvofen.everestdb;

public interface ConflictResolver<T extends EverestEntity> {
    /**
     * Which side's property values win when the local and remote copies conflict.
     */
    enum PropertyOverridePolicy {
        REMOTE,
        LOCAL,
        MERGE,
    }
}
