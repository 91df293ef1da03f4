/*
 * Protobuf-lite message with one string field, number 1, which it writes, sizes and reads itself,
 * with the lite runtime calling dynamicMethod for creation, merging and parsing. An empty domain_
 * is treated as absent: writeTo skips it and getSerializedSize counts nothing for it. The shared
 * defaultInstance, frozen in the static block, is where builders start and what the lazily created
 * parser copies. Parsing reads tags into a fresh mutable instance until the end of input, keeping
 * field 1 and discarding the rest.
 */
package com.norvofen.account.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class DeleteDomainToBusinessAccountRequest extends GeneratedMessageLite<DeleteDomainToBusinessAccountRequest, DeleteDomainToBusinessAccountRequest.Builder>
        implements DeleteDomainToBusinessAccountRequestOrBuilder {
    /**
     * Volatile so that the double-checked locking in GET_PARSER exposes only a fully constructed
     * parser to other threads.
     */
    public static volatile Parser<DeleteDomainToBusinessAccountRequest> parser = null;
    /**
     * Prototype shared by all builders and parses; it is frozen in the static block and must not
     * be altered after that.
     */
    public static final DeleteDomainToBusinessAccountRequest defaultInstance = new DeleteDomainToBusinessAccountRequest();
    /**
     * An empty string means "not set" and is left out of the encoding.
     */
    public String domain_ = "";

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!this.domain_.isEmpty()) {
            output.writeString(1, this.domain_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; once stored, the cached size is returned even if domain_ is
        // changed afterwards.
        int memoized = memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        } else {
            int size = 0;
            if (!this.domain_.isEmpty()) {
                // For example, "example.com" costs 1 tag byte, 1 length byte and 11 data bytes, a
                // size of 13.
                size += CodedOutputStream.computeStringSize(1, this.domain_);
            }

            this.memoizedSerializedSize = size;
            return size;
        }
    }

    public static Builder newBuilder() {
        // The builder begins from the default instance, so domain_ starts empty.
        return defaultInstance.toBuilder();
    }

    public static DeleteDomainToBusinessAccountRequest getDefaultInstance() {
        return defaultInstance;
    }

    public static com.google.protobuf.Parser<DeleteDomainToBusinessAccountRequest> parser() {
        return defaultInstance.getParserForType();
    }

    public static DeleteDomainToBusinessAccountRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        // Malformed bytes raise InvalidProtocolBufferException; an empty array yields an instance
        // with an empty domain_.
        return GeneratedMessageLite.parseFrom(defaultInstance, data);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DeleteDomainToBusinessAccountRequest, Builder>
            implements DeleteDomainToBusinessAccountRequestOrBuilder {
        public Builder() {
            super(defaultInstance);
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DeleteDomainToBusinessAccountRequest();
            case IS_INITIALIZED:
                return defaultInstance;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                DeleteDomainToBusinessAccountRequest other = (DeleteDomainToBusinessAccountRequest) arg1;
                // Each side counts as set only when its string is non-empty, so an empty domain_
                // on either message is treated as unset during the merge.
                this.domain_ = visitor.visitString(!this.domain_.isEmpty(), this.domain_,
                        !other.domain_.isEmpty(), other.domain_);

                MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;

                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                // A tag of 0 signals the end of the input.
                                done = true;
                                break;
                            // field 1, length-delimited
                            case 10:
                                // 10 is (1 << 3) | 2, field 1 with wire type 2; invalid UTF-8
                                // fails here, and a repeated field 1 keeps the last value read.
                                this.domain_ = input.readStringRequireUtf8();
                                break;
                            default:
                                // Fields with other numbers are discarded; skipField returns false
                                // on an end-group tag, which ends the loop too.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Rethrown unchecked with the partly filled message attached, so the
                        // caller can see what had been parsed.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // I/O errors are turned into the protobuf exception type first, giving
                        // callers one kind of failure to handle.
                        throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                    }
                }


            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                if (parser == null) {
                    synchronized (DeleteDomainToBusinessAccountRequest.class) {
                        if (parser == null) {
                            // Wraps defaultInstance, so each parse starts from a message with an
                            // empty domain_.
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
                        }
                    }
                }

                return parser;
            default:
                // Unlisted method kinds are not supported.
                throw new UnsupportedOperationException();
        }
    }


    static {
        // Static initializers run top to bottom, so defaultInstance exists by the time it is
        // frozen.
        defaultInstance.makeImmutable();
    }
}
