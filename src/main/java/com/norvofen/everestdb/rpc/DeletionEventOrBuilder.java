/*
 * Read access to a deletion event, which carries only an object name.
 */
package com.norvofen.everestdb.rpc;

import com.google.protobuf.MessageLiteOrBuilder;

public interface DeletionEventOrBuilder extends MessageLiteOrBuilder {
    String getObjectName();
}
