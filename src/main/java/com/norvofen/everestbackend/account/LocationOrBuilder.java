/*
 * Marker interface that adds nothing to protobuf's MessageLiteOrBuilder.
 */
package com.norvofen.everestbackend.account;

import com.google.protobuf.MessageLiteOrBuilder;

public interface LocationOrBuilder extends MessageLiteOrBuilder {
}
