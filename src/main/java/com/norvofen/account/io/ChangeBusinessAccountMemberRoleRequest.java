package com.norvofen.account.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Request with member id as field 2, business id as field 3 and role as field 4. The parser
 * handles no tag for field 1, so such a tag goes down the same path as any unknown tag.
 */
public final class ChangeBusinessAccountMemberRoleRequest extends GeneratedMessageLite<ChangeBusinessAccountMemberRoleRequest, ChangeBusinessAccountMemberRoleRequest.Builder> implements ChangeBusinessAccountMemberRoleRequestOrBuilder {
    public static final ChangeBusinessAccountMemberRoleRequest DEFAULT_INSTANCE;
    public static volatile Parser<ChangeBusinessAccountMemberRoleRequest> PARSER;
    public String memberId_ = "";
    public String businessId_ = "";
    public int role_;

    static {
        ChangeBusinessAccountMemberRoleRequest defaultInstance = new ChangeBusinessAccountMemberRoleRequest();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.h();
    }

    @Override 
    public int getSerializedSize() {
        // -1 means the size has not been computed yet. Any other value is returned as is, and a
        // fresh result is stored in the same field, so later calls skip the work.
        int size = this.c;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        // A field at its default (empty string, or Role.DEFAULT for role) adds nothing. writeTo
        // skips the same fields under the same checks, and the two must stay in step or the size
        // will not match the bytes written.
        if (!this.memberId_.isEmpty()) {
            size2 = 0 + CodedOutputStream.a(2, this.memberId_);
        }
        if (!this.businessId_.isEmpty()) {
            size2 += CodedOutputStream.a(3, this.businessId_);
        }
        if (this.role_ != Role.DEFAULT.value) {
            size2 += CodedOutputStream.a(4, this.role_);
        }
        this.c = size2;
        return size2;
    }

    @Override 
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Fields are written in field-number order and only when not at their default, so an
        // all-default request writes zero bytes.
        if (!this.memberId_.isEmpty()) {
            codedOutputStream.b(2, this.memberId_);
        }
        if (!this.businessId_.isEmpty()) {
            codedOutputStream.b(3, this.businessId_);
        }
        if (this.role_ != Role.DEFAULT.value) {
            codedOutputStream.d(4, this.role_);
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ChangeBusinessAccountMemberRoleRequest, Builder> implements ChangeBusinessAccountMemberRoleRequestOrBuilder {
        public Builder() {
            super(ChangeBusinessAccountMemberRoleRequest.DEFAULT_INSTANCE);
        }
    }

    @Override 
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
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
                this.memberId_ = visitor.a(!this.memberId_.isEmpty(), this.memberId_, !changeBusinessAccountMemberRoleRequest.memberId_.isEmpty(), changeBusinessAccountMemberRoleRequest.memberId_);
                this.businessId_ = visitor.a(!this.businessId_.isEmpty(), this.businessId_, !changeBusinessAccountMemberRoleRequest.businessId_.isEmpty(), changeBusinessAccountMemberRoleRequest.businessId_);
                this.role_ = visitor.a(this.role_ != 0, this.role_, changeBusinessAccountMemberRoleRequest.role_ != 0, changeBusinessAccountMemberRoleRequest.role_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.a;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) obj;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                boolean z = false;
                while (!z) {
                    try {
                        try {
                            // Tag = (field number << 3) | wire type; 0 marks the end of input
                            int j2 = codedInputStream.j();
                            if (j2 != 0) {
                                // 18 = (2 << 3) | 2 and 26 = (3 << 3) | 2 are length-delimited
                                // strings; 32 = (4 << 3) | 0 is a varint. If a tag appears twice,
                                // the later value replaces the earlier one.
                                if (j2 == 18) {
                                    this.memberId_ = codedInputStream.i();
                                } else if (j2 == 26) {
                                    this.businessId_ = codedInputStream.i();
                                } else if (j2 == 32) {
                                    this.role_ = codedInputStream.f();
                                } else if (!codedInputStream.f(j2)) {
                                    z = true;
                                }
                            } else {
                                z = true;
                            }
                        } catch (InvalidProtocolBufferException e2) {
                            // Parse failures leave as unchecked RuntimeException. An IOException
                            // is first wrapped in InvalidProtocolBufferException.
                            throw new RuntimeException(e2.a(this));
                        } catch (IOException e3) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e3.getMessage()).a(this));
                        }
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // PARSER is volatile and checked again under the class lock, so at most one parser
                // is created. A thread that sees it non-null also sees it fully built.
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
