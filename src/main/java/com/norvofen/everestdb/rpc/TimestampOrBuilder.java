/*
 * Read access to a timestamp held as long seconds and int nanos.
 */
package com.norvofen.everestdb.rpc;

import com.google.protobuf.MessageLiteOrBuilder;

public interface TimestampOrBuilder extends MessageLiteOrBuilder {
    long getSeconds();

    int getNanos();
}
