/*
 * Read access to a paged list request: parent, page size and page token.
 */
package com.norvofen.everestdb.rpc;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ListEverestObjectsRequestOrBuilder extends MessageLiteOrBuilder {
    String getParent();

    int getPageSize();

    String getPageToken();
}
