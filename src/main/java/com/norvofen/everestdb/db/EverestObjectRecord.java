/*
 * Room entity for one stored object, keyed by app, bucket and object key.
 */
package com.norvofen.everestdb.db;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.TypeConverters;

import java.util.Map;

@Entity(primaryKeys = {"app_id", "bucket", "object_key"},
        indices = {@Index("modified"), @Index("deleted")})
@TypeConverters(Converters.class)
public class EverestObjectRecord {

    @NonNull
    @ColumnInfo(name = "app_id")
    public String appId;

    @NonNull
    public String bucket;

    @NonNull
    @ColumnInfo(name = "object_key")
    public String key;

    @ColumnInfo(name = "everst_object_info")
    public byte[] data;

    @ColumnInfo(name = "modifiedProperties")
    public Map<String, Object> properties;

    public long usn;

    // The field name differs from the column: version is stored in "deleted", which the DAO
    // queries treat as 0 for live rows.
    @ColumnInfo(name = "deleted")
    public int version;

    // Likewise, state is stored in the indexed "modified" column.
    @ColumnInfo(name = "modified")
    public int state;
}
