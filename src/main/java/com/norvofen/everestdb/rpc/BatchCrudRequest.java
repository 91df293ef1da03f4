/*
 * Protocol-buffer-lite message that carries three repeated lists of object requests: create as
 * field 1, update as field 2 and delete as field 3. Bytes enter through parseFrom or the lazily
 * built parser and reach dynamicMethod's MERGE_FROM_STREAM branch, which appends each embedded
 * message to the list its tag names. writeTo and getSerializedSize walk the same lists in the same
 * field order. The frozen defaultInstance is the shared template for builders, parsers and the
 * empty-list state, so it must stay unchanged after class initialization.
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

public final class BatchCrudRequest extends GeneratedMessageLite<BatchCrudRequest, BatchCrudRequest.Builder> implements BatchCrudRequestOrBuilder {
    /**
     * Made immutable in the static block below; builders and parsers start from it rather than
     * changing it.
     */
    public static final BatchCrudRequest defaultInstance = new BatchCrudRequest();
    /**
     * Volatile so that the double-checked creation under GET_PARSER publishes one fully built
     * parser to every thread.
     */
    public static volatile Parser<BatchCrudRequest> parser = null;

    /**
     * Wire field 1; the declaration order here differs from the field numbers, where delete is
     * field 3 and update is field 2.
     */
    public Internal.ProtobufList<CreateEverestObjectRequest> createRequests_;
    public Internal.ProtobufList<DeleteEverestObjectRequest> deleteRequests_;
    public Internal.ProtobufList<UpdateEverestObjectRequest> updateRequests_;

    static {
        // Freezes the three empty lists so that nothing can be added to the shared default.
        defaultInstance.makeImmutable();
    }

    public static Builder newBuilder() {
        // The builder works on a copy, so its edits never reach the frozen default.
        return defaultInstance.toBuilder();
    }

    public static BatchCrudRequest getDefaultInstance() {
        return defaultInstance;
    }

    public static com.google.protobuf.Parser<BatchCrudRequest> parser() {
        return defaultInstance.getParserForType();
    }

    public static BatchCrudRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        // Malformed input surfaces as InvalidProtocolBufferException; an empty array yields a
        // message with three empty lists.
        return GeneratedMessageLite.parseFrom(defaultInstance, data);
    }


    public static final class Builder extends GeneratedMessageLite.Builder<BatchCrudRequest, Builder> implements BatchCrudRequestOrBuilder {
        public Builder() {
            super(BatchCrudRequest.defaultInstance);
        }
    }

    public BatchCrudRequest() {
        // One shared immutable empty list serves all three fields; this holds only because every
        // write path replaces a list with a mutable copy before adding to it.
        Internal.ProtobufList emptyList = emptyProtobufList();
        createRequests_ = emptyList;
        updateRequests_ = emptyList;
        deleteRequests_ = emptyList;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        // Single entry point the protobuf-lite runtime calls for each generic operation, with arg0
        // and arg1 meaning different things per case.
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new BatchCrudRequest();
            case IS_INITIALIZED:
                // A non-null result reports the message as initialized, since it has no required
                // fields to check.
                return defaultInstance;
            case MAKE_IMMUTABLE:
                // Freezes each list in place so that the finished message cannot be changed
                // through them.
                this.createRequests_.makeImmutable();
                this.updateRequests_.makeImmutable();
                this.deleteRequests_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                BatchCrudRequest batchCrudRequest = (BatchCrudRequest) arg1;
                // Under the merge visitor the other message's entries are appended after this
                // message's own, keeping their order.
                this.createRequests_ = visitor.visitList(this.createRequests_, batchCrudRequest.createRequests_);
                this.updateRequests_ = visitor.visitList(this.updateRequests_, batchCrudRequest.updateRequests_);
                this.deleteRequests_ = visitor.visitList(this.deleteRequests_, batchCrudRequest.deleteRequests_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Each tag packs field number and wire type as (field << 3) | type, so 10,
                        // 18 and 26 are fields 1, 2 and 3 with length-delimited type 2; 0 marks
                        // the end of input.
                        int tag = codedInputStream.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // The list may still be the shared immutable empty one, so it is
                            // swapped for a mutable copy before the first add.
                            if (!this.createRequests_.isModifiable()) {
                                this.createRequests_ = GeneratedMessageLite.mutableCopy(this.createRequests_);
                            }
                            this.createRequests_.add(codedInputStream.readMessage(CreateEverestObjectRequest.DEFAULT_INSTANCE.getParserForType(), extensionRegistryLite));
                        } else if (tag == 18) {
                            if (!this.updateRequests_.isModifiable()) {
                                this.updateRequests_ = GeneratedMessageLite.mutableCopy(this.updateRequests_);
                            }
                            this.updateRequests_.add(codedInputStream.readMessage(UpdateEverestObjectRequest.DEFAULT_INSTANCE.getParserForType(), extensionRegistryLite));
                        } else if (tag == 26) {
                            if (!this.deleteRequests_.isModifiable()) {
                                this.deleteRequests_ = GeneratedMessageLite.mutableCopy(this.deleteRequests_);
                            }
                            this.deleteRequests_.add(codedInputStream.readMessage(DeleteEverestObjectRequest.defaultInstance.getParserForType(), extensionRegistryLite));
                        } else if (!codedInputStream.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so the error is wrapped,
                        // carrying the partly filled message for the caller.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Falls through to return the default instance.
            case GET_DEFAULT_INSTANCE:
                // Parsing fills this instance in place, so the value returned here carries no
                // parsed data.
                return defaultInstance;
            case GET_PARSER:
                if (parser == null) {
                    synchronized (BatchCrudRequest.class) {
                        if (parser == null) {
                            // Checked again under the lock so that threads that both saw null
                            // build only one parser.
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
        for (int i = 0; i < this.createRequests_.size(); i++) {
            // Writes each entry as tag, length prefix and body; the lists go out as create,
            // update, delete, matching field numbers 1, 2 and 3.
            codedOutputStream.writeMessage(1, this.createRequests_.get(i));
        }
        for (int i = 0; i < this.updateRequests_.size(); i++) {
            codedOutputStream.writeMessage(2, this.updateRequests_.get(i));
        }
        for (int i = 0; i < this.deleteRequests_.size(); i++) {
            codedOutputStream.writeMessage(3, this.deleteRequests_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; once a size is stored, later changes to the lists are not
        // reflected.
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        for (int i = 0; i < this.createRequests_.size(); i++) {
            // Counts tag, length prefix and body: an entry whose own size is 5 bytes adds 1 + 1 +
            // 5 = 7.
            size += CodedOutputStream.computeMessageSize(1, this.createRequests_.get(i));
        }
        for (int i = 0; i < this.updateRequests_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(2, this.updateRequests_.get(i));
        }
        for (int i = 0; i < this.deleteRequests_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(3, this.deleteRequests_.get(i));
        }
        this.memoizedSerializedSize = size;
        return size;
    }
}
