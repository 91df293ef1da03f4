/*
 * Holds six string fields as a protobuf-lite message and converts it to and from the wire format.
 * dynamicMethod answers the runtime's requests: it creates instances and builders, merges another
 * message field by field through a visitor, reads fields from a CodedInputStream, and lazily
 * creates the shared parser. getSerializedSize and writeTo apply the same non-empty test to the
 * same fields in field-number order, so the byte count that is cached matches the bytes written.
 * The static initializer builds the immutable DEFAULT_INSTANCE from which builders, the parser and
 * parseFrom all start.
 */
package com.norvofen.account.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class InvitedUser extends
        GeneratedMessageLite<InvitedUser, InvitedUser.Builder> implements
        InvitedUserOrBuilder {
    /**
     * Empty, immutable prototype shared by builders, the parser and parseFrom; it is assigned once
     * in the static initializer below.
     */
    public static final InvitedUser DEFAULT_INSTANCE;
    /**
     * Volatile so that the double-checked locking in GET_PARSER hands a fully built parser to
     * other threads.
     */
    public static volatile Parser<InvitedUser> PARSER;
    /**
     * An empty string marks a field as unset: it is neither written nor counted, and in a merge an
     * empty value from the other message leaves this one unchanged.
     */
    public String stringField1_ = "";
    public String stringField2_ = "";
    public String stringField3_ = "";
    public String stringField4_ = "";
    public String stringField5_ = "";
    public String stringField6_ = "";

    public static InvitedUser getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0,
            Object arg1
    ) {
        // Presence flag for the other message's field 1; it starts true, is cleared only when that
        // field is empty, and only VISIT reads it.
        boolean otherHasField1 = true;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new InvitedUser();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            // Each field passes both presence flags (non-empty) and both values to the visitor;
            // with the merge visitor a non-empty value from arg1 replaces this message's value,
            // while an empty one leaves it as it is.
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                InvitedUser invitedUser = (InvitedUser) arg1;
                boolean hasField1 = !this.stringField1_.isEmpty();
                String field1 = this.stringField1_;
                if (invitedUser.stringField1_.isEmpty()) {
                    otherHasField1 = false;
                }
                this.stringField1_ = visitor.visitString(hasField1, field1, otherHasField1, invitedUser.stringField1_);
                this.stringField2_ = visitor.visitString(!this.stringField2_.isEmpty(), this.stringField2_, !invitedUser.stringField2_.isEmpty(), invitedUser.stringField2_);
                this.stringField3_ = visitor.visitString(!this.stringField3_.isEmpty(), this.stringField3_, !invitedUser.stringField3_.isEmpty(), invitedUser.stringField3_);
                this.stringField4_ = visitor.visitString(!this.stringField4_.isEmpty(), this.stringField4_, !invitedUser.stringField4_.isEmpty(), invitedUser.stringField4_);
                this.stringField5_ = visitor.visitString(!this.stringField5_.isEmpty(), this.stringField5_, !invitedUser.stringField5_.isEmpty(), invitedUser.stringField5_);
                this.stringField6_ = visitor.visitString(!this.stringField6_.isEmpty(), this.stringField6_, !invitedUser.stringField6_.isEmpty(), invitedUser.stringField6_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            // Reads tags until readTag returns 0 at end of input. A tag is the field number
            // shifted left by three, OR'd with wire type 2 for length-delimited strings: field 1
            // gives (1 << 3) | 2 = 10 and field 6 gives 50. A field seen twice keeps the last
            // value read.
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = codedInputStream.readTag();
                        if (tag != 0) {
                            if (tag == 10) {
                                this.stringField1_ = codedInputStream.readStringRequireUtf8();
                            } else if (tag == 18) {
                                this.stringField2_ = codedInputStream.readStringRequireUtf8();
                            } else if (tag == 26) {
                                this.stringField3_ = codedInputStream.readStringRequireUtf8();
                            } else if (tag == 34) {
                                this.stringField4_ = codedInputStream.readStringRequireUtf8();
                            } else if (tag == 42) {
                                this.stringField5_ = codedInputStream.readStringRequireUtf8();
                            } else if (tag != 50) {
                                if (!codedInputStream.skipField(tag)) {
                                    done = true;
                                }
                            } else {
                                this.stringField6_ = codedInputStream.readStringRequireUtf8();
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O failures are turned into InvalidProtocolBufferException so
                        // both paths raise the same wrapped type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // The second null check inside the lock stops two threads that both saw null from
                // each creating a parser.
                if (PARSER == null) {
                    synchronized (InvitedUser.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet; once cached, the value is returned without
        // recounting, so fields must not change after the size has been read.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int size = 0;
        if (!this.stringField1_.isEmpty()) {
            // Example: stringField1_ = "abc" costs one tag byte, one length byte and three UTF-8
            // bytes, so 5.
            size = 0 + CodedOutputStream.computeStringSize(1, this.stringField1_);
        }
        if (!this.stringField2_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, this.stringField2_);
        }
        if (!this.stringField3_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, this.stringField3_);
        }
        if (!this.stringField4_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, this.stringField4_);
        }
        if (!this.stringField5_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, this.stringField5_);
        }
        if (!this.stringField6_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(6, this.stringField6_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Fields go out in the same order and under the same emptiness tests as in
        // getSerializedSize; a change in one must be made in the other.
        if (!this.stringField1_.isEmpty()) {
            codedOutputStream.writeString(1, this.stringField1_);
        }
        if (!this.stringField2_.isEmpty()) {
            codedOutputStream.writeString(2, this.stringField2_);
        }
        if (!this.stringField3_.isEmpty()) {
            codedOutputStream.writeString(3, this.stringField3_);
        }
        if (!this.stringField4_.isEmpty()) {
            codedOutputStream.writeString(4, this.stringField4_);
        }
        if (!this.stringField5_.isEmpty()) {
            codedOutputStream.writeString(5, this.stringField5_);
        }
        if (!this.stringField6_.isEmpty()) {
            codedOutputStream.writeString(6, this.stringField6_);
        }
    }

    static {
        // makeImmutable freezes the shared default so no caller can change the prototype that
        // builders and parsing start from.
        InvitedUser invitedUser = new InvitedUser();
        DEFAULT_INSTANCE = invitedUser;
        invitedUser.makeImmutable();
    }

    public static Builder newBuilder() {
        // The builder starts from the empty default, so every field begins unset.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static com.google.protobuf.Parser<InvitedUser> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static InvitedUser parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        // Malformed bytes raise InvalidProtocolBufferException; an empty array yields a message
        // with all six fields empty.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    public static final class Builder extends
            GeneratedMessageLite.Builder<InvitedUser, Builder> implements
            InvitedUserOrBuilder {
        /**
         * Seeds the builder with DEFAULT_INSTANCE as its starting message.
         */
        public Builder() {
            super(InvitedUser.DEFAULT_INSTANCE);
        }
    }
}
