/*
 * Read access to a successful update's result, which carries one revision number.
 */
package com.norvofen.everestdb.rpc;

import com.google.protobuf.MessageLiteOrBuilder;

public interface UpdateSuccessOrBuilder extends MessageLiteOrBuilder {
    long getRevision();
}
