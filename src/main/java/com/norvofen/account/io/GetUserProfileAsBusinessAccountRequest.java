/*
 * Carries a user id and a domain in a protobuf-lite message and converts it to and from the wire
 * format, with the user id as field 1 and the domain as field 2. writeTo and getSerializedSize
 * leave out empty strings in the same way, so the memoized size always matches the written bytes.
 * The GeneratedMessageLite base routes merging, stream parsing, instantiation and parser lookup
 * through dynamicMethod. The immutable DEFAULT_INSTANCE is the starting point for builders, new
 * messages and the shared parser.
 */
package com.norvofen.account.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class GetUserProfileAsBusinessAccountRequest extends
        GeneratedMessageLite<GetUserProfileAsBusinessAccountRequest, GetUserProfileAsBusinessAccountRequest.Builder> implements
        GetUserProfileAsBusinessAccountRequestOrBuilder {
    /**
     * Empty message shared by getDefaultInstance, newBuilder, Builder and PARSER; it is marked
     * immutable in the static block below.
     */
    public static final GetUserProfileAsBusinessAccountRequest DEFAULT_INSTANCE = new GetUserProfileAsBusinessAccountRequest();
    /**
     * Built lazily on the first GET_PARSER call; volatile makes the double-checked lock publish a
     * complete parser.
     */
    public static volatile Parser<GetUserProfileAsBusinessAccountRequest> PARSER;
    public String userId_ = "";
    public String domain_ = "";

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {

        // An empty string is the default and produces no bytes, so a request with both fields
        // empty serializes to zero length.
        if (!this.userId_.isEmpty()) {
            output.writeString(1, this.userId_);
        }

        if (!this.domain_.isEmpty()) {
            output.writeString(2, this.domain_);
        }

    }

    @Override
    public int getSerializedSize() {
        // -1 means the size is not yet known; after the first computation it is cached, so neither
        // field may change after this call.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;

            int fieldSize;
            if (!this.userId_.isEmpty()) {
                // Tag byte, length varint and UTF-8 bytes: a user id "u7" costs 1 + 1 + 2 = 4
                // bytes, while a 130-byte id needs a two-byte length and costs 133.
                fieldSize = CodedOutputStream.computeStringSize(1, this.userId_);
                size += fieldSize;
            }

            if (!this.domain_.isEmpty()) {
                fieldSize = CodedOutputStream.computeStringSize(2, this.domain_);
                size += fieldSize;
            }

            this.memoizedSerializedSize = size;
            return size;
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {

        // Dispatches on MethodToInvoke's ordinal, so the cases rely on that enum's declaration
        // order; case 0 reports the message as initialized by returning a non-null object.
        switch (method.ordinal()) {
            case 0:
                return DEFAULT_INSTANCE;
            case 1:
                Visitor visitor = (Visitor) arg0;
                GetUserProfileAsBusinessAccountRequest other = (GetUserProfileAsBusinessAccountRequest) arg1;
                // Per field, a non-empty value in other replaces the current one, and an empty
                // value in other keeps what this message already holds.
                this.userId_ = visitor.visitString(!this.userId_.isEmpty(), this.userId_, !other.userId_.isEmpty(), other.userId_);
                this.domain_ = visitor.visitString(!this.domain_.isEmpty(), this.domain_, !other.domain_.isEmpty(), other.domain_);
                GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case 2:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;

                while (!done) {
                    try {
                        // Tags are (field << 3) | 2 for length-delimited strings: 10 selects
                        // userId_, 18 selects domain_, and 0 signals end of input.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag != 10) {
                            if (tag == 18) {
                                // readStringRequireUtf8 rejects invalid UTF-8 with
                                // InvalidProtocolBufferException; if a field appears twice, the
                                // later value replaces the earlier.
                                this.domain_ = input.readStringRequireUtf8();
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            this.userId_ = input.readStringRequireUtf8();
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The error keeps this partial message attached and travels as
                        // RuntimeException until the base parse method unwraps it.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O failures become InvalidProtocolBufferException so that every
                        // parse error has the same type.
                        throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                    } finally {

                    }
                }

                break;
            case 3:
                return null;
            case 4:
                return new GetUserProfileAsBusinessAccountRequest();
            case 5:
                return new Builder();
            case 6:
                // Falls out of the switch to return DEFAULT_INSTANCE.
                break;
            case 7:
                // The first check avoids locking once the parser exists; the second, under the
                // class lock, stops two threads from each creating one.
                if (PARSER == null) {
                    synchronized (GetUserProfileAsBusinessAccountRequest.class) {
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
        // Runs after DEFAULT_INSTANCE is assigned because static initializers go top to bottom;
        // MAKE_IMMUTABLE (case 3) has nothing to freeze.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static GetUserProfileAsBusinessAccountRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<GetUserProfileAsBusinessAccountRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static GetUserProfileAsBusinessAccountRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        // Malformed input throws InvalidProtocolBufferException; zero bytes give a request whose
        // user id and domain are both empty.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    /**
     * Starts from DEFAULT_INSTANCE, so a new builder holds two empty strings.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<GetUserProfileAsBusinessAccountRequest, GetUserProfileAsBusinessAccountRequest.Builder>
            implements GetUserProfileAsBusinessAccountRequestOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
