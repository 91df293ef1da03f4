package com.tormetra.priravo.norvofen.library.sync;

/**
 * One entry of a key-value sync response. status is "MODIFIED" when value holds new data for the
 * key; lastUpdated is the server's time of that data, sent back with the next request.
 */
public class KeyValue {
    private String key;
    private String value;
    private String status;
    private long lastUpdated;

    public KeyValue() {
    }

    public KeyValue(String key, String value, String status, long lastUpdated) {
        this.key = key;
        this.value = value;
        this.status = status;
        this.lastUpdated = lastUpdated;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getStatus() {
        return status;
    }

    public long getLastUpdated() {
        return lastUpdated;
    }
}
