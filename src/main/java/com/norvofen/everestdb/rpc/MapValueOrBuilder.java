/*
 * Read access to a map value: its fields, from string key to Value.
 */
package com.norvofen.everestdb.rpc;

import java.util.Map;
import com.google.protobuf.MessageLiteOrBuilder;

public interface MapValueOrBuilder extends MessageLiteOrBuilder {
    java.util.Map<String, Value> getFieldsMap();
}
