/*
 * Protobuf lite type for ListCommentRepliesResponse that declares no methods beyond
 * MessageLiteOrBuilder.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ListCommentRepliesResponseOrBuilder extends MessageLiteOrBuilder {
}
