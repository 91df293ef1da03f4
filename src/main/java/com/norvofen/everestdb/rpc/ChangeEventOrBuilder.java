/*
 * Read access to a change event: separate lists of insertions, deletions and updates.
 */
package com.norvofen.everestdb.rpc;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ChangeEventOrBuilder extends MessageLiteOrBuilder {
    java.util.List<InsertionEvent> getInsertionsList();

    java.util.List<DeletionEvent> getDeletionsList();

    java.util.List<UpdateEvent> getUpdatesList();
}
