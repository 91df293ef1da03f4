/*
 * Read access to a sync request: parent, since, limit, namespace, version, token and timestamp.
 */
package com.norvofen.everestdb.rpc;

import com.google.protobuf.MessageLiteOrBuilder;

public interface SyncEverestObjectsRequestOrBuilder extends MessageLiteOrBuilder {
    String getParent();

    long getSince();

    int getLimit();

    String getNamespace();

    int getVersion();

    String getToken();

    long getTimestamp();
}
