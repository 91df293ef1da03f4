package com.norvofen.everestdb.db;

import java.util.Map;

public class EverestObjectRecord {

    public String appId;

    public String bucket;

    public String key;

    public byte[] data;

    /**
     * Free-form properties; Converters can turn such a map into JSON text and back.
     */
    public Map<String, Object> properties;

    public long usn;

    public int version;

    public int state;
}
