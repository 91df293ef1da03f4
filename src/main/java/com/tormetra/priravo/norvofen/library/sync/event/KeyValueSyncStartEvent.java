/*
 * Announces that a key/value sync has begun for the given keys, flagged as user-started or not.
 */
package com.tormetra.priravo.norvofen.library.sync.event;

import java.util.Set;

public class KeyValueSyncStartEvent {
    /**
     * Holds the set reference exactly as passed in.
     */
    public final Set<String> keys;

    public final boolean isUserInitiated;

    public KeyValueSyncStartEvent(Set<String> keys, boolean isUserInitiated) {
        this.keys = keys;
        this.isUserInitiated = isUserInitiated;
    }

    public Set<String> getKeys() {
        return keys;
    }

    public boolean isUserInitiated() {
        return isUserInitiated;
    }
}
