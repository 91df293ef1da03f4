/*
 * Read access to a get request, which carries one name string.
 */
package com.norvofen.everestdb.rpc;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetEverestObjectRequestOrBuilder extends MessageLiteOrBuilder {
	String getName();
}
