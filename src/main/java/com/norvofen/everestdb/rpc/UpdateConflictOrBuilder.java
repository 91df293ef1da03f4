/*
 * Read access to an update conflict's object, present when hasObject is true.
 */
package com.norvofen.everestdb.rpc;

import com.google.protobuf.MessageLiteOrBuilder;

public interface UpdateConflictOrBuilder extends MessageLiteOrBuilder {
    boolean hasObject();

    EverestObject getObject();
}
