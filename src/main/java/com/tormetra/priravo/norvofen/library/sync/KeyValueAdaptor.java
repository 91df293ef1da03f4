package com.tormetra.priravo.norvofen.library.sync;

import java.util.List;

/**
 * Local store of synced key-value data.
 */
public interface KeyValueAdaptor {

    /** Stores the value of a key with the server time it was last updated. */
    void put(String key, String value, long lastUpdated);

    /** The stored value, or null when the key has none. */
    String get(String key);

    /** For each key, its stored last-updated time, or null when it has never been stored. */
    List<Pair<String, Long>> getLastUpdated(String[] keys);
}
