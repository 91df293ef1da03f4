/*
 * Signals a finished key/value sync for a set of keys, noting whether a user triggered it.
 */
package com.tormetra.priravo.norvofen.library.sync.event;

import java.util.Set;

public class KeyValueSyncCompleteEvent {
    /**
     * Holds the set reference exactly as passed in, with no copy made.
     */
    public final Set<String> keys;

    public final boolean isUserInitiated;

    public KeyValueSyncCompleteEvent(Set<String> keys, boolean isUserInitiated) {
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
