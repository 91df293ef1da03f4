/*
 * Read access to a create request: parent, key, name, group, and an object whose presence
 * hasObject reports.
 */
package com.norvofen.everestdb.rpc;

import com.google.protobuf.MessageLiteOrBuilder;

public interface CreateEverestObjectRequestOrBuilder extends MessageLiteOrBuilder {
    String getParent();

    String getKey();

    String getName();

    String getGroup();

    boolean hasObject();

    EverestObject getObject();
}
