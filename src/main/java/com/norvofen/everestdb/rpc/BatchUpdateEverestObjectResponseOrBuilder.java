/*
 * Read interface shared by BatchUpdateEverestObjectResponse and its Builder; declares no getters.
 */
package com.norvofen.everestdb.rpc;

import com.google.protobuf.MessageLiteOrBuilder;

public interface BatchUpdateEverestObjectResponseOrBuilder extends MessageLiteOrBuilder {
}
