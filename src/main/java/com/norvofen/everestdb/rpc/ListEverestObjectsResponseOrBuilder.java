/*
 * Read access to a paged list response: total size, next page token, and object lists offered
 * under three getter names.
 */
package com.norvofen.everestdb.rpc;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ListEverestObjectsResponseOrBuilder extends MessageLiteOrBuilder {
    long getTotalSize();

    java.util.List<EverestObject> getEverestObjects();

    java.util.List<EverestObject> getEverestObjectsList();

    String getNextPageToken();

    java.util.List<EverestObject> getObjectsList();
}
