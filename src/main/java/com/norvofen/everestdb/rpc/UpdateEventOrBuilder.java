/*
 * Read access to an update event's object, present when hasEverestObject is true.
 */
package com.norvofen.everestdb.rpc;

import com.google.protobuf.MessageLiteOrBuilder;

public interface UpdateEventOrBuilder extends MessageLiteOrBuilder {
    boolean hasEverestObject();

    EverestObject getEverestObject();
}
