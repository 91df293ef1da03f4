/*
 * Read access to a delete request, which carries one name string.
 */
package com.norvofen.everestdb.rpc;

import com.google.protobuf.MessageLiteOrBuilder;

public interface DeleteEverestObjectRequestOrBuilder extends MessageLiteOrBuilder {
    String getName();
}
