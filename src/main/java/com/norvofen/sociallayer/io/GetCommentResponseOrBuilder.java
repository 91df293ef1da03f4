/*
 * Protobuf lite type for GetCommentResponse that declares no methods beyond MessageLiteOrBuilder.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetCommentResponseOrBuilder extends MessageLiteOrBuilder {
}
