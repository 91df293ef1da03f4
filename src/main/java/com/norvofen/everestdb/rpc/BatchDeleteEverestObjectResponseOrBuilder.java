/*
 * Read interface shared by a message and its builder; declares no getters.
 */
package com.norvofen.everestdb.rpc;

import com.google.protobuf.MessageLiteOrBuilder;

public interface BatchDeleteEverestObjectResponseOrBuilder extends MessageLiteOrBuilder {
}
