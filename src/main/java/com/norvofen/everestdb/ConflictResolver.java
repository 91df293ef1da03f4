package com.norvofen.everestdb;

import java.util.Map;

public interface ConflictResolver<T extends EverestEntity> {
    /**
     * Which side's property values win when the local and remote copies conflict.
     */
    enum PropertyOverridePolicy {
        REMOTE,
        LOCAL,
        MERGE,
    }

    /**
     * The properties of updated whose values differ from those in base.
     */
    Map<String, Object> getDiff(T base, T updated);
}
