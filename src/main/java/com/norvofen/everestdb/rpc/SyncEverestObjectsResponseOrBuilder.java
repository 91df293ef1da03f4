/*
 * Read access to a sync response: version, name, cursor, and a change event whose presence
 * hasChange reports.
 */
package com.norvofen.everestdb.rpc;

import com.google.protobuf.MessageLiteOrBuilder;

public interface SyncEverestObjectsResponseOrBuilder extends MessageLiteOrBuilder {
    long getVersion();

    String getName();

    boolean hasChange();

    ChangeEvent getChange();

    String getCursor();
}
