/*
 * Read access to a subscribe request: a topic string and its Type.
 */
package com.norvofen.everestdb.rpc;

import com.google.protobuf.MessageLiteOrBuilder;

public interface SubscribeRequestOrBuilder extends MessageLiteOrBuilder {
    String getTopic();

    SubscribeRequest.Type getType();
}
