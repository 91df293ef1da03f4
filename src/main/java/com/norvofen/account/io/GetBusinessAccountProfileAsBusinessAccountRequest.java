/*
 * Carries two strings, an account id and a user id, as a protobuf-lite message and moves them to
 * and from the wire format. writeTo emits field 1 and then field 2, each only when non-empty, and
 * getSerializedSize sums the same two parts and caches the total. Parsing runs through the
 * GeneratedMessageLite machinery into dynamicMethod's MERGE_FROM_STREAM case, which routes each
 * tag to its field and skips any it does not recognise. The static block builds and freezes the
 * default instance that newBuilder, parser, parseFrom and the Builder all start from, so it has to
 * run before any of them.
 */
package com.norvofen.account.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class GetBusinessAccountProfileAsBusinessAccountRequest extends GeneratedMessageLite<GetBusinessAccountProfileAsBusinessAccountRequest, GetBusinessAccountProfileAsBusinessAccountRequest.Builder> implements GetBusinessAccountProfileAsBusinessAccountRequestOrBuilder {
    /**
     * Assigned and frozen in the static block; each static entry point and the Builder constructor
     * read it.
     */
    public static final GetBusinessAccountProfileAsBusinessAccountRequest DEFAULT_INSTANCE;
    /**
     * Filled lazily in GET_PARSER under the class lock; volatile so the unlocked check reads a
     * fully published parser.
     */
    public static volatile Parser<GetBusinessAccountProfileAsBusinessAccountRequest> PARSER = null;
    /**
     * Field 1; an empty value is treated as absent and is neither written nor sized.
     */
    public String accountId_ = "";
    /**
     * Field 2; follows the same empty-means-absent rule as accountId_.
     */
    public String userId_ = "";

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!this.accountId_.isEmpty()) {
            // Fields are written in ascending number order, field 1 before field 2, matching the
            // order used when sizing.
            output.writeString(1, this.accountId_);
        }
        if (!this.userId_.isEmpty()) {
            output.writeString(2, this.userId_);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // A cached size other than -1 is returned directly; -1 means it has not been computed yet.
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (!this.accountId_.isEmpty()) {
            // For accountId "ab" this adds 1 tag + 1 length + 2 bytes = 4.
            size2 = 0 + CodedOutputStream.computeStringSize(1, this.accountId_);
        }
        if (!this.userId_.isEmpty()) {
            // Adds onto the field 1 part: with userId "xyz" (1 + 1 + 3 = 5) and accountId "ab",
            // the total is 4 + 5 = 9; if only userId is set, the total is 5.
            size2 += CodedOutputStream.computeStringSize(2, this.userId_);
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    public static Builder newBuilder() {
        // The builder starts empty, so both fields stay unset unless the caller sets them.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static GetBusinessAccountProfileAsBusinessAccountRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<GetBusinessAccountProfileAsBusinessAccountRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static GetBusinessAccountProfileAsBusinessAccountRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        // The library parse fills a fresh instance through the MERGE_FROM_STREAM case below.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    public static final class Builder extends GeneratedMessageLite.Builder<GetBusinessAccountProfileAsBusinessAccountRequest, Builder> implements GetBusinessAccountProfileAsBusinessAccountRequestOrBuilder {
        public Builder() {
            super(GetBusinessAccountProfileAsBusinessAccountRequest.DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetBusinessAccountProfileAsBusinessAccountRequest();
            case NEW_BUILDER:
                return new Builder();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case GET_PARSER:
                // Double-checked locking: skip the lock once the parser exists, and re-check
                // inside it so racing threads build only one.
                if (PARSER == null) {
                    synchronized (GetBusinessAccountProfileAsBusinessAccountRequest.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                GetBusinessAccountProfileAsBusinessAccountRequest other = (GetBusinessAccountProfileAsBusinessAccountRequest) arg1;
                // Each field is merged separately; the non-empty flags tell the visitor which side
                // actually holds a value.
                this.accountId_ = visitor.visitString(!this.accountId_.isEmpty(), this.accountId_, !other.accountId_.isEmpty(), other.accountId_);
                this.userId_ = visitor.visitString(!this.userId_.isEmpty(), this.userId_, !other.userId_.isEmpty(), other.userId_);
                GeneratedMessageLite.MergeFromVisitor unused = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tag 10 is field 1 and tag 18 is field 2, both length-delimited (1 << 3 |
                        // 2 and 2 << 3 | 2); 0 means end of input.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag != 10) {
                            if (tag != 18) {
                                // Any other tag is skipped; skipField returns false on an
                                // end-group tag, which ends this message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                            } else {
                                // Tag 18; a repeated occurrence overwrites the earlier value, so
                                // the last one wins.
                                this.userId_ = input.readStringRequireUtf8();
                            }
                        } else {
                            // Tag 10; as with userId, the last occurrence in the input is the one
                            // kept, and invalid UTF-8 fails the read.
                            this.accountId_ = input.readStringRequireUtf8();
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message travels with the exception, so the caller can
                        // see which fields were read.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Raw I/O failures are turned into the protobuf exception type so callers
                        // get one error shape.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    static {
        GetBusinessAccountProfileAsBusinessAccountRequest getBusinessAccountProfileAsBusinessAccountRequest = new GetBusinessAccountProfileAsBusinessAccountRequest();
        DEFAULT_INSTANCE = getBusinessAccountProfileAsBusinessAccountRequest;
        // Freezing the shared default means the empty instance handed out everywhere cannot be
        // changed.
        getBusinessAccountProfileAsBusinessAccountRequest.makeImmutable();
    }
}
