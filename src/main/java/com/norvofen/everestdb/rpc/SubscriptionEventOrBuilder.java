/*
 * Read access to a subscription event: its Type, an id and a list of keys.
 */
package com.norvofen.everestdb.rpc;

import com.google.protobuf.MessageLiteOrBuilder;

public interface SubscriptionEventOrBuilder extends MessageLiteOrBuilder {
    SubscriptionEvent.Type getType();

    String getId();

    java.util.List<String> getKeysList();
}
