package com.tormetra.priravo.norvofen.library.sync.event;

/**
 * Posted when a sync stored new data for a key. value is the new raw value.
 */
public class KeyValueUpdatedEvent {
    public final String key;
    public final String value;

    public KeyValueUpdatedEvent(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
