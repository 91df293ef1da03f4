/*
 * Holds a request message with one string field, userId_, and converts it to and from the protobuf
 * wire format. The library drives everything through dynamicMethod: it asks there for new
 * instances, builders and the shared parser. The VISIT case merges two messages, and
 * MERGE_FROM_STREAM fills a fresh instance from bytes by reading field 1 into userId_. writeTo and
 * getSerializedSize both leave out an empty userId_, so an empty id and an unset id look the same
 * on the wire, and the two methods must be changed together.
 */
package com.norvofen.account.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class SuspendUserProfileRequest extends GeneratedMessageLite<SuspendUserProfileRequest, SuspendUserProfileRequest.Builder> implements SuspendUserProfileRequestOrBuilder {
    /**
     * Shared empty message that newBuilder, parser and parseFrom all start from; it is declared
     * above the static block, so it already exists when that block freezes it.
     */
    public static final SuspendUserProfileRequest DEFAULT_INSTANCE = new SuspendUserProfileRequest();
    /**
     * Created lazily in GET_PARSER; volatile so a thread that reads it without taking the lock
     * sees a fully built parser.
     */
    public static volatile Parser<SuspendUserProfileRequest> PARSER = null;
    public String userId_ = "";

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object firstArg, Object secondArg) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new SuspendUserProfileRequest();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) firstArg;
                SuspendUserProfileRequest suspendUserProfileRequest = (SuspendUserProfileRequest) secondArg;
                // The non-empty checks act as presence flags, so an empty userId_ on either side
                // counts as unset when the visitor combines the two values.
                this.userId_ = visitor.visitString(!this.userId_.isEmpty(), this.userId_, !suspendUserProfileRequest.userId_.isEmpty(), suspendUserProfileRequest.userId_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) firstArg;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) secondArg;
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = codedInputStream.readTag();
                            if (tag != 0) {
                                // Tag 10 is field 1 with the length-delimited wire type (1 << 3 |
                                // 2); any other tag is skipped, and skipField returns false on an
                                // end-group tag, which also ends the loop.
                                if (tag != 10) {
                                    if (!codedInputStream.skipField(tag)) {
                                        done = true;
                                    }
                                } else {
                                    // Invalid UTF-8 makes this throw
                                    // InvalidProtocolBufferException; if field 1 appears more than
                                    // once, each read overwrites the last, so the final value
                                    // wins.
                                    this.userId_ = codedInputStream.readStringRequireUtf8();
                                }
                            } else {
                                // readTag returns 0 at the end of the input, which is the normal
                                // way out of the loop.
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod declares no checked exceptions, so the parse error is
                            // wrapped in an unchecked one that still carries the partly filled
                            // message.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        }
                    } catch (IOException ioe) {
                        throw new RuntimeException(new InvalidProtocolBufferException(ioe.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                if (null == PARSER) {
                    synchronized (SuspendUserProfileRequest.class) {
                        if (null == PARSER) {
                            // The second null test, made inside the lock, stops two threads that
                            // both passed the first test from each creating a parser.
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.MessageLite
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        if (!this.userId_.isEmpty()) {
            codedOutputStream.writeString(1, this.userId_);
        }
    }

    @Override // com.google.protobuf.MessageLite
    public int getSerializedSize() {
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        // Example: userId_ "u42" costs one tag byte, one length byte and three data bytes, so 5;
        // an empty id costs 0, which matches writeTo writing nothing for it.
        int size = this.userId_.isEmpty() ? 0 : 0 + CodedOutputStream.computeStringSize(1, this.userId_);
        this.memoizedSerializedSize = size;
        return size;
    }

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static SuspendUserProfileRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<SuspendUserProfileRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Malformed bytes or invalid UTF-8 in field 1 make this throw InvalidProtocolBufferException.
     */
    public static SuspendUserProfileRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    public static final class Builder extends GeneratedMessageLite.Builder<SuspendUserProfileRequest, Builder> implements SuspendUserProfileRequestOrBuilder {
        public Builder() {
            super(SuspendUserProfileRequest.DEFAULT_INSTANCE);
        }
    }
}
