package com.tormetra.priravo.norvofen.library.sync;

import java.util.ArrayList;
import java.util.List;

/**
 * The body of a key-value sync response: {"list": [{"key", "value", "status", "lastUpdated"}, ...]}.
 */
public class KeyValueResponse {
    private List<KeyValue> list;

    public List<KeyValue> getList() {
        return list == null ? new ArrayList<KeyValue>() : list;
    }
}
