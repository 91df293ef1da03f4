/*
 * Carries two UTF-8 strings, domain_ as field 1 and secondary_ as field 2, in a protobuf-lite
 * message where an empty string counts as unset. Parsing assigns each field from its tag, so a
 * later occurrence replaces an earlier one; writeTo and getSerializedSize both leave out empty
 * strings, which keeps the written bytes and the cached size in agreement. Static helpers and
 * builders start from the frozen defaultInstance, and the parser is created once on demand.
 */
package com.norvofen.account.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class GetDomainToBusinessAccountRequest extends GeneratedMessageLite<GetDomainToBusinessAccountRequest, GetDomainToBusinessAccountRequest.Builder> implements GetDomainToBusinessAccountRequestOrBuilder {
    public static final GetDomainToBusinessAccountRequest defaultInstance = new GetDomainToBusinessAccountRequest();
    /**
     * Starts empty; an empty value is neither written nor counted in the size.
     */
    public String domain_ = "";
    /**
     * Follows the same empty-means-absent rule as domain_, stored under field 2.
     */
    public String secondary_ = "";
    /**
     * Created lazily in GET_PARSER; volatile publishes it safely to threads that skip the lock.
     */
    public static volatile Parser<GetDomainToBusinessAccountRequest> parser;
    public static Builder newBuilder() {
        return defaultInstance.toBuilder();
    }

    public static GetDomainToBusinessAccountRequest getDefaultInstance() {
        return defaultInstance;
    }

    public static com.google.protobuf.Parser<GetDomainToBusinessAccountRequest> parser() {
        return defaultInstance.getParserForType();
    }

    /**
     * An empty array leaves both strings empty, giving a message equal to the default.
     */
    public static GetDomainToBusinessAccountRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, data);
    }

    
    
    public static final class Builder extends GeneratedMessageLite.Builder<GetDomainToBusinessAccountRequest, Builder> implements GetDomainToBusinessAccountRequestOrBuilder {
        public Builder() {
            super(defaultInstance);
        }
    }
    
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case IS_INITIALIZED:
                return defaultInstance;
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg1;
                GetDomainToBusinessAccountRequest other = (GetDomainToBusinessAccountRequest) arg2;
                // Each string passes a presence flag that is true only when non-empty, so on a
                // merge a non-empty value from other replaces this one and an empty one keeps the
                // current value.
                this.domain_ = visitor.visitString(!this.domain_.isEmpty(), this.domain_, true ^ other.domain_.isEmpty(), other.domain_);
                this.secondary_ = visitor.visitString(!this.secondary_.isEmpty(), this.secondary_, true ^ other.secondary_.isEmpty(), other.secondary_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MAKE_IMMUTABLE:
                // Strings are immutable, so there is nothing to freeze.
                return null;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg1;
                ExtensionRegistryLite extensions = (ExtensionRegistryLite) arg2;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Tag 10 is field 1 and tag 18 is field 2 (2 << 3 | 2), both
                            // length-delimited; readStringRequireUtf8 rejects bytes that are not
                            // valid UTF-8 with InvalidProtocolBufferException.
                            if (tag == 10) {
                                this.domain_ = input.readStringRequireUtf8();
                            } else if (tag == 18) {
                                // As with domain_, a field repeated in the stream keeps only its
                                // last value.
                                this.secondary_ = input.readStringRequireUtf8();
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Errors carry the partly read message so the runtime can unwrap and
                        // report them.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
            // The stream case falls through to here after its loop and returns defaultInstance via
            // the break.
            case GET_DEFAULT_INSTANCE:
                break;
            case NEW_MUTABLE_INSTANCE:
                return new GetDomainToBusinessAccountRequest();
            case NEW_BUILDER:
                return new Builder();
            case GET_PARSER:
                // Double-checked so only the first caller builds the parser; later calls return it
                // without locking.
                if (parser == null) {
                    synchronized (GetDomainToBusinessAccountRequest.class) {
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        return defaultInstance;
    }
    
    
    
    
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Empty strings are skipped, so the default instance encodes to zero bytes.
        if (!this.domain_.isEmpty()) {
            output.writeString(1, this.domain_);
        }
        if (!this.secondary_.isEmpty()) {
            output.writeString(2, this.secondary_);
        }
    }
    
    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        // computeStringSize counts the tag byte, the length varint and the UTF-8 bytes: for domain
        // "abc" that is 1 + 1 + 3 = 5.
        if (!this.domain_.isEmpty()) {
            size2 = 0 + CodedOutputStream.computeStringSize(1, this.domain_);
        }
        if (!this.secondary_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(2, this.secondary_);
        }
        // The result is cached so later calls return it directly instead of re-encoding the
        // lengths.
        this.memoizedSerializedSize = size2;
        return size2;
    }
    
    static {
        // Freezes the shared default when the class loads, before builders or the parser copy from
        // it.
        defaultInstance.makeImmutable();
    }
}
