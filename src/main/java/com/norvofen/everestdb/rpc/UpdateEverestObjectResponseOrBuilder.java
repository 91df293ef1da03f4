/*
 * Read access to an update response, which can hold a success and a conflict, each with a presence
 * check.
 */
package com.norvofen.everestdb.rpc;

import com.google.protobuf.MessageLiteOrBuilder;

public interface UpdateEverestObjectResponseOrBuilder extends MessageLiteOrBuilder {
    boolean hasSuccess();

    UpdateSuccess getSuccess();

    boolean hasConflict();

    UpdateConflict getConflict();
}
