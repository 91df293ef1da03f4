/*
 * Protocol-buffer-lite message that groups per-object results of a batch into three repeated
 * lists: create results as field 1, update results as field 2 and delete results as field 3. Bytes
 * come in through parseFrom or the cached parser and reach dynamicMethod's MERGE_FROM_STREAM
 * branch, which routes each embedded message by its tag into one list. writeTo and
 * getSerializedSize emit and measure the same lists in the same order. Every instance shares the
 * frozen defaultInstance as the starting point for builders, parsers and the empty-list state.
 */
package com.norvofen.everestdb.rpc;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class BatchCrudResponse extends GeneratedMessageLite<BatchCrudResponse, BatchCrudResponse.Builder> implements BatchCrudResponseOrBuilder {
    /**
     * Frozen at class load and handed out by getDefaultInstance, so it must never be filled.
     */
    public static final BatchCrudResponse defaultInstance = new BatchCrudResponse();
    /**
     * Null until first requested; volatile so that the parser built under the lock is seen whole
     * by other threads.
     */
    public static volatile Parser<BatchCrudResponse> parser = null;
    /**
     * Field 1 on the wire; update is field 2 and delete is field 3 even though delete is declared
     * before update.
     */
    public Internal.ProtobufList<BatchCreateEverestObjectResponse> createResponses_;
    public Internal.ProtobufList<BatchDeleteEverestObjectResponse> deleteResponses_;
    public Internal.ProtobufList<BatchUpdateEverestObjectResponse> updateResponses_;

    static {
        // Freezing the default freezes its lists, so an add on the shared instance fails instead
        // of leaking into every new message.
        defaultInstance.makeImmutable();
    }

    public static Builder newBuilder() {
        return defaultInstance.toBuilder();
    }

    public static BatchCrudResponse getDefaultInstance() {
        return defaultInstance;
    }

    public static com.google.protobuf.Parser<BatchCrudResponse> parser() {
        // The same parser that GET_PARSER caches below.
        return defaultInstance.getParserForType();
    }

    public static BatchCrudResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, data);
    }


    public static final class Builder extends GeneratedMessageLite.Builder<BatchCrudResponse, Builder> implements BatchCrudResponseOrBuilder {
        public Builder() {
            // Starts from the frozen default; the builder copies it before the first change.
            super(BatchCrudResponse.defaultInstance);
        }
    }

    public BatchCrudResponse() {
        // All three fields start pointing at one immutable empty list; a change to one field never
        // reaches the others because each is replaced by a mutable copy first.
        Internal.ProtobufList emptyList = emptyProtobufList();
        createResponses_ = emptyList;
        updateResponses_ = emptyList;
        deleteResponses_ = emptyList;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        // The branch is chosen by methodToInvoke, and an operation not listed throws.
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new BatchCrudResponse();
            case IS_INITIALIZED:
                return defaultInstance;
            case MAKE_IMMUTABLE:
                this.createResponses_.makeImmutable();
                this.updateResponses_.makeImmutable();
                this.deleteResponses_.makeImmutable();
                // Null is returned because freezing has no result; the lists are frozen in place.
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                BatchCrudResponse batchCrudResponse = (BatchCrudResponse) arg1;
                // Each list is visited against the same list of the other message, so merging
                // keeps this message's entries first and then the other's.
                this.createResponses_ = visitor.visitList(this.createResponses_, batchCrudResponse.createResponses_);
                this.updateResponses_ = visitor.visitList(this.updateResponses_, batchCrudResponse.updateResponses_);
                this.deleteResponses_ = visitor.visitList(this.deleteResponses_, batchCrudResponse.deleteResponses_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag of 0 means the input is exhausted; 10, 18 and 26 each decode as
                        // field number times 8 plus wire type 2, naming fields 1, 2 and 3.
                        int tag = codedInputStream.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // The list may still be frozen or shared, so a mutable copy is taken
                            // before the first element goes in.
                            if (!this.createResponses_.isModifiable()) {
                                this.createResponses_ = GeneratedMessageLite.mutableCopy(this.createResponses_);
                            }
                            // readMessage reads a length prefix and parses exactly that many bytes
                            // with the element type's parser.
                            this.createResponses_.add(codedInputStream.readMessage(BatchCreateEverestObjectResponse.DEFAULT_INSTANCE.getParserForType(), extensionRegistryLite));
                        } else if (tag == 18) {
                            if (!this.updateResponses_.isModifiable()) {
                                this.updateResponses_ = GeneratedMessageLite.mutableCopy(this.updateResponses_);
                            }
                            this.updateResponses_.add(codedInputStream.readMessage(BatchUpdateEverestObjectResponse.defaultInstance.getParserForType(), extensionRegistryLite));
                        } else if (tag == 26) {
                            if (!this.deleteResponses_.isModifiable()) {
                                this.deleteResponses_ = GeneratedMessageLite.mutableCopy(this.deleteResponses_);
                            }
                            this.deleteResponses_.add(codedInputStream.readMessage(BatchDeleteEverestObjectResponse.defaultInstance.getParserForType(), extensionRegistryLite));
                        } else if (!codedInputStream.skipField(tag)) {
                            // A field this message does not know is skipped and lost; false from
                            // skipField, seen on an end-group tag, stops the loop.
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Checked exceptions cannot leave dynamicMethod, so they travel wrapped in
                        // RuntimeException with the partial message attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // A plain IOException is first turned into InvalidProtocolBufferException
                        // so that callers meet one exception type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Falls through to return the default instance.
            case GET_DEFAULT_INSTANCE:
                // Reached by fall-through after parsing; the parsed data lives in this instance,
                // not in the returned default.
                return defaultInstance;
            case GET_PARSER:
                if (parser == null) {
                    synchronized (BatchCrudResponse.class) {
                        if (parser == null) {
                            // The second null check inside the lock stops two threads that both
                            // saw null from building separate parsers.
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        for (int i = 0; i < this.createResponses_.size(); i++) {
            // Empty lists write nothing, so a response with no results serializes to zero bytes.
            codedOutputStream.writeMessage(1, this.createResponses_.get(i));
        }
        for (int i = 0; i < this.updateResponses_.size(); i++) {
            codedOutputStream.writeMessage(2, this.updateResponses_.get(i));
        }
        for (int i = 0; i < this.deleteResponses_.size(); i++) {
            codedOutputStream.writeMessage(3, this.deleteResponses_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // A stored size other than -1 is reused without walking the lists again.
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        for (int i = 0; i < this.createResponses_.size(); i++) {
            // For an entry of 200 bytes the cost is 1 tag byte, 2 length bytes for the varint 200
            // and 200 body bytes, 203 in all.
            size += CodedOutputStream.computeMessageSize(1, this.createResponses_.get(i));
        }
        for (int i = 0; i < this.updateResponses_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(2, this.updateResponses_.get(i));
        }
        for (int i = 0; i < this.deleteResponses_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(3, this.deleteResponses_.get(i));
        }
        this.memoizedSerializedSize = size;
        return size;
    }
}
