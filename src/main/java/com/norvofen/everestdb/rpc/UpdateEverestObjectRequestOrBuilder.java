/*
 * Read access to an update request: key, parent, usn, object name and type, version, and the
 * modified properties as a map from string keys to Values.
 */
package com.norvofen.everestdb.rpc;

import java.util.Map;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UpdateEverestObjectRequestOrBuilder extends MessageLiteOrBuilder {
    String getKey();

    String getParent();

    long getUsn();

    String getObjectName();

    String getObjectType();

    long getVersion();

    Map<String, Value> getModifiedPropertiesMap();
}
