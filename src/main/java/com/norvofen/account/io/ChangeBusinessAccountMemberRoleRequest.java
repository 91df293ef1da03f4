/*
 * Holds a request with two text fields and an integer role and converts it to and from the
 * protobuf wire format through the GeneratedMessageLite runtime. The runtime drives the class
 * through dynamicMethod, which creates instances and builders, combines two messages and reads
 * fields from a CodedInputStream. getSerializedSize and writeTo go the other way and skip each
 * field still at its default, so they must agree with the parser on field numbers 2, 3 and 4. A
 * single immutable DEFAULT_INSTANCE, built once in the static block, is where newBuilder, parser
 * and parseFrom all start.
 */
package com.norvofen.account.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class ChangeBusinessAccountMemberRoleRequest extends GeneratedMessageLite<ChangeBusinessAccountMemberRoleRequest, ChangeBusinessAccountMemberRoleRequest.Builder> implements ChangeBusinessAccountMemberRoleRequestOrBuilder {
    /**
     * Shared empty message that builders and the parser start from, so it must not be changed
     * after the static block marks it immutable.
     */
    public static final ChangeBusinessAccountMemberRoleRequest DEFAULT_INSTANCE;
    /**
     * Created lazily in GET_PARSER; volatile so the double-checked lock there hands other threads
     * a fully built parser.
     */
    public static volatile Parser<ChangeBusinessAccountMemberRoleRequest> PARSER;
    /**
     * Field 2 on the wire; the empty string is its default and is neither sized nor written.
     */
    public String memberId_ = "";
    public String businessId_ = "";
    /**
     * Field 4 on the wire, kept as a raw int, so any int32 read from the stream is stored as it
     * is.
     */
    public int role_;

    static {
        ChangeBusinessAccountMemberRoleRequest defaultInstance = new ChangeBusinessAccountMemberRoleRequest();
        DEFAULT_INSTANCE = defaultInstance;
        // Marks the shared default immutable before any builder or parser can use it.
        defaultInstance.makeImmutable();
    }

    @Override 
    public int getSerializedSize() {
        // The runtime starts memoizedSerializedSize at -1, so any other value is a result cached
        // by an earlier call.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        // Each field adds its tag plus payload size only when it is not at its default, the same
        // checks writeTo uses; for example, a memberId_ of "ab" adds 1 tag byte, 1 length byte and
        // 2 data bytes, 4 in all.
        if (!this.memberId_.isEmpty()) {
            size2 = 0 + CodedOutputStream.computeStringSize(2, this.memberId_);
        }
        if (!this.businessId_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(3, this.businessId_);
        }
        // Role counts only when it differs from Role.DEFAULT.value, the same test writeTo uses, so
        // the computed size and the bytes written stay in step.
        if (this.role_ != Role.DEFAULT.value) {
            size2 += CodedOutputStream.computeInt32Size(4, this.role_);
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    @Override 
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Fields are written in ascending field-number order and only when not at their default,
        // so an all-default message writes no bytes.
        if (!this.memberId_.isEmpty()) {
            codedOutputStream.writeString(2, this.memberId_);
        }
        if (!this.businessId_.isEmpty()) {
            codedOutputStream.writeString(3, this.businessId_);
        }
        if (this.role_ != Role.DEFAULT.value) {
            codedOutputStream.writeInt32(4, this.role_);
        }
    }

    public static Builder newBuilder() {
        // Builders start as a copy of the empty default, so every field begins empty or at zero.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static ChangeBusinessAccountMemberRoleRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<ChangeBusinessAccountMemberRoleRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static ChangeBusinessAccountMemberRoleRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    public static final class Builder extends GeneratedMessageLite.Builder<ChangeBusinessAccountMemberRoleRequest, Builder> implements ChangeBusinessAccountMemberRoleRequestOrBuilder {
        public Builder() {
            super(ChangeBusinessAccountMemberRoleRequest.DEFAULT_INSTANCE);
        }
    }

    @Override 
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // The runtime calls this with one operation at a time; obj and obj2 carry that operation's
        // arguments, and their types change from case to case.
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ChangeBusinessAccountMemberRoleRequest();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) obj;
                ChangeBusinessAccountMemberRoleRequest changeBusinessAccountMemberRoleRequest = (ChangeBusinessAccountMemberRoleRequest) obj2;
                // For each field the visitor gets whether this side is set, this side's value, the
                // same flag for the other message, and its value; whatever it returns replaces the
                // field.
                this.memberId_ = visitor.visitString(!this.memberId_.isEmpty(), this.memberId_, !changeBusinessAccountMemberRoleRequest.memberId_.isEmpty(), changeBusinessAccountMemberRoleRequest.memberId_);
                this.businessId_ = visitor.visitString(!this.businessId_.isEmpty(), this.businessId_, !changeBusinessAccountMemberRoleRequest.businessId_.isEmpty(), changeBusinessAccountMemberRoleRequest.businessId_);
                this.role_ = visitor.visitInt(this.role_ != 0, this.role_, changeBusinessAccountMemberRoleRequest.role_ != 0, changeBusinessAccountMemberRoleRequest.role_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) obj;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                boolean z = false;
                // Reads one tag per pass until tag 0 at the end of input or until skipField
                // returns false for an end-group tag.
                while (!z) {
                    try {
                        try {
                            // Tag = (field number << 3) | wire type; 0 marks the end of input
                            int j2 = codedInputStream.readTag();
                            if (j2 != 0) {
                                // 18 is field 2 with wire type 2 (2 << 3 | 2), 26 is field 3 with
                                // the same type, and 32 is field 4 with wire type 0, a varint.
                                if (j2 == 18) {
                                    // readStringRequireUtf8 throws InvalidProtocolBufferException
                                    // when the bytes are not valid UTF-8.
                                    this.memberId_ = codedInputStream.readStringRequireUtf8();
                                } else if (j2 == 26) {
                                    this.businessId_ = codedInputStream.readStringRequireUtf8();
                                } else if (j2 == 32) {
                                    this.role_ = codedInputStream.readInt32();
                                } else if (!codedInputStream.skipField(j2)) {
                                    z = true;
                                }
                            } else {
                                z = true;
                            }
                        } catch (InvalidProtocolBufferException e2) {
                            // Parse errors leave the loop wrapped in a RuntimeException, with the
                            // partly filled message attached to the cause.
                            throw new RuntimeException(e2.setUnfinishedMessage(this));
                        } catch (IOException e3) {
                            // Other I/O failures are first turned into
                            // InvalidProtocolBufferException, so the cause has the same type as a
                            // parse error.
                            throw new RuntimeException(new InvalidProtocolBufferException(e3.getMessage()).setUnfinishedMessage(this));
                        }
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the unlocked check keeps the common path free of
                // locking, and the locked check stops two threads from each creating a parser.
                if (PARSER == null) {
                    synchronized (ChangeBusinessAccountMemberRoleRequest.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
