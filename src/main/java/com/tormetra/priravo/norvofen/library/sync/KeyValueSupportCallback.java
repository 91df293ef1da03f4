package com.tormetra.priravo.norvofen.library.sync;

/**
 * A screen that shows key-value data: it names its keys (the last one is its primary data) and the
 * type each value is read as, and receives the values once they are loaded from the local store.
 */
public interface KeyValueSupportCallback {

    String[] getKeys();

    /** The type of each key's value, by index: String.class keeps the raw text, others parse JSON. */
    Class[] getValueClassTypes();

    void OnKeyValueDataLoaded(String key, Object value);

    void OnEmptyData(String key);

    String getPrimaryDataKey();

    /** False for keys kept only on the device, which are never requested from the server. */
    boolean isKeyRemoteSyncable(String key);

    /** True keeps the screen on what is stored, with no request to the server. */
    default boolean isCacheOnly() {
        return false;
    }
}
