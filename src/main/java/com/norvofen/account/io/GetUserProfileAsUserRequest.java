/*
 * Carries a single user id string in a protobuf-lite message, written and read as field 2, and
 * converts it to and from the wire format. writeTo and getSerializedSize leave out an empty id in
 * the same way, so the cached size matches what is written. dynamicMethod serves the
 * GeneratedMessageLite base for merging, stream parsing, instantiation and the lazily created
 * parser, all starting from the immutable DEFAULT_INSTANCE.
 */
package com.norvofen.account.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class GetUserProfileAsUserRequest extends GeneratedMessageLite<GetUserProfileAsUserRequest, GetUserProfileAsUserRequest.Builder> implements GetUserProfileAsUserRequestOrBuilder {
    public static final GetUserProfileAsUserRequest DEFAULT_INSTANCE = new GetUserProfileAsUserRequest();
    public static volatile Parser<GetUserProfileAsUserRequest> PARSER;
    /**
     * Defaults to empty, which is also what a message with no field 2 on the wire parses to.
     */
    public String userId_ = "";

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {

        // The id travels under field number 2; an empty id is the default and adds no bytes.
        if (!this.userId_.isEmpty()) {
            output.writeString(2, this.userId_);
        }

    }

    @Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed; once stored it is reused, so userId_ must not
        // change after the first call.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;

            if (!this.userId_.isEmpty()) {
                // Tag byte, length varint and UTF-8 bytes: "u42" costs 1 + 1 + 3 = 5, and a
                // 200-byte id needs a two-byte length, giving 203.
                int userIdSize = CodedOutputStream.computeStringSize(2, this.userId_);
                size += userIdSize;
            }

            this.memoizedSerializedSize = size;
            return size;
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {

        // The cases follow MethodToInvoke's ordinal order; case 0 signals an initialized message
        // by returning a non-null object.
        switch (method.ordinal()) {
            case 0:
                return DEFAULT_INSTANCE;
            case 1:
                Visitor visitor = (Visitor) arg0;
                GetUserProfileAsUserRequest other = (GetUserProfileAsUserRequest) arg1;
                // A non-empty id in other replaces this one; an empty id in other keeps the
                // current value.
                this.userId_ = visitor.visitString(!this.userId_.isEmpty(), this.userId_, !other.userId_.isEmpty(), other.userId_);
                GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case 2:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;

                while (!done) {
                    try {
                        int tag = input.readTag();
                        // Tag 0 marks end of input, and 18 is (2 << 3) | 2, field 2 as
                        // length-delimited; data tagged 10 (field 1) is treated as unknown and
                        // skipped.
                        if (tag != 0) {
                            if (tag == 18) {
                                // Invalid UTF-8 raises InvalidProtocolBufferException; if the id
                                // appears twice, the last occurrence wins.
                                this.userId_ = input.readStringRequireUtf8();
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partial message stays attached, and the RuntimeException is
                        // unwrapped by the base parse method into InvalidProtocolBufferException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                    } finally {

                    }
                }

                break;
            case 3:
                return null;
            case 4:
                return new GetUserProfileAsUserRequest();
            case 5:
                return new Builder();
            case 6:
                // Leaves the switch and returns DEFAULT_INSTANCE below.
                break;
            case 7:
                // Double-checked locking on the volatile PARSER creates the parser once, even
                // under concurrent first calls.
                if (PARSER == null) {
                    synchronized (GetUserProfileAsUserRequest.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }

                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    static {
        // DEFAULT_INSTANCE is assigned earlier in textual order, so it exists when it is marked
        // immutable here.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static GetUserProfileAsUserRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<GetUserProfileAsUserRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static GetUserProfileAsUserRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        // Malformed bytes raise InvalidProtocolBufferException; an empty array yields a request
        // with an empty id.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    public static final class Builder extends GeneratedMessageLite.Builder<GetUserProfileAsUserRequest, GetUserProfileAsUserRequest.Builder>
            implements GetUserProfileAsUserRequestOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
