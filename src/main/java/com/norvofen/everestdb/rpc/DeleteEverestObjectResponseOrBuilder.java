/*
 * Read access to a delete response, which carries a single count.
 */
package com.norvofen.everestdb.rpc;

import com.google.protobuf.MessageLiteOrBuilder;

public interface DeleteEverestObjectResponseOrBuilder extends MessageLiteOrBuilder {
    long getCount();
}
