/*
 * Immutable carrier pairing a request id with the key/value pairs loaded for it, so a listener can
 * match results to its own request.
 */
package com.tormetra.priravo.norvofen.library.sync.event;

import com.tormetra.priravo.norvofen.library.sync.Pair;

import java.util.List;

public class KeyValueDBLoadEvent {
    public final String mRequestId;

    /**
     * Holds the list reference exactly as passed in.
     */
    public final List<Pair<String, Object>> mData;

    public KeyValueDBLoadEvent(String requestId, List<Pair<String, Object>> data) {
        this.mData = data;
        this.mRequestId = requestId;
    }

    public List<Pair<String, Object>> getData() {
        return mData;
    }

    public String getRequestId() {
        return mRequestId;
    }
}
