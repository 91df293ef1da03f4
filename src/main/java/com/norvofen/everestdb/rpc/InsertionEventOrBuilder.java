/*
 * Read access to an insertion event's object, present when hasEverestObject is true.
 */
package com.norvofen.everestdb.rpc;

import com.google.protobuf.MessageLiteOrBuilder;

public interface InsertionEventOrBuilder extends MessageLiteOrBuilder {
    boolean hasEverestObject();

    EverestObject getEverestObject();
}
