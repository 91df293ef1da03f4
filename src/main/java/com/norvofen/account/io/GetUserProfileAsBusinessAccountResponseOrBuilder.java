/*
 * Marker interface that adds nothing to protobuf's MessageLiteOrBuilder.
 */
package com.norvofen.account.io;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetUserProfileAsBusinessAccountResponseOrBuilder extends MessageLiteOrBuilder {
}
