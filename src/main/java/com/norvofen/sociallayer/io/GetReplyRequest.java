/*
 * Holds a request of three strings and two AccountInfo sub-messages and converts it to and from
 * protobuf binary form through the lite runtime, which drives everything through dynamicMethod.
 * Parsing asks for a fresh object with NEW_MUTABLE_INSTANCE and then fills it field by field in
 * MERGE_FROM_STREAM. writeTo and getSerializedSize walk the same fields 1 to 5 in ascending order,
 * and both skip empty strings and null sub-messages, so those read back as defaults. The shared
 * DEFAULT_INSTANCE backs the builder, the lazily built parser and every static accessor.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class GetReplyRequest extends
        GeneratedMessageLite<GetReplyRequest, GetReplyRequest.Builder> implements
        GetReplyRequestOrBuilder {
    /**
     * Shared empty message built once in the static block; it answers GET_DEFAULT_INSTANCE and
     * seeds the parser and every builder, so nothing may write to its public fields.
     */
    public static final GetReplyRequest DEFAULT_INSTANCE;
    /**
     * Stays null until the first GET_PARSER call; volatile so the double-checked locking there
     * hands other threads a fully built parser.
     */
    public static volatile Parser<GetReplyRequest> PARSER;

    static {
        DEFAULT_INSTANCE = new GetReplyRequest();
        // Frozen here, before any accessor can hand it out.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Wire field 1; the default is "" rather than null, which the isEmpty checks in every method
     * depend on, and an empty value means the field is absent.
     */
    public String firstString_ = "";
    public String secondString_ = "";
    public String thirdString_ = "";
    /**
     * Wire fields 4 and 5; null means unset, and parsing sets them only when the matching tag
     * appears.
     */
    public AccountInfo firstAccount_;
    public AccountInfo secondAccount_;

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!this.firstString_.isEmpty()) {
            output.writeString(1, this.firstString_);
        }
        if (!this.secondString_.isEmpty()) {
            output.writeString(2, this.secondString_);
        }
        if (!this.thirdString_.isEmpty()) {
            output.writeString(3, this.thirdString_);
        }
        if (this.firstAccount_ != null) {
            output.writeMessage(4, this.firstAccount_ == null ? AccountInfo.DEFAULT_INSTANCE : this.firstAccount_);
        }
        if (this.secondAccount_ != null) {
            output.writeMessage(5, this.secondAccount_ == null ? AccountInfo.DEFAULT_INSTANCE : this.secondAccount_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; once the sum is cached it is returned as is, so fields should
        // be final before size is first asked. Example: with only firstString_ = "abc", the size
        // is 1 tag byte + 1 length byte + 3 = 5.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!this.firstString_.isEmpty()) {
            size = 0 + CodedOutputStream.computeStringSize(1, this.firstString_);
        }
        if (!this.secondString_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, this.secondString_);
        }
        if (!this.thirdString_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, this.thirdString_);
        }
        if (this.firstAccount_ != null) {
            size += CodedOutputStream.computeMessageSize(4, this.firstAccount_ == null ? AccountInfo.DEFAULT_INSTANCE : this.firstAccount_);
        }
        if (this.secondAccount_ != null) {
            size += CodedOutputStream.computeMessageSize(5, this.secondAccount_ == null ? AccountInfo.DEFAULT_INSTANCE : this.secondAccount_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetReplyRequest();
            case IS_INITIALIZED:
                // A non-null result means the message is initialized
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                // The visitor decides how each pair of fields combines, such as for a merge;
                // presence of a string is passed as non-emptiness, so an empty string in other
                // counts as unset.
                Visitor visitor = (Visitor) arg0;
                GetReplyRequest other = (GetReplyRequest) arg1;
                this.firstString_ = visitor.visitString(!this.firstString_.isEmpty(),
                        this.firstString_, !other.firstString_.isEmpty(), other.firstString_);
                this.secondString_ = visitor.visitString(!this.secondString_.isEmpty(),
                        this.secondString_, !other.secondString_.isEmpty(), other.secondString_);
                this.thirdString_ = visitor.visitString(!this.thirdString_.isEmpty(),
                        this.thirdString_, !other.thirdString_.isEmpty(), other.thirdString_);
                // Sub-messages are passed as references, with null meaning unset.
                this.firstAccount_ = visitor.visitMessage(this.firstAccount_, other.firstAccount_);
                this.secondAccount_ = visitor.visitMessage(this.secondAccount_, other.secondAccount_);
                GeneratedMessageLite.MergeFromVisitor mergefromvisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensions = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Loops until tag 0 marks end of input or skipField returns false for an end-group
                // tag.
                while (!done) {
                    AccountInfo.Builder subBuilder;
                    try {
                        // A tag is the field number shifted left 3 plus the wire type: 10 = 1<<3|2
                        // is field 1 length-delimited, and 18, 26, 34 and 42 are fields 2 to 5 the
                        // same way.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // A string field seen twice is overwritten, so the last occurrence in
                            // the stream wins.
                            this.firstString_ = input.readStringRequireUtf8();
                        } else if (tag == 18) {
                            this.secondString_ = input.readStringRequireUtf8();
                        } else if (tag == 26) {
                            this.thirdString_ = input.readStringRequireUtf8();
                        } else if (tag == 34) {
                            // When field 4 is already set, its builder is taken first so the newly
                            // read message is merged over the old one rather than replacing it, as
                            // protobuf merge rules require for embedded messages.
                            subBuilder = null;
                            if (this.firstAccount_ != null) {
                                subBuilder = (AccountInfo.Builder) this.firstAccount_.toBuilder();
                            }
                            this.firstAccount_ = (AccountInfo) input.readMessage(
                                    AccountInfo.DEFAULT_INSTANCE.getParserForType(), extensions);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.firstAccount_);
                                // buildPartial keeps the merged result without an initialization
                                // check.
                                this.firstAccount_ = (AccountInfo) subBuilder.buildPartial();
                            }
                        } else if (tag == 42) {
                            subBuilder = null;
                            if (this.secondAccount_ != null) {
                                subBuilder = (AccountInfo.Builder) this.secondAccount_.toBuilder();
                            }
                            this.secondAccount_ = (AccountInfo) input.readMessage(
                                    AccountInfo.DEFAULT_INSTANCE.getParserForType(), extensions);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.secondAccount_);
                                this.secondAccount_ = (AccountInfo) subBuilder.buildPartial();
                            }
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so parse errors leave
                        // wrapped in a RuntimeException that carries this partly filled message.
                        throw new RuntimeException(e.setUnfinishedMessage(
                                this));
                    } catch (IOException e) {
                        // Plain I/O failures are turned into InvalidProtocolBufferException first
                        // so both error paths carry the same shape.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // The parsed data lives in this object; the DEFAULT_INSTANCE returned below only
                // ends the call.
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // The unlocked check keeps later calls cheap, and the second check inside the lock
                // stops two threads from each building a parser.
                if (PARSER == null) {
                    synchronized (GetReplyRequest.class) {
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

    public static Builder newBuilder() {
        // Starts from the default instance, so every field begins unset.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static GetReplyRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<GetReplyRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static GetReplyRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        // Malformed bytes raise InvalidProtocolBufferException; an empty array yields a message
        // with every field at its default.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    public static final class Builder extends
            GeneratedMessageLite.Builder<GetReplyRequest, Builder> implements
            GetReplyRequestOrBuilder {
        /**
         * Seeds the builder from the shared default instance, so it starts empty.
         */
        public Builder() {
            super(GetReplyRequest.DEFAULT_INSTANCE);
        }
    }
}
