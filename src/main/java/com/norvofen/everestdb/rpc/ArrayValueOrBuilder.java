/*
 * Read access to an array value: its element Values, in order.
 */
package com.norvofen.everestdb.rpc;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ArrayValueOrBuilder extends MessageLiteOrBuilder {
    java.util.List<Value> getValuesList();
}
