/*
 * Read access to a create response: a message string plus created and updated longs.
 */
package com.norvofen.everestdb.rpc;

import com.google.protobuf.MessageLiteOrBuilder;

public interface CreateEverestObjectResponseOrBuilder extends MessageLiteOrBuilder {
    String getMessage();

    long getCreatedAt();

    long getUpdatedAt();
}
